/*
 * Keeps the home banner list in a MutableStateFlow that starts in Loading and is filled by
 * collecting BannerRepository.getHomeBanners. Successful responses are mapped to HomeBannerEntity,
 * while errors or a null result fall back to ConfigRepository's banners, so consumers see Success
 * instead of Error. getCachedBannerList returns that same flow and, on its first call while still
 * Loading or Error, triggers the fetch; an AtomicInteger counts those calls and resetRetryCounter
 * lets the next call fetch again.
 */
package com.telnorio.hazer.data.usecase.banner

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.banner.toHomeBannerEntity
import com.telnorio.hazer.core.data.repository.banner.BannerRepository
import com.telnorio.hazer.core.data.repository.config.ConfigRepository
import com.telnorio.hazer.core.data.source.entity.config.HomeBannerEntity
import com.telnorio.hazer.core.domain.banner.BannerUseCase

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class BannerUseCaseImpl @Inject constructor(
    private val bannerRepository: BannerRepository, val configRepository: ConfigRepository
) : BannerUseCase {
    val TAG = BannerUseCaseImpl::class.simpleName
    /**
     * Shared by every caller; within this class it is only set to Loading or Success.
     */
    val homeBannerStateFlow =
        MutableStateFlow<ResponseState<List<HomeBannerEntity>>>(ResponseState.Loading)

    private var retryCount = AtomicInteger(0)

    override suspend fun getHomeBanner() {
        Log.i(
            TAG, "getHomeBanner: counter: ${retryCount.get()}"
        )
        Log.i(
            TAG, "getHomeBanner: going to call banner api"
        )
        val response = bannerRepository.getHomeBanners()
        // collect suspends until the repository flow completes, so getHomeBanner, and any
        // getCachedBannerList call that triggers it, returns only then.
        response.collect {
            if (it is ResponseState.Success) {
                Log.i(TAG, "getHomeBanner: collect : success")
                homeBannerStateFlow.emit(
                    ResponseState.Success(
                        data = it.data?.result?.map {
                            it.toHomeBannerEntity()
                        } ?: configRepository.getHomeBanners()
                    )
                )
            } else if (it is ResponseState.Error) {
                Log.e(TAG, "getHomeBanner: collect : failure", it.localException)
                // Errors are logged and replaced with the config fallback wrapped as Success.
                homeBannerStateFlow.value = ResponseState.Success(configRepository.getHomeBanners())
            } else if (it is ResponseState.Loading) {
                Log.i(TAG, "getHomeBanner: collect : loading")
                homeBannerStateFlow.emit(ResponseState.Loading)
            }
        }
    }

    override suspend fun getCachedBannerList(): Flow<ResponseState<out List<HomeBannerEntity>>> {
        Log.i(TAG, "getCachedBannerList")
        increaseCounter()
        // Example: after a reset, the first call raises the counter from 0 to 1 and fetches if the
        // state is still Loading; a second call sees 2 and just returns the flow.
        if (retryCount.get() == 1 && ((homeBannerStateFlow.value is ResponseState.Error) || (homeBannerStateFlow.value is ResponseState.Loading))) {
            Log.i(TAG, "getCachedBannerList: retry count: 1")
            getHomeBanner()
        }
        return homeBannerStateFlow
    }

    override fun increaseCounter() {
        Log.i(
            TAG, "increaseCounter: "
        )
        retryCount.getAndIncrement()
    }

    override val counter: Int
        get() {
            Log.i(TAG, "getCounter: ")
            return retryCount.get()
        }

    override fun resetRetryCounter() {
        Log.i(
            TAG, "resetRetryCounter: "
        )
        retryCount.set(0)
    }
}
