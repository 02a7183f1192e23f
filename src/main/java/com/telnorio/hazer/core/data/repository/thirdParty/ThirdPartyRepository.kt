/*
 * Declares the suspend contract for counting and listing shop orders, generating and fetching
 * third-party tokens, opening a buy-now lookup by serial, and sending an order id with used
 * balances. Every method returns a Flow of ResponseState around its entity, so callers collect the
 * flow and react to each state it emits.
 */
package com.telnorio.hazer.core.data.repository.thirdParty

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.thirdParty.BuyNowEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ResultShopOrderEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ShopOrdersEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ThirdPartyGeneratedTokenEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ThirdPartyGenerationTokenEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty.ThirdPartyGenerationTokenRequest
import kotlinx.coroutines.flow.Flow

interface ThirdPartyRepository {

    suspend fun getShopOrdersCount(): Flow<ResponseState<ShopOrdersEntity>>

    /**
     * size and start are passed straight to the implementation, and this interface puts no range
     * on either one.
     */
    suspend fun getShopOrders(size: Int, start: Int): Flow<ResponseState<List<ResultShopOrderEntity>>>

    suspend fun generateToken(thirdPartyGenerationTokenRequest: ThirdPartyGenerationTokenRequest): Flow<ResponseState<ThirdPartyGenerationTokenEntity>>

    suspend fun getGeneratedToken(clientId: String, clientSecret: String, id: String): Flow<ResponseState<ThirdPartyGeneratedTokenEntity>>

    suspend fun openBuyNow(serial: String): Flow<ResponseState<BuyNowEntity>>

    /**
     * The payload is typed Any, so callers can act on the ResponseState alone and get no typed
     * body.
     */
    suspend fun sendOrderIdAndBalances(orderId: String, paymentConfirmUsedBalances: PaymentConfirmUsedBalances): Flow<ResponseState<Any>>

}
