package com.telnorio.hazer.core.data.repository.local

/**
 * Local Repository Interface
 *
 * This interface is responsible for handling local data storage operations such as saving and retrieving data
 * from local sources.
 */

interface LocalRepository {

    /**
     * Retrieves the version code of the application from local storage.
     * @return The version code of the application as a String.
     */
    fun getAppVersionCode(): String?

    /**
     * Saves the version code of the application in local storage.
     *
     * @param code The version code of the application to be saved.
     */
    fun saveAppVersionCode(code: String)
}
