/*
 * Fetches shop configuration from a relative shops.json path and decodes it directly, not through
 * the BaseResponse envelope the other services use.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.shop.ShopConfigRemoteResponse
import retrofit2.Response
import retrofit2.http.GET

interface ShopWebService {
    @GET("shops.json")
    suspend fun getShopConfig(): Response<ShopConfigRemoteResponse>
}
