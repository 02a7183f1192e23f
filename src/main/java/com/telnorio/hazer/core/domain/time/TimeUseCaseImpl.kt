/*
 * Implements TimeUseCase by forwarding each call unchanged to a single TimeRepository, so any
 * rules about fetching, storing and nullability live in that repository.
 */
package com.telnorio.hazer.core.domain.time

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.time.TimeRepository
import com.telnorio.hazer.core.data.source.entity.device.AllTimeEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class TimeUseCaseImpl @Inject constructor(
    private val timeRepository: TimeRepository,
) :
    TimeUseCase {
    /**
     * Passes the repository Flow through as it is, so emissions and failures reach the caller
     * without mapping.
     */
    override suspend fun getTime(): Flow<ResponseState<AllTimeEntity>> = timeRepository.getTime()

    override fun getLastSTime(): String? {
        return timeRepository.getLastSTime()
    }

    override fun updateLastServerTime(calculatedDate: AllTimeEntity) {
        timeRepository.updateLastServerTime(calculatedDate)
    }

    /**
     * Unlike SplashTimeUseCaseImpl, this first-time save goes to TimeRepository and not to
     * SplashTimeRepository.
     */
    override fun saveTimeForFirstTime(serverTime: String) {
        timeRepository.saveTimeForFirstTime(serverTime)
    }
}
