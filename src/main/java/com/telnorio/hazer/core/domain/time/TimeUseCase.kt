/*
 * Declares time handling: a suspend fetch of AllTimeEntity as a Flow, plus synchronous read,
 * update and first-time save of a stored time.
 */
package com.telnorio.hazer.core.domain.time

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.device.AllTimeEntity

import kotlinx.coroutines.flow.Flow

interface TimeUseCase {
    suspend fun getTime(): Flow<ResponseState<AllTimeEntity>>

    /**
     * Nullable, so callers must handle a missing value.
     */
    fun getLastSTime(): String?

    fun updateLastServerTime(calculatedDate: AllTimeEntity)

    fun saveTimeForFirstTime(serverTime: String)
}
