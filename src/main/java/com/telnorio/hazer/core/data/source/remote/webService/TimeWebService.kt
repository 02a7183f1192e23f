/*
 * Reads the server clock with a GET that sends timeout-named headers set to 3000, well below the
 * 60000 used on the payment submit and confirm calls.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.device.TimeResp
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface TimeWebService {

    @Headers(
        "CONNECT_TIMEOUT:3000",
        "READ_TIMEOUT:3000",
        "WRITE_TIMEOUT:3000"
    )
    @GET("global/v1.0/time")
    suspend fun getServerTime(): Response<BaseResponse<TimeResp>>
}
