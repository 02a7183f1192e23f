/*
 * Validates and records the national code and login flags through ProfileRepository.
 * checkProfileData stores a profile locally only when its national code passes ValidationUtil,
 * marking the user as having one; setNationalCode applies the same check before saving a bare
 * code. The other methods pass flag reads and writes straight to the repository, logging each
 * call.
 */
package com.telnorio.hazer.data.usecase.profile

import android.util.Log
import com.telnorio.hazer.core.data.repository.profile.ProfileRepository
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.core.domain.profile.ProfileDataCheckUseCase
import com.telnorio.hazer.util.ValidationUtil
import javax.inject.Inject

class ProfileCheckDataUseCaseImpl @Inject constructor(
    private val profileRepository: ProfileRepository
) : ProfileDataCheckUseCase {
    private val TAG= ProfileCheckDataUseCaseImpl::class.java.name
    override fun checkProfileData(profileEntity: ProfileEntity) {
        Log.d(TAG, "checkProfileData: ")
        //check national code
        if (ValidationUtil.isValidNationalCode(profileEntity.attributes.nationalCode)) {
            profileRepository.setUserHasNationalCode(
                ValidationUtil.isValidNationalCode(profileEntity.attributes.nationalCode)
            )
            profileRepository.updateProfileLocal(profileEntity)
        }
    }

    override fun setNationalCode(nationalCode: String) {
        Log.d(TAG, "setNationalCode: ")
        if (ValidationUtil.isValidNationalCode(nationalCode)) {
            profileRepository.setNationalCode(nationalCode)
            profileRepository.setUserHasNationalCode(true)
        }
    }

    override fun setUserHasNationalCode(hasNationalCode: Boolean) {
        Log.d(TAG, "userHasNationalCode: ")
        profileRepository.setUserHasNationalCode(hasNationalCode)
    }

    override fun getUserHasNationalCode(): Boolean {
        Log.d(TAG, "getUserHasNationalCode: ")
        return profileRepository.getUserHasNationalCode()
    }

    override fun getUserIsLogin(): Boolean {
        Log.d(TAG, "getUserIsLogin: ")
        return profileRepository.getUserIsLogin()
    }

    override fun setUserIsLogin(isLogin: Boolean) {
        Log.d(TAG, "setUserIsLogin: ")
        profileRepository.setUserIsLogin(isLogin)

    }


}
