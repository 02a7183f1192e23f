/*
 * Contract that checks a ProfileEntity, with plain getters and setters for the national-code and
 * login flags and a setter for the national code itself.
 */
package com.telnorio.hazer.core.domain.profile

import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity

interface ProfileDataCheckUseCase {
    fun checkProfileData(profileEntity: ProfileEntity)
    fun getUserHasNationalCode(): Boolean
    fun setUserHasNationalCode(hasNationalCode: Boolean)
    fun setNationalCode(nationalCode: String)
    fun getUserIsLogin():Boolean
    fun setUserIsLogin(isLogin: Boolean)
}
