/*
 * Drives QR payments over Retrofit. getBarcodeType asks what a scanned code is, submitBarcode
 * starts the payment, inquiryBarcode polls it by submit id, and confirmBarcode finishes it by id.
 * The inquiry uses API version 1.1, while the other calls use 1.0. Only submit and confirm carry
 * timeout-named headers.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.BarcodeTypeRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.ConfirmQrRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.ConfirmQrRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.InquiryQrRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.QrInquiryRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.SubmitQrRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.qrcode.SubmitQrRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface QrWebService {

    @POST("payment/qr/v1.1/inquiry")
    suspend fun getBarcodeType(@Body qr: QrInquiryRequest): Response<BaseResponse<BarcodeTypeRemoteResponse>>


    /**
     * These headers apply to submitBarcode. There are three timeout-named headers, each valued
     * 60000, sent as plain request headers that act only through client code that reads them.
     */
    @Headers(
        "CONNECT_TIMEOUT:60000",
        "READ_TIMEOUT:60000",
        "WRITE_TIMEOUT:60000"
    )

    @POST("payment/qr/v1.0/submit")
    suspend fun submitBarcode(@Body submitQrReq: SubmitQrRequest): Response<BaseResponse<SubmitQrRemoteResponse>>

    @GET("payment/qr/v1.0/{submitId}/inquiry")
    suspend fun inquiryBarcode(
        @Path("submitId") submitId: String
    ): Response<BaseResponse<InquiryQrRemoteResponse>>

    /**
     * Sends the same header set as submitBarcode, here on confirmBarcode.
     */
    @Headers(
        "CONNECT_TIMEOUT:60000",
        "READ_TIMEOUT:60000",
        "WRITE_TIMEOUT:60000"
    )

    @PUT("payment/qr/v1.0/{id}/confirm")
    suspend fun confirmBarcode(
        @Path("id") id: String,
        @Body confirmQrReq: ConfirmQrRequest
    ): Response<BaseResponse<ConfirmQrRemoteResponse>>
}
