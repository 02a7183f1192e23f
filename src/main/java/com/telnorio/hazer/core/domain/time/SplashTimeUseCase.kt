/*
 * Declares splash-screen time handling: a plain synchronous save of a server time string and a
 * suspend fetch of the server time.
 */
package com.telnorio.hazer.core.domain.time

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.device.ServerTimeEntity

import kotlinx.coroutines.flow.Flow

interface SplashTimeUseCase {
    fun saveTimeForFirstTime(serverTime: String)
    suspend fun getServerTime(): Flow<ResponseState<ServerTimeEntity>>
}
