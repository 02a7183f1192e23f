/*
 * Defines the three gender values that UserDetails uses as its gender type.
 */
package ir.beltetra.android.sdk

enum class ApiUserGender { MALE, FEMALE, OTHER }
