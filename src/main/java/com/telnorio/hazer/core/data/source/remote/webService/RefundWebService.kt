/*
 * Requests the refund commission for an amount. The amount travels as a path segment string, so
 * callers must format it before the call.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.cashOut.RefundAmountRemoteResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface RefundWebService {
    @GET("payment/card/v1.0/refund/commission/{amount}")
    suspend fun getRefundAmount(@Path("amount") amount: String): Response<BaseResponse<RefundAmountRemoteResponse>>
}
