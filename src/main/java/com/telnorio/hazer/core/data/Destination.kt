/*
 * Fixes the four destination values, NONE among them, in one enum.
 */
package com.telnorio.hazer.core.data

enum class Destination { INTRO, ACTIVATION, MANAGEMENT, NONE }
