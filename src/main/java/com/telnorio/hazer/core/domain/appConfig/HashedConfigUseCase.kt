/*
 * Declares hashed configuration data fetched remotely through a suspending flow, or read and saved
 * locally with synchronous calls. Remote and local reads may both yield null.
 */
package com.telnorio.hazer.core.domain.appConfig

import com.telnorio.hazer.core.data.source.entity.config.HashedConfigEntity
import kotlinx.coroutines.flow.Flow

interface HashedConfigUseCase {

    suspend fun getHashedDataFromRemote(): Flow<HashedConfigEntity?>

    fun getHashedDataFromLocal(): HashedConfigEntity?

    fun getHashConfig(): String

    fun getHashedContent(): String

    fun getHashedErrorMessages(): String

    fun saveHashedDataInLocal(hashedConfigEntity: HashedConfigEntity?)

    /**
     * Takes a nullable entity and returns one Boolean, so a null argument is an input
     * implementations must handle.
     */
    fun isConfigOrContentOrMessageNullOrIsHashedNewStoreIt(hashedConfigEntity: HashedConfigEntity?): Boolean

}
