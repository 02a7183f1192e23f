package com.telnorio.hazer.core.data.repository.local

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper

import javax.inject.Inject

/**
 * Local Repository Implementation
 *
 * This class is the implementation of [LocalRepository] and is responsible for managing data storage operations
 * that are stored locally in the device, such as in [DataStoreHelper].
 *
 * @param dataStoreHelper The helper class for interacting with DataStore.
 */
class LocalRepositoryImpl @Inject constructor(private val dataStoreHelper: DataStoreHelper) : LocalRepository {

    /**
     * Retrieves the application version code from local storage.
     *
     * @return The application version code as a String.
     */
    override fun getAppVersionCode(): String? {
        // Returns what DataStoreHelper returns, unchanged, including any empty or default value.
        return dataStoreHelper.getAppVersionCode()
    }

    /**
     * Saves the application version code to local storage.
     *
     * @param code The version code of the application.
     */
    override fun saveAppVersionCode(code: String) {
        // Stores the code as given; nothing here checks its format or whether it is empty.
        dataStoreHelper.saveAppVersionCode(code)
    }
}
