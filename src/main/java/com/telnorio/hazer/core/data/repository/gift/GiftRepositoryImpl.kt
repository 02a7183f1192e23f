/*
 * Wraps each gift endpoint of the web service in a cold flow that emits Loading and then one
 * result state. Every method follows the same path: call the service, convert the body's
 * result.data with an extension mapper, and pass both the raw response and the converted value to
 * responseMapper from BaseRepository. Any exception on that path is logged and turned into an
 * Error state through errorMapper. Nothing runs until a collector starts the flow, and each new
 * collection sends the request again.
 */
package com.telnorio.hazer.core.data.repository.gift

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.gift.toGiftCategoryItems
import com.telnorio.hazer.core.data.extension.gift.toGiftCategoryList
import com.telnorio.hazer.core.data.extension.gift.toGiftDataResult
import com.telnorio.hazer.core.data.extension.gift.toGiftOrderDetailsResult
import com.telnorio.hazer.core.data.extension.gift.toGiftOrderId
import com.telnorio.hazer.core.data.extension.gift.toGiftProduct
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.gift.GiftCategoryListEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftDataResultEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftOrderDetailsResultEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftOrderIdEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductItemsEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.OrderSubmitGiftReq
import com.telnorio.hazer.core.data.source.remote.webService.GiftWebService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state beyond the injected service and the log tag, so calls do not depend on one
 * another and may be made in any order.
 */
class GiftRepositoryImpl @Inject constructor(
    private val service: GiftWebService,
) : BaseRepository(), GiftRepository {

    /**
     * Set to the fully qualified class name, so every log line from this repository shares one
     * tag.
     */
    private val TAG = GiftRepositoryImpl::class.java.name


    /**
     * Loading is emitted before the request, so a collector can show progress while the network
     * call suspends.
     */
    override suspend fun getGiftCategory(): Flow<ResponseState<GiftCategoryListEntity>> = flow {
        try {
            Log.d(TAG, "getGiftCategory: ")
            emit(ResponseState.Loading)
            val response = service.getGiftCategory()
            // The safe-call chain yields null when the body, result or data is missing. That null
            // is still passed to responseMapper, along with the response, instead of ending the
            // flow.
            val entity = response.body()?.result?.data?.toGiftCategoryList()
            emit(responseMapper(response, entity))
        } catch (e: Exception) {
            Log.e(TAG, "getGiftCategory: EXCEPTION ", e)
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    override suspend fun getGiftProduct(id: String): Flow<ResponseState<List<GiftProductEntity>>> =
        flow {
            try {
                Log.d(TAG, "getGiftProduct: ")
                emit(ResponseState.Loading)
                val response = service.getGiftProduct(id)
                // Elements are converted one by one in their original order. An empty data list
                // gives an empty list, which is not the same as the null produced by a missing
                // body.
                val entity = response.body()?.result?.data?.map { it.toGiftProduct() }
                emit(responseMapper(response, entity))
            } catch (e: Exception) {
                Log.e(TAG, "getGiftProduct: EXCEPTION ", e)
                emit(ResponseState.Error(errorMapper(e)))
            }
        }

    override suspend fun getGiftItem(id: String): Flow<ResponseState<List<GiftProductItemsEntity>>> =
        flow {
            try {
                Log.d(TAG, "getGiftItem: ")
                emit(ResponseState.Loading)
                val response = service.getGiftItem(id)
                // Uses the same toGiftCategoryItems converter as getGiftCategoryItems. Only the
                // service endpoint differs between the two.
                val entity = response.body()?.result?.data?.toGiftCategoryItems()
                emit(responseMapper(response, entity))
            } catch (e: Exception) {
                Log.e(TAG, "getGiftItem: EXCEPTION ", e)
                emit(ResponseState.Error(errorMapper(e)))
            }
        }

    /**
     * The request object goes to the service as given. Collecting this flow twice submits the
     * order twice.
     */
    override suspend fun submitOrderId(orderSubmitGiftReq: OrderSubmitGiftReq): Flow<ResponseState<GiftOrderIdEntity>> =
        flow {
            try {
                emit(ResponseState.Loading)
                val res = service.submitOrder(orderSubmitGiftReq)
                val data = res.body()?.result?.data?.toGiftOrderId()
                emit(responseMapper(res, data))
                // emit suspends until the collector has handled the value, so this log line only
                // appears after that handling returns.
                Log.d(TAG, "submitOrderId: ")
            } catch (e: Exception) {
                e.printStackTrace()
                // The Error state is emitted before the log line below. A collector that throws
                // here therefore prevents the log from being written.
                emit(ResponseState.Error(errorMapper(e)))
                Log.e(TAG, "submitOrderId: error: $e")
            }
        }

    override suspend fun getGiftOrder(id: String): Flow<ResponseState<GiftOrderDetailsResultEntity>> =
        flow {
            try {
                emit(ResponseState.Loading)
                val response = service.getOrderDetails(id)
                val data = response.body()?.result?.data?.toGiftOrderDetailsResult()
                emit(responseMapper(response, data))
                Log.d(TAG, "getGiftOrder: ")

            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResponseState.Error(errorMapper(e)))
                Log.e(TAG, "getGiftOrder: error: $e")

            }
        }

    /**
     * Each collection of this flow sends a new buy request for the same id.
     */
    override suspend fun buyGift(id: String): Flow<ResponseState<GiftDataResultEntity>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = service.buyGift(id)
            val data = response.body()?.result?.data?.toGiftDataResult()
            emit(responseMapper(response, data))
            Log.d(TAG, "buyGift: ")
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e)))
            Log.e(TAG, "buyGift: error $e")
        }
    }

    /**
     * Returns the same entity type as getGiftItem, but gets its data from getGiftCategoryItems on
     * the service.
     */
    override suspend fun getGiftCategoryItems(id: String): Flow<ResponseState<List<GiftProductItemsEntity>>> =
        flow {
            try {
                emit(ResponseState.Loading)
                val response = service.getGiftCategoryItems(id)
                val data = response.body()?.result?.data?.toGiftCategoryItems()
                emit(responseMapper(response, data))
                Log.d(TAG, "getGiftCategoryItems: ")
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResponseState.Error(errorMapper(e)))
                Log.e(TAG, "getGiftCategoryItems: error $e")
            }
        }

}
