/*
 * Fetches a shop's store list from a JSON file whose name is built from shopId. Unlike the other
 * services, the body is a bare list without BaseResponse.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.new_shop_stores.NewShopStoresRemoteResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface NewShopWebService {
    @GET("shop-{shopId}.json")
    suspend fun getShopsAddress(@Path("shopId") shopId: String): Response<List<NewShopStoresRemoteResponse>>
}
