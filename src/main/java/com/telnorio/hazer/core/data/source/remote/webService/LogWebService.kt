/*
 * Offers two ways to post the same LogRequestModel to one endpoint with a uid header. sendLogAsync
 * suspends in a coroutine, while sendLogs returns a Call that the caller must execute or enqueue
 * itself, outside coroutines.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.log.LogRequestModel
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LogWebService {
    @POST("api/v1/log")
    suspend fun sendLogAsync(
        @Body logRequestModel: LogRequestModel,
        @Header("uid") uid: String,
    ): Response<Any>

    @POST("api/v1/log")
    fun sendLogs(
        @Body logRequestModel: LogRequestModel,
        @Header("uid") uid: String,
    ): Call<Any>
}
