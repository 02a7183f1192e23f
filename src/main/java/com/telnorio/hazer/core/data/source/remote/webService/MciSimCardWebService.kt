/*
 * Requests the balance for one mobile number, which is placed in the path. The Retrofit Response's
 * body wraps the credit data in BaseResponse and is null when the HTTP status is not successful.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.mciSimCard.MciSimCardCreditRemoteResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface MciSimCardWebService {
    @GET("mci/account/v1.0/balance/{mobileNumber}")
    suspend fun getMciSimCardCredit(
        @Path("mobileNumber") mobileNumber: String
    ): Response<BaseResponse<MciSimCardCreditRemoteResponse>>
}
