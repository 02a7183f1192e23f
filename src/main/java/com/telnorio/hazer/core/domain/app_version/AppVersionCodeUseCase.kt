/*
 * Declares reading, saving and comparing the app version code, stored as an Int.
 */
package com.telnorio.hazer.core.domain.app_version

interface AppVersionCodeUseCase {
    fun getAppVersionCode(): Int

    fun appIsUpdated(currentVersion: Int): Boolean

    fun setAppVersionCode(versionCode: Int)
}
