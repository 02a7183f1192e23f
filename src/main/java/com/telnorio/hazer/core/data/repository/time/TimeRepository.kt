/*
 * Declares the time contract: fetch time, with an optional forced call, read saved and server time
 * as flows, and store or update the last server time.
 */
package com.telnorio.hazer.core.data.repository.time

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.device.AllTimeEntity
import com.telnorio.hazer.core.data.source.entity.device.ServerTimeEntity
import kotlinx.coroutines.flow.Flow

interface TimeRepository {
    /**
     * forceCall defaults to false, so callers that omit it take the non-forced path.
     */
    suspend fun getTime(forceCall: Boolean = false): Flow<ResponseState<AllTimeEntity>>

    fun getSavedTime(): Flow<ServerTimeEntity>

    suspend fun getServerTime(): Flow<ResponseState<ServerTimeEntity>>

    fun saveTimeForFirstTime(serverTime: String)

    fun updateLastServerTime(entity: AllTimeEntity)
    fun getLastSTime(): String
}
