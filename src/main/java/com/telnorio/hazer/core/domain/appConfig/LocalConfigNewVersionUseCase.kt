/*
 * Declares synchronous version queries: app version code, soft-update versions and messages,
 * force-update and new-version flags, release notes and download links.
 */
package com.telnorio.hazer.core.domain.appConfig

interface LocalConfigNewVersionUseCase {

    fun getAppVersionCode(): String

    fun checkIfSoftUpdateVersionNameAvailableOrNot() : Boolean

    fun getSoftUpdateVersions(): List<String>

    fun getDownloadUrl() : String

    fun getMessageListOfSoftUpdate() : String

    /**
     * Unlike the other getters, this return is nullable, so callers must handle a missing server
     * version.
     */
    fun getCurrentVersionOfServer(): String?

    fun isForceUpdate(): Boolean

    fun newVersionAvailable(): Boolean

    /**
     * Returns a mutable ArrayList, so callers could change the list they receive.
     */
    fun newVersionReleaseNote(): ArrayList<String>

    fun newVersionDownloadLink(): String

    fun shouldDownloadFromLinkOrNot() : Boolean

}
