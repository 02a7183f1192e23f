/*
 * Implements ThirdPartyUseCase on top of ThirdPartyRepository. Most methods return the
 * repository's Flow unchanged. sendOrderIdAndBalances wraps that Flow in a cold flow that logs
 * each emission. getShopOrders builds a Paging 3 Pager over ShopOrderPagingSource. The only state
 * held is the repository reference and the log tag.
 */
package com.telnorio.hazer.data.usecase.thirdParty

import android.util.Log

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.thirdParty.ThirdPartyRepository
import com.telnorio.hazer.core.data.source.entity.thirdParty.BuyNowEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ResultShopOrderEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ShopOrdersEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ThirdPartyGeneratedTokenEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ThirdPartyGenerationTokenEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty.ThirdPartyGenerationTokenRequest
import com.telnorio.hazer.core.domain.thirdParty.ThirdPartyUseCase
import com.telnorio.hazer.data.source.paging.ShopOrderPagingSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class ThirdPartyUseCaseImpl @Inject constructor(
    private val thirdPartyRepository: ThirdPartyRepository
) : ThirdPartyUseCase {

     /**
      * Log tag built from the class's simple name and used by the order-confirmation and
      * order-count logging.
      */
     internal val TAG = ThirdPartyUseCaseImpl::class.java.simpleName

    override suspend fun generateToken(thirdPartyGenerationTokenRequest: ThirdPartyGenerationTokenRequest): Flow<ResponseState<ThirdPartyGenerationTokenEntity>> {
        return thirdPartyRepository.generateToken(thirdPartyGenerationTokenRequest)
    }

    override suspend fun getGeneratedToken(
        clientId: String,
        clientSecret: String,
        id: String
    ): Flow<ResponseState<ThirdPartyGeneratedTokenEntity>> {
        return thirdPartyRepository.getGeneratedToken(clientId, clientSecret, id)
    }

    override suspend fun openBuyNow(serial: String): Flow<ResponseState<BuyNowEntity>> {
        return thirdPartyRepository.openBuyNow(serial)
    }

    override suspend fun sendOrderIdAndBalances(
        orderId: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<ResponseState<Any>> {
        // The flow is cold, so the repository call below runs only when a collector subscribes,
        // and it runs again for each new collector.
        return flow {
            Log.i(TAG, "sendOrderIdAndBalances: ")
            val responseFlow = thirdPartyRepository.sendOrderIdAndBalances(orderId, paymentConfirmUsedBalances)
            // Each repository state is logged and re-emitted in order, so callers see the same
            // ResponseState sequence as the repository produces.
            responseFlow.collect {
                Log.i(TAG, "sendOrderIdAndBalances: response : $it")
                emit(it)
            }
        }
    }

    override suspend fun getShopOrders(
        size: Int,
        start: Int
    ): Flow<PagingData<ResultShopOrderEntity>>{
        // The caller sets the page size. A load is triggered within three items of the loaded end;
        // with size 20, for example, this happens around item 17. The factory creates a fresh
        // paging source on each refresh, because an invalidated source cannot be reused.
        return Pager(config = PagingConfig(pageSize = size, prefetchDistance = 3, enablePlaceholders = false),
            pagingSourceFactory = {
                ShopOrderPagingSource(thirdPartyRepository)
            }
        ).flow
    }

    /**
     * Returns the repository flow directly; only the call is logged, not its results.
     */
    override suspend fun getShopOrdersCount(): Flow<ResponseState<ShopOrdersEntity>> {
        Log.i(TAG, "getShopOrders: ")
        return thirdPartyRepository.getShopOrdersCount()
    }

}
