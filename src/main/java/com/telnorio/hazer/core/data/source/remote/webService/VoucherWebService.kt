/*
 * Retrofit endpoints for vouchers. Scanned QR data goes out as a query parameter to read gift-card
 * details, and a separate call applies a gift card by path id with a request body.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.voucher.ApplyGiftCardReq
import com.telnorio.hazer.core.data.source.remote.apiModel.voucher.GiftCardDetailResp
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VoucherWebService {

    /**
     * The payload type is nullable, so even a successful response can carry no gift-card details.
     */
    @GET("voucher/v1.0/qr")
    suspend fun getGiftCardDetail(@Query("data") voucherQrCode : String)
        : Response<BaseResponse<GiftCardDetailResp?>>

    /**
     * The payload is typed Any, so callers get no typed result from applying a serial.
     */
    @POST("voucher/v1.0/recharge/{id}")
    suspend fun applyGiftSerial(@Path("id") id : String , @Body applyGiftCardReq: ApplyGiftCardReq)
        : Response<BaseResponse<Any>>
}
