/*
 * Declares the card payment calls on the payment/card service: requesting an OTP, fetching a key
 * for a card, adding a card, submitting a wallet payment by card and confirming it. Each suspends
 * and returns a Retrofit Response with its payload in BaseResponse. addNewCard posts to the same
 * payment/card/v1.0 path as HubWebService.addCardForCardTransfer, but with a different body type.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.AddNewCardRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.AddNewCardRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.GetRandomKeyRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.MpgOtpRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.MpgOtpRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.MpgSubmitRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentSubmitRemoteResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PaymentMpgWebService {

    @POST("payment/card/v1.0/otp")
    suspend fun getOtp(
        @Body body: MpgOtpRequestBody
    ): Response<BaseResponse<MpgOtpRemoteResponse>>

    /**
     * cardId is URL-encoded into the last path segment.
     */
    @GET("payment/card/v1.0/key/{cardId}")
    suspend fun getRandomKey(
        @Path("cardId") cardId: String
    ): Response<BaseResponse<GetRandomKeyRemoteResponse>>

    @POST("payment/card/v1.0")
    suspend fun addNewCard(
        @Body body: AddNewCardRequestBody
    ): Response<BaseResponse<AddNewCardRemoteResponse>>

    @POST("payment/card/v1.0/wallet/submit")
    suspend fun submitPaymentByCard(
        @Body submitReq: MpgSubmitRequestBody
    ): Response<BaseResponse<PaymentSubmitRemoteResponse>>

    /**
     * The Kotlin parameter is named paymentId, but it fills the transactionId placeholder; for
     * example, the value 42 yields payment/card/v1.0/wallet/42/confirm.
     */
    @PUT("payment/card/v1.0/wallet/{transactionId}/confirm")
    suspend fun confirmPaymentByCard(
        @Path("transactionId") paymentId: String,
        @Body confirmReq: PaymentConfirmRequestBody
    ): Response<BaseResponse<PaymentConfirmRemoteResponse>>


}
