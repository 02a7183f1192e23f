/*
 * Implements SplashTimeUseCase by pure delegation split across two repositories: saving goes to
 * SplashTimeRepository and fetching goes to TimeRepository.
 */
package com.telnorio.hazer.core.domain.time

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.time.SplashTimeRepository
import com.telnorio.hazer.core.data.repository.time.TimeRepository
import com.telnorio.hazer.core.data.source.entity.device.ServerTimeEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SplashTimeUseCaseImpl @Inject constructor(
    private val splashTimeRepository: SplashTimeRepository,
    private val timeRepository: TimeRepository,
) : SplashTimeUseCase {
    override fun saveTimeForFirstTime(serverTime: String) {
        // Writes through SplashTimeRepository rather than TimeRepository, which is the only
        // dependency this method uses.
        splashTimeRepository.saveTime(serverTime)
    }

    /**
     * Returns the repository's Flow unchanged, with no mapping or error handling added.
     */
    override suspend fun getServerTime(): Flow<ResponseState<ServerTimeEntity>> = timeRepository.getServerTime()
}
