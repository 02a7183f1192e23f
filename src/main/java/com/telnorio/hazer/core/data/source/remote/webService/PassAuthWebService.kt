/*
 * Sends an entered code to two verify endpoints, one under the credit path and one plain. Each
 * carries a clientId header defaulting to the value below, and each has an untyped body, so
 * callers judge the outcome from the response itself.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface PassAuthWebService {

    /**
     * clientId comes before the required otp, so a caller who wants the default header must pass
     * otp by name, as in sendPlateOtp(otp = code).
     */
    @GET("auth/v1.0/otp/verify/credit")
    suspend fun sendPlateOtp(
        @Header("clientId") clientId: String = "YOUR_CLIENT_ID",
        @Query("code") otp: String,
    ): Response<BaseResponse<Any?>>

    @GET("auth/v1.0/otp/verify")
    suspend fun sendOtp(
        @Header("clientId") clientId: String = "YOUR_CLIENT_ID",
        @Query("code") otp: String,
    ): Response<BaseResponse<Any?>>
}
