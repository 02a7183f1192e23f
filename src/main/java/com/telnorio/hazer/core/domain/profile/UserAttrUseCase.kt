/*
 * Contract that returns the user's phone number as a non-null String.
 */
package com.telnorio.hazer.core.domain.profile

interface UserAttrUseCase {
    fun getUserPhoneNumber(): String
}
