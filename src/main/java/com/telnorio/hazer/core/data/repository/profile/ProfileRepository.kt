/*
 * Declares the profile data contract: the local profile read as a Flow or synchronously, login and
 * national-code flags, optional direct-debit and credit info, and remote fetches and updates that
 * report progress as a Flow of ResponseState. getProfileUpdateModel turns first name, last name
 * and email into a JsonObject, which is the type updateProfile accepts, and the lock checks cover
 * those same three fields.
 */
package com.telnorio.hazer.core.data.repository.profile

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileAttributeEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.google.gson.JsonObject

import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    fun getProfileFromLocal(): Flow<ProfileEntity>
    /**
     * Blocking counterpart of getProfileFromLocal, for callers that cannot collect a Flow.
     */
    fun getProfileFromLocalSync(): ProfileEntity

    fun getUserIsLogin(): Boolean

    fun setUserIsLogin(isLogin: Boolean)

    fun getUserHasNationalCode(): Boolean

    fun setUserHasNationalCode(hasNationalCode: Boolean)

    /**
     * Null is a possible result distinct from an empty list, so callers must handle both.
     */
    fun getDDebit(): List<DirectDebitAttrEntity>?

    fun getProfileCreditInfo(): ProfileCreditInfoEntity?

    fun updateProfileLocal(profileEntity: ProfileEntity, async: Boolean = true)

    suspend fun updateProfileCreditOtp(status: String): Flow<ResponseState<Any>>

    suspend fun getProfileFromRemote(): Flow<ResponseState<ProfileEntity>>

    suspend fun getProfileAttributeFromLocal(): Flow<ProfileAttributeEntity>

    suspend fun updateProfile(profileJsonObject: JsonObject): Flow<ResponseState<Any>>

    fun setNationalCode(nationalCode: String)

    fun saveLastTimeGetUserProfile(value: String)

    fun getProfileUpdateModel(firstName: String, lastName: String, email: String): JsonObject

    /**
     * firstname, lastname or email is locked in profile means we can't change this attribute
     */
    fun isFirstNameLocked(): Boolean

    fun isLastNameLocked(): Boolean

    fun isEmailLocked(): Boolean

    /**
     * Takes attributes as a loose map rather than the JsonObject that updateProfile uses.
     */
    suspend fun updateProfileAttributes(profileData: Map<String, Any>): Flow<ResponseState<Any>>
}
