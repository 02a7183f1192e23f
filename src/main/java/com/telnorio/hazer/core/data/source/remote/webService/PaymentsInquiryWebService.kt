/*
 * Fetches the final state of one card payment with a GET, and Retrofit URL-encodes the payment id
 * into the path.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.payments_inquiry.PaymentsFinalInquiryRemoteResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PaymentsInquiryWebService {
    @GET("payment/card/v1.0/inquiry/{paymentId}")
    suspend fun inquiryPayment(
        @Path("paymentId") paymentId: String,
    ): Response<BaseResponse<PaymentsFinalInquiryRemoteResponse>>
}
