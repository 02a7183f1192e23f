/*
 * Groups calls for third-party shop flows: confirming an order's payment, generating and fetching
 * login tokens, unlocking a buy-now serial, and listing or counting shop orders. generateToken and
 * getGeneratedToken are separate calls, and the second reads a token by id with the client id and
 * secret sent as headers.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty.BuyNowRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty.ShopOrdersRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty.ThirdPartyGeneratedTokenRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty.ThirdPartyGenerationTokenRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty.ThirdPartyGenerationTokenRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ThirdPartyWebService {

    /**
     * The PATCH sends the used-balances body to update the order named in the path, and the
     * response body is typed Any.
     */
    @PATCH("ecommerce/order/v1.0/{orderId}")
    suspend fun sendOrderId(
        @Path("orderId") orderId: String,
        @Body body: PaymentConfirmUsedBalances
    ): Response<BaseResponse<Any>>


    @POST("auth/v1.0/user/token/generate")
    suspend fun generateToken(
        @Body thirdPartyGenerationTokenRequest: ThirdPartyGenerationTokenRequest
    ): Response<BaseResponse<ThirdPartyGenerationTokenRemoteResponse>>

    @GET("auth/v1.0/user/login/token/{id}")
    suspend fun getGeneratedToken(
        @Header("clientId") clientId: String,
        @Header("clientSecret") clientSecret: String,
        @Path("id") id: String
    ): Response<BaseResponse<ThirdPartyGeneratedTokenRemoteResponse>>

    @POST("ecommerce/v1.0/thirdparty/buynow/unlock/{serial}")
    suspend fun openBuynow(
        @Path("serial") serial: String,
    ): Response<BaseResponse<BuyNowRemoteResponse>>

    /**
     * By default the page starts at offset 0, holds 20 orders and is sorted by createdts
     * descending.
     */
    @GET("ecommerce/order/v1.0/orders/ewano")
    suspend fun getShopOrders(
        @Query("start") start: Int = 0,
        @Query("size") size: Int = 20,
        @Query("orderBy") orderBy: String = "createdts desc"
    ): Response<BaseResponse<ShopOrdersRemoteResponse>>

    /**
     * Uses the same endpoint as getShopOrders, but the defaults ask for a single
     * AWAITING_FULFILLMENT order. The parameters are nullable, and Retrofit drops a null query
     * parameter from the URL, so passing null for status sends no status filter.
     */
    @GET("ecommerce/order/v1.0/orders/ewano")
    suspend fun getShopOrdersCount(
        @Query("start") start: Int? = 0,
        @Query("size") size: Int? = 1,
        @Query("status") status: String? = "AWAITING_FULFILLMENT"
    ): Response<BaseResponse<ShopOrdersRemoteResponse>>
}
