/*
 * Contract for editing the profile. Updates by JSON, by attribute map and by credit OTP status
 * each return a Flow of ResponseState. Synchronous calls report which name and email fields are
 * locked, read the credit info and build the update JSON.
 */
package com.telnorio.hazer.core.domain.profile

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow

interface ProfileUpdateUseCase {
    suspend fun updateProfile(profileJsonObject: JsonObject): Flow<ResponseState<Any>>
    fun isFirstNameLocked(): Boolean
    fun isLastNameLocked(): Boolean
    fun isEmailLocked(): Boolean
    fun getProfileCreditInfo(): ProfileCreditInfoEntity?
    suspend fun updateProfileAttributes(profileData: Map<String, Any>): Flow<ResponseState<Any>>
    suspend fun updateProfileCreditOtp(status: String): Flow<ResponseState<Any>>
    /**
     * Builds a JsonObject from the first name, last name and email, of the kind updateProfile
     * takes as its argument.
     */
    fun getProfileUpdateModel(firstName: String, lastName: String, email: String): JsonObject
}
