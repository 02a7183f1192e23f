/*
 * Wraps each call of the injected ThirdPartyWebService in a cold Flow of ResponseState. Each flow
 * emits Loading, runs the suspend request only once it is collected, then emits one final state.
 * That state comes from BaseRepository's responseMapper, which gets the raw Response and the
 * converted body data; an extension mapper does the conversion and yields null if any step of the
 * body chain is null. Any Exception thrown inside the try becomes an Error state through
 * errorMapper, so the flow ends normally instead of rethrowing. Only the service and the log tag
 * are held between calls.
 */
package com.telnorio.hazer.core.data.repository.thirdParty

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.thirdParty.toBuyNowEntity
import com.telnorio.hazer.core.data.extension.thirdParty.toResultShopOrderEntity
import com.telnorio.hazer.core.data.extension.thirdParty.toShopOrdersEntity
import com.telnorio.hazer.core.data.extension.thirdParty.toThirdPartyGeneratedTokenEntity
import com.telnorio.hazer.core.data.extension.thirdParty.toThirdPartyGenerationTokenEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.thirdParty.BuyNowEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ResultShopOrderEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ShopOrdersEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ThirdPartyGeneratedTokenEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ThirdPartyGenerationTokenEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty.ThirdPartyGenerationTokenRequest
import com.telnorio.hazer.core.data.source.remote.webService.ThirdPartyWebService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.Response

/**
 * Implements ThirdPartyRepository for the third-party endpoints; responseMapper and errorMapper
 * are inherited from BaseRepository.
 */
class ThirdPartyRepositoryImpl @Inject constructor(private val service: ThirdPartyWebService) :
    ThirdPartyRepository, BaseRepository() {

    /**
     * Tag built from the class's simple name, used by most of the log calls below.
     */
    private val TAG: String = ThirdPartyRepositoryImpl::class.java.simpleName
    /**
     * Passes the request object to the service unchanged and maps data with
     * toThirdPartyGenerationTokenEntity.
     */
    override suspend fun generateToken(thirdPartyGenerationTokenRequest: ThirdPartyGenerationTokenRequest): Flow<ResponseState<ThirdPartyGenerationTokenEntity>> =
        flow<ResponseState<ThirdPartyGenerationTokenEntity>> {
            Log.i(TAG, "test : generateToken: ")
            // Loading is emitted before the request so a collector can show progress even when the
            // call then throws.
            emit(ResponseState.Loading)
            try {
                Log.i(TAG, "test : generateToken: try")
                val response = service.generateToken(thirdPartyGenerationTokenRequest)
                Log.i(TAG, "test : generateToken: response $response ")

                emit(responseMapper(response, response.body()?.result?.data?.toThirdPartyGenerationTokenEntity()))
            } catch (e: Exception) {
                // Catching here keeps the flow from failing, so collectors see every failure as a
                // ResponseState.Error.
                emit(ResponseState.Error(errorMapper(e)))
            }
        }

    /**
     * The three strings are forwarded to the service in the order received.
     */
    override suspend fun getGeneratedToken(
        clientId: String,
        clientSecret: String,
        id: String
    ): Flow<ResponseState<ThirdPartyGeneratedTokenEntity>> =
        flow<ResponseState<ThirdPartyGeneratedTokenEntity>> {
            emit(ResponseState.Loading)
            try {
                val response = service.getGeneratedToken(clientId, clientSecret, id)

                emit(
                    responseMapper(
                        response,
                        response.body()?.result?.data?.toThirdPartyGeneratedTokenEntity()
                    )
                )
            } catch (e: Exception) {

                emit(ResponseState.Error(errorMapper(e)))
            }
        }

    /**
     * The serial is the only input and goes straight to the service's openBuynow.
     */
    override suspend fun openBuyNow(serial: String): Flow<ResponseState<BuyNowEntity>> =
        flow<ResponseState<BuyNowEntity>> {
            emit(ResponseState.Loading)
            try {
                val response = service.openBuynow(serial)

                // A body, result or data that is null maps to a null entity, so responseMapper
                // decides the outcome from the raw response.
                emit(responseMapper(response, response.body()?.result?.data?.toBuyNowEntity()))
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }
        }

    /**
     * The success value is typed Any because the body data is passed on without an entity
     * conversion.
     */
    override suspend fun sendOrderIdAndBalances(
        orderId: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<ResponseState<Any>> = flow {
        // This log uses the literal tag "TAG" rather than the class tag field.
        Log.i("TAG", "sendOrderIdAndBalances: ")

        emit(ResponseState.Loading)
        try {
            val response = service.sendOrderId(orderId, paymentConfirmUsedBalances)

            // Whatever type the web-service model declares for data is what a collector receives
            // on success.
            emit(responseMapper(response, response.body()?.result?.data))
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Parameters arrive as size then start, but the service takes start then size.
     */
    override suspend fun getShopOrders(
        size: Int,
        start: Int
    ): Flow<ResponseState<List<ResultShopOrderEntity>>> =
        flow<ResponseState<List<ResultShopOrderEntity>>> {
            Log.d(TAG, "getShopOrders: ")
            emit(ResponseState.Loading)
            try {
                // Arguments are swapped for the service: for example, getShopOrders(20, 40) calls
                // service.getShopOrders(40, 20).
                val response = service.getShopOrders(start, size)
                emit(
                    responseMapper(
                        response,
                        response.body()?.result?.data?.result?.toResultShopOrderEntity()
                    )
                )
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }
        }

    /**
     * The count request takes no arguments, and the whole data object is mapped to
     * ShopOrdersEntity.
     */
    override suspend fun getShopOrdersCount(): Flow<ResponseState<ShopOrdersEntity>> =
        flow<ResponseState<ShopOrdersEntity>> {
            Log.i(TAG, "test : getShopOrdersCount: ")

            emit(ResponseState.Loading)
            try {
                Log.i(TAG, "test : getShopOrdersCount: ")
                val response = service.getShopOrdersCount()
                // Logs the raw Response after the call and before mapping, so the log shows the
                // reply even when mapping yields null.
                Log.i(TAG, "test : getShopOrdersCount: response :$response")

                emit(
                    responseMapper(
                        response,
                        response.body()?.result?.data?.toShopOrdersEntity()
                    )
                )
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
}
