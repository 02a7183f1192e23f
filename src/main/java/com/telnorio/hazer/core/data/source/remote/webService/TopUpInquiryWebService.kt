/*
 * Retrofit declaration that looks up top-up transactions by id through a GET query parameter. It
 * returns the raw Response, so HTTP error statuses arrive without throwing and callers must check
 * them.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.TopUpInquiryRemoteResponse
import java.util.ArrayList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TopUpInquiryWebService {
    @GET("topup/transaction/v1.0")
    suspend fun inquiryTopUp(
        @Query("id") id: String
    ): Response<BaseResponse<ArrayList<TopUpInquiryRemoteResponse>>>
}
