/*
 * Decides whether cached configuration must be refreshed by comparing a newly received hash entity
 * with the stored one, and persists the new hash whenever a refresh is signalled. The remote fetch
 * and the reads and writes of the stored hash go straight to ConfigRepository, while
 * ConfigSharedUseCase reports whether the configuration, content or error message data is missing.
 */
package com.telnorio.hazer.data.usecase.config

import android.util.Log

import com.telnorio.hazer.core.data.repository.config.ConfigRepository
import com.telnorio.hazer.core.data.source.entity.config.HashedConfigEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.appConfig.HashedConfigUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class HashedConfigUseCaseImpl @Inject constructor(
    private val configRepository: ConfigRepository,
    private val configSharedUseCase: ConfigSharedUseCase
    ) :
    HashedConfigUseCase {

    private val TAG: String = HashedConfigUseCaseImpl::class.java.simpleName
    /**
     * Returns the repository's flow unchanged, so nothing is fetched here until the caller
     * collects it.
     */
    override suspend fun getHashedDataFromRemote(): Flow<HashedConfigEntity?> {
        return configRepository.getHashedDataFromRemote()
    }

    override fun saveHashedDataInLocal(hashedConfigEntity: HashedConfigEntity?) {
        return configRepository.saveHashedDataInLocal(hashedConfigEntity)
    }

    override fun getHashedDataFromLocal(): HashedConfigEntity? {
        return configRepository.getHashedDataFromLocal()
    }

    /**
     * Returns true and stores the new hash in three cases: shared data is missing, no local hash
     * exists, or the two hashes differ by equals. Returns false and stores nothing only when data
     * is present and both hashes are equal. For example, a saved hash equal to the incoming one,
     * with all data present, gives false.
     */
    override fun isConfigOrContentOrMessageNullOrIsHashedNewStoreIt(hashedConfigEntity: HashedConfigEntity?): Boolean {
        Log.i(
            TAG,
            "isConfigOrContentOrMessageNullOrIsHashedNewStoreIt : local hash is  ${getHashedDataFromLocal()}"
        )
        Log.i(TAG, "isConfigOrContentOrMessageNullOrIsHashedNewStoreIt : new hash is  $hashedConfigEntity")


        var shouldRefreshData = true
        // The missing-data check comes first, so a hash equal to the stored one still yields true
        // while any data is absent.
        if (configSharedUseCase.isConfigOrContentOrErrorMessageNull()) {
            saveHashedDataInLocal(hashedConfigEntity)
            Log.i(TAG, "isConfigOrContentOrMessageNullOrIsHashedNewStoreIt: data is null")
        } else if (getHashedDataFromLocal() == null) {
            saveHashedDataInLocal(hashedConfigEntity)
            Log.i(
                TAG,
                "isConfigOrContentOrMessageNullOrIsHashedNewStoreIt: localHash is null so any hash will be new "
            )
        } else if (getHashedDataFromLocal() != hashedConfigEntity) {
            Log.i(
                TAG,
                "isConfigOrContentOrMessageNullOrIsHashedNewStoreIt: local and new hash are different," +
                        " will store new hash"
            )
            saveHashedDataInLocal(hashedConfigEntity)
        } else {
            shouldRefreshData = false
        }
        return shouldRefreshData

    }

    override fun getHashConfig(): String {
        TODO("Not yet implemented")
    }

    override fun getHashedErrorMessages(): String {
        TODO("Not yet implemented")
    }

    override fun getHashedContent(): String {
        TODO("Not yet implemented")
    }


}
