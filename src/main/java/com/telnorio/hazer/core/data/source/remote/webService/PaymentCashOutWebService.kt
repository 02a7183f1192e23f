/*
 * Declares the card cash-out calls: two submit variants on the same POST endpoint, and a PUT that
 * confirms a submitted payment by id. The two submits differ only in whether the body is keyed by
 * an id or by a destination, and Retrofit serializes whichever body type is passed.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.cashOut.CashOutSubmitRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.cashOut.CashOutSubmitRequestByDestination
import com.telnorio.hazer.core.data.source.remote.apiModel.cashOut.CashOutSubmitRequestByID
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PaymentCashOutWebService {

    @POST("payment/card/v1.0/submit")
    suspend fun submitCashOutWithoutDestination(
        @Body cashOutSubmitReq: CashOutSubmitRequestByID
    ): Response<BaseResponse<CashOutSubmitRemoteResponse>>

    /**
     * These static headers are attached only to this confirm request; the two submit calls send
     * none of them.
     */
    @Headers("CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000")
    @PUT("payment/card/v1.0/{paymentId}/confirm")
    suspend fun confirmCashOut(
        @Path("paymentId") paymentId: String,
        @Body confirmReq: PaymentConfirmRemoteRequest
    ): Response<BaseResponse<PaymentConfirmRemoteResponse>>

    @POST("payment/card/v1.0/submit")
    suspend fun submitCashOutWithoutId(
        @Body cashOutSubmitReq: CashOutSubmitRequestByDestination
    ): Response<BaseResponse<CashOutSubmitRemoteResponse>>
}
