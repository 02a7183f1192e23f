/*
 * Declares the single Retrofit call that posts a card-to-card transfer request and returns the raw
 * HTTP response wrapping a BaseResponse envelope.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.card_transfer.CardTransferSubmitRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.card_transfer.SubmitCardTransferRemoteResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentTransferCardWebService {
    /**
     * The call returns a Response instead of throwing on a non-2xx status, so callers must check
     * isSuccessful and handle a possibly null body themselves.
     */
    @POST("payment/card/v1.0/submit")
    suspend fun submitCardTransfer(@Body cardTransferSubmitReq: CardTransferSubmitRequest): Response<BaseResponse<SubmitCardTransferRemoteResponse>>
}
