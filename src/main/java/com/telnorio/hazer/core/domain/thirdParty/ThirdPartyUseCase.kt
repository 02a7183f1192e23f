/*
 * Contract for the third-party shop integration. It generates a token from a request, fetches a
 * generated token by client id, client secret and id, lists shop orders as paged data, counts
 * orders, opens a buy-now by serial, and confirms an order with the balances used. Every call
 * except the order listing returns a Flow of ResponseState.
 */
package com.telnorio.hazer.core.domain.thirdParty

import androidx.paging.PagingData
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.thirdParty.BuyNowEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ResultShopOrderEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ShopOrdersEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ThirdPartyGeneratedTokenEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ThirdPartyGenerationTokenEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty.ThirdPartyGenerationTokenRequest
import kotlinx.coroutines.flow.Flow

interface ThirdPartyUseCase {
    suspend fun generateToken(thirdPartyGenerationTokenRequest: ThirdPartyGenerationTokenRequest): Flow<ResponseState<ThirdPartyGenerationTokenEntity>>
    suspend fun getGeneratedToken(clientId: String,clientSecret: String,id: String): Flow<ResponseState<ThirdPartyGeneratedTokenEntity>>
    /**
     * Returns a Flow of PagingData for paged display instead of a ResponseState, so callers
     * consume it differently from the other calls. Size and start are the paging inputs.
     */
    suspend fun getShopOrders(size: Int,start: Int): Flow<PagingData<ResultShopOrderEntity>>
    suspend fun getShopOrdersCount(): Flow<ResponseState<ShopOrdersEntity>>
    suspend fun openBuyNow(serial: String): Flow<ResponseState<BuyNowEntity>>
    /**
     * Sends the order id together with the PaymentConfirmUsedBalances that describe the balances
     * applied to that order.
     */
    suspend fun sendOrderIdAndBalances(orderId: String,paymentConfirmUsedBalances: PaymentConfirmUsedBalances): Flow<ResponseState<Any>>
}
