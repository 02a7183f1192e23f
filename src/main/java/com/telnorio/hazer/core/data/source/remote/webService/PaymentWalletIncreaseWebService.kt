/*
 * Declares a two-step wallet top-up over Retrofit. submitWalletIncrease posts the request, and
 * confirmWalletIncrease later confirms the payment by the id it puts in the path. Only the confirm
 * call carries timeout-named headers.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentSubmitRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentWalletIncreaseRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PaymentWalletIncreaseWebService {

    @POST("payment/card/v1.0/wallet/submit")
    suspend fun submitWalletIncrease(
        @Body submitReq: PaymentWalletIncreaseRequest,
    ): Response<BaseResponse<PaymentSubmitRemoteResponse>>

    /**
     * These three headers belong to confirmWalletIncrease even though a blank line follows them.
     * Each is an ordinary request header valued 60000, and it has an effect only where other
     * client code reads it.
     */
    @Headers(
        "CONNECT_TIMEOUT:60000",
        "READ_TIMEOUT:60000",
        "WRITE_TIMEOUT:60000"
    )

    @PUT("payment/card/v1.0/wallet/{paymentId}/confirm")
    suspend fun confirmWalletIncrease(
        @Path("paymentId") paymentId: String,
        @Body confirmReq: PaymentConfirmRemoteRequest,
    ): Response<BaseResponse<PaymentConfirmRemoteResponse>>
}
