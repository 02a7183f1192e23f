/*
 * Loads banner data over the network through BannerWebService and turns each call into a cold
 * Flow. Each flow first emits Loading. It then emits one result that BaseRepository's
 * responseMapper builds from the raw response and its converted body, or an Error from errorMapper
 * if the call throws. Home and shop loads use the same web service method, and the shop load
 * passes a SHOP argument.
 */
package com.telnorio.hazer.core.data.repository.banner

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.banner.toEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.banner.NewHomeBannerEntity
import com.telnorio.hazer.core.data.source.remote.webService.BannerWebService
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BannerRepositoryImpl @Inject constructor(
    private val bannerWebService: BannerWebService
) : BaseRepository(), BannerRepository {

    private val TAG = BannerRepositoryImpl::class.simpleName

    override suspend fun getHomeBanners(): Flow<ResponseState<NewHomeBannerEntity>> {
        return flow {
            Log.i(TAG, "getHomeBanners: ")
            try {
                emit(ResponseState.Loading)
                val response = bannerWebService.getHomeBanner()
                Log.i(TAG, "getHomeBanners: response: ${response.body()}")
                // Body, result and data may each be null, and responseMapper then gets a null
                // entity alongside the response.
                emit(responseMapper(response, response.body()?.result?.data?.toEntity()))
            } catch (e: Exception) {
                // Cancellation is rethrown so that a cancelled collector does not receive an Error
                // emission.
                if(e is CancellationException) throw  e
                Log.e(TAG, "getCardBrands: e ", e)
                e.printStackTrace()
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }

    override suspend fun getShopBanners(): Flow<ResponseState<NewHomeBannerEntity>> {
        return flow {
            Log.i(TAG, "getShopBanners: ")
            try {
                emit(ResponseState.Loading)
                val response = bannerWebService.getHomeBanner("SHOP")
                Log.d(TAG, "getShopBanners: respose check ${response.isSuccessful}")
                Log.i(TAG, "getShopBanners: response: ${response.body()}")
                emit(responseMapper(response, response.body()?.result?.data?.toEntity()))
            } catch (e: Exception) {
                if(e is CancellationException) throw  e
                Log.e(TAG, "getShopBanners: e ", e)
                emit(ResponseState.Error(errorMapper(e)))
            }
        }.flowOn(Dispatchers.IO)
    }
}
