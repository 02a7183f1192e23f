/*
 * Implements UserAttrUseCase with no dependencies, so its empty @Inject constructor is all the
 * injector needs to build it.
 */
package com.telnorio.hazer.data.usecase.profile

import android.util.Log

import com.telnorio.hazer.core.domain.profile.UserAttrUseCase

import javax.inject.Inject

class UserAttrUseCaseImpl @Inject constructor() : UserAttrUseCase {

    companion object {
        private const val TAG = "UserAttrUseCaseImpl"
    }

    override fun getUserPhoneNumber(): String {
        Log.i(TAG, "getUserPhoneNumber: called")
        return ""
    }
}
