/*
 * Declares home banner loading with a readable retry counter that callers can reset or increase,
 * plus a flow of cached banners wrapped in ResponseState.
 */
package com.telnorio.hazer.core.domain.banner

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.config.HomeBannerEntity
import kotlinx.coroutines.flow.Flow

interface BannerUseCase {
    val counter: Int
    suspend fun getHomeBanner()
    fun resetRetryCounter()
    fun increaseCounter()

    suspend fun getCachedBannerList(): Flow<ResponseState<List<HomeBannerEntity>>>

}
