/*
 * Declares the Retrofit endpoints for gifts: listing categories, reading a category's items and
 * products, submitting an order, paying for it from the wallet and looking up the caller's own
 * orders. Each method suspends and returns the raw Retrofit Response. An HTTP error therefore
 * arrives as a Response whose isSuccessful is false rather than as an exception, while network
 * failures still throw. Every payload is wrapped in BaseResponse, and the interface keeps no state
 * between calls.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.GiftCategoryItemsResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.GiftCategoryListResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.GiftDataResultResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.GiftOrderIdResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.GiftProductResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.OrderDetailsResultResp
import com.telnorio.hazer.core.data.source.remote.apiModel.gift.OrderSubmitGiftReq
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GiftWebService {
    /**
     * Callers that pass no arguments get the fixed parentId and status filters below. Kotlin fills
     * in those defaults before Retrofit turns them into query parameters.
     */
    @GET("ecommerce/category/v1.0/categories")
    suspend fun getGiftCategory(
        @Query("parentId") parentId: String = "54a9dbb1-cc88-4a65-84ea-d8e2d4b08b25",
        @Query("status") status: String = "ACTIVE"
    ): Response<BaseResponse<GiftCategoryListResp>>

    @GET("ecommerce/category/v1.0/{id}/items")
    suspend fun getGiftCategoryItems(
        @Path("id") id: String,
        @Query("discount") discount: Boolean = true
    ): Response<BaseResponse<List<GiftCategoryItemsResponse>>>

    @GET("ecommerce/product/v1.0/category/{id}/products")
    suspend fun getGiftProduct(
        @Path("id") id: String
    ): Response<BaseResponse<List<GiftProductResp>>>

    /**
     * Unlike the category lookups, this call sends a clientId header, which defaults to the value
     * below when the caller omits it.
     */
    @GET("ecommerce/product/v1.0/{id}/items")
    suspend fun getGiftItem(
        @Path("id") id: String,
        @Header("clientId") clientId: String = "YOUR_CLIENT_ID"
    ): Response<BaseResponse<List<GiftCategoryItemsResponse>>>

    @POST("ecommerce/order/v1.0")
    suspend fun submitOrder(
        @Body orderSubmitGiftReq: OrderSubmitGiftReq
    ): Response<BaseResponse<GiftOrderIdResp>>

    /**
     * The id is URL-encoded into the path segment after serial, and this call uses PUT rather than
     * POST.
     */
    @PUT("ecommerce/order/v1.0/payment/serial/{id}/wallet")
    suspend fun buyGift(
        @Path("id") id: String
    ): Response<BaseResponse<GiftDataResultResp>>

    @GET("ecommerce/order/v1.0/orders/me")
    suspend fun getOrderDetails(
        @Query("id") id: String
    ): Response<BaseResponse<OrderDetailsResultResp>>
}
