/*
 * Keeps the app version code in LocalRepository as a string and compares it with a given code; a
 * missing value reads as 0.
 */
package com.telnorio.hazer.data.usecase.app_versoin

import android.util.Log

import com.telnorio.hazer.core.data.repository.local.LocalRepository
import com.telnorio.hazer.core.domain.app_version.AppVersionCodeUseCase

import javax.inject.Inject

class AppVersionCodeUseCaseImpl @Inject constructor(
    private val localRepository: LocalRepository
) : AppVersionCodeUseCase {

    private val TAG = AppVersionCodeUseCase::class.java.simpleName

    override fun appIsUpdated(currentVersion: Int): Boolean {
        Log.i(TAG, " Code is ${localRepository.getAppVersionCode()}  AND current version code is $currentVersion")
        // Parses the stored string; none stored gives 0, so stored "5" with 6 is true, while 6
        // with 6 is false.
        return (localRepository.getAppVersionCode()?.toInt() ?: 0) <  currentVersion
    }

    override fun setAppVersionCode(versionCode: Int) {
        Log.d(TAG, "setAppVersionCode: ")
        localRepository.saveAppVersionCode(versionCode.toString())
    }

    override fun getAppVersionCode(): Int {
        Log.d("TAG", "getAppVersionCode: ${localRepository.getAppVersionCode()}")
        // A stored string that is not an integer makes toInt throw.
        return localRepository.getAppVersionCode()?.toInt() ?: 0
    }


}
