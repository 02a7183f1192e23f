/*
 * Handles third-party QR withdrawals. getThirdPartyQrData looks up a scanned code,
 * submitThirdPartyQr starts the order, inquiryThirdPartyQrTransaction reads the transaction from
 * the account service, and confirmThirdPartyQr completes it by transaction id with no body.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.ThirdPartyQr.InquiryThirdPartyQrRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.ThirdPartyQr.SubmitThirdPartyQrRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.ThirdPartyQr.ThirdPartyQrRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.ThirdPartyQr.ThirdPartyQrRemoteResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ThirdPartyQrWebService {

    /**
     * The raw code goes in the qrdata query parameter, which Retrofit URL-encodes.
     */
    @GET("mp/v1.0/order/thirdparty/qr")
    suspend fun getThirdPartyQrData(
        @Query("qrdata") qrCode: String
    ): Response<BaseResponse<ThirdPartyQrRemoteResponse>>

    @POST("mp/v1.0/order/thirdparty/qr/withdraw/submit")
    suspend fun submitThirdPartyQr(
        @Body submitThirdPartyQrBody: ThirdPartyQrRemoteRequest
    ): Response<BaseResponse<SubmitThirdPartyQrRemoteResponse>>

    /**
     * Lives under the account path rather than mp, yet takes the same transaction id that
     * confirmThirdPartyQr uses.
     */
    @GET("account/v1.0/transaction/{transactionId}")
    suspend fun inquiryThirdPartyQrTransaction(
        @Path("transactionId") transactionId: String
    ): Response<BaseResponse<InquiryThirdPartyQrRemoteResponse>>

    @PUT("mp/v1.0/order/thirdparty/qr/{transactionId}/confirm")
    suspend fun confirmThirdPartyQr(
        @Path("transactionId") transactionId: String
    ): Response<BaseResponse<Any>>
}
