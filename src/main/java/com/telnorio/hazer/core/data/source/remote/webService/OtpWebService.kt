/*
 * Posts an OtpReq to request a one-time code and attaches a clientId header that callers may leave
 * at its default. The suspend call returns the Retrofit Response, so a rejected request is read
 * from its status rather than caught.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.OtpRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.OtpReq
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface OtpWebService {

    @POST("auth/v1.0/otp")
    suspend fun getOtp(
        @Body otpReq: OtpReq,
        @Header("clientId") clientId: String = "YOUR_CLIENT_ID",
    ): Response<BaseResponse<OtpRemoteResponse>>

}
