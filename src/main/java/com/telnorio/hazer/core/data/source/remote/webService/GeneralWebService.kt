/*
 * Fetches the server time and the special banner list, each wrapped in BaseResponse inside a raw
 * Retrofit Response.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.device.TimeResp
import com.telnorio.hazer.core.data.source.remote.apiModel.general.SpecialBannerRemoteResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface GeneralWebService {

    /**
     * Retrofit only adds these three entries as ordinary request headers with the value 3000, so
     * any timeout effect depends on the OkHttp client reading and acting on them.
     */
    @Headers(
        "CONNECT_TIMEOUT:3000",
        "READ_TIMEOUT:3000",
        "WRITE_TIMEOUT:3000"
    )
    @GET("global/v1.0/time")
    suspend fun getServerTime(): Response<BaseResponse<TimeResp>>

    @GET("ecommerce/v1.0/reserve/store7/qcom")
    suspend fun getSpecialBannerList(): Response<BaseResponse<List<SpecialBannerRemoteResponse>>>
}
