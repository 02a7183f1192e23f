/*
 * Passes profile updates, credit-info reads and name or email lock checks straight to
 * ProfileRepository and returns its results unchanged, so this use case adds no validation or
 * mapping of its own. The update methods are suspend calls that hand back the repository's Flow of
 * ResponseState for the caller to collect. The lock checks and the update-model builder are plain
 * calls that first write a debug log line.
 */
package com.telnorio.hazer.data.usecase.profile

import android.content.Context
import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.profile.ProfileRepository
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import com.telnorio.hazer.core.domain.general.GeneralUseCase
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase
import com.google.gson.JsonObject

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ProfileUpdateUseCaseImpl @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val generalUseCase: GeneralUseCase,
    private val context: Context
) : ProfileUpdateUseCase {
    private val TAG: String = ProfileUpdateUseCaseImpl::class.java.simpleName
    /**
     * Sends the whole profile as one JSON body, such as the one getProfileUpdateModel builds;
     * updateProfileAttributes below takes a key-value map instead.
     */
    override suspend fun updateProfile(profileJsonObject: JsonObject): Flow<ResponseState<Any>> {
        return profileRepository.updateProfile(profileJsonObject)
    }

    override suspend fun updateProfileAttributes(profileData: Map<String,Any>): Flow<ResponseState<Any>> {
        return profileRepository.updateProfileAttributes(profileData)
    }

    /**
     * this function is used to get the profile credit info
     * @return [ProfileCreditInfoEntity] info of profile
     */
    override fun getProfileCreditInfo(): ProfileCreditInfoEntity? {
        return profileRepository.getProfileCreditInfo()
    }

    override fun isFirstNameLocked(): Boolean {
        Log.d(TAG, "isFirstNameLocked: ")
        return profileRepository.isFirstNameLocked()
    }

    override suspend fun updateProfileCreditOtp(status: String): Flow<ResponseState<Any>> {

        return profileRepository.updateProfileCreditOtp(status)
    }

    override fun isLastNameLocked(): Boolean {
        Log.d(TAG, "isLastNameLocked: ")
        return profileRepository.isLastNameLocked()
    }

    override fun isEmailLocked(): Boolean {
        Log.d(TAG, "isEmailLocked: ")
        return profileRepository.isEmailLocked()
    }

    /**
     * The three values go to the repository in the same order, and the JsonObject it returns is
     * the type that updateProfile accepts.
     */
    override fun getProfileUpdateModel(firstName: String, lastName: String, email: String): JsonObject {
        Log.d(TAG, "getProfileUpdateModel: ")
        return profileRepository.getProfileUpdateModel( firstName,  lastName,  email)
    }

}
