/*
 * Exchanges a refresh token for new auth data with a GET that puts the token in the URL path,
 * which Retrofit URL-encodes.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.RefreshTokenResp
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface TokenWebService {


    @GET("auth/v1.0/token/refresh/{refreshToken}")
    suspend fun refreshToken(
        @Path("refreshToken") refreshToken: String
    ): Response<BaseResponse<RefreshTokenResp>>

}
