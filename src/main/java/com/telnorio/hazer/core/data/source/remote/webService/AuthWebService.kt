/*
 * Declares the OTP login and token refresh endpoints. The refresh path is declared twice, once as
 * a suspend call and once as a plain Call that can run with execute() outside a coroutine.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.TokenRemoteResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface AuthWebService {
    /**
     * Exchanges the OTP code in the path for tokens. The mobile number goes in the username
     * header, and the client headers have defaults.
     */
    @GET("auth/v1.0/user/login/otp/{verifyCode}")
    suspend fun loginUser(
        @Header("clientId") clientId: String = "YOUR_CLIENT_ID",
        @Header("clientSecret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Header("scope") scope: String = "ewanoGroup",
        @Header("username") mobileNumber: String,
        @Header("deviceId") deviceId: String,
        @Path("verifyCode") verifyCode: String
    ): Response<BaseResponse<TokenRemoteResponse>>

    @GET("auth/v1.0/token/refresh/{refreshToken}")
    suspend fun refreshToken(
        @Path("refreshToken") refreshToken: String
    ): Response<BaseResponse<TokenRemoteResponse>>

    @GET("auth/v1.0/token/refresh/{refreshToken}")
    fun refreshTokenForUnAuthorize(
        @Path("refreshToken") refreshToken: String
    ): Call<BaseResponse<TokenRemoteResponse>>
}
