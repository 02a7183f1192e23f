/*
 * Confirms a pending card payment, wallet recharge or package purchase with a PUT to the server.
 * Each suspend call returns the raw Retrofit Response, so an HTTP error status arrives as a
 * non-successful Response instead of an exception and must be checked before the wrapped body is
 * read.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface ConfirmWebService {
    /**
     * The paymentId is URL-encoded into the path, so "42" gives payment/card/v1.0/42/confirm.
     */
    @PUT("payment/card/v1.0/{paymentId}/confirm")
    suspend fun confirmCardTransfer(
        @Path("paymentId") paymentId: String, @Body confirmReq: PaymentConfirmRemoteRequest
    ): Response<BaseResponse<PaymentConfirmRemoteResponse>>

    @PUT("topup/recharge/v1.0/wallet/{referenceId}/confirm")
    suspend fun confirmTopUp(
        @Path("referenceId") referenceId: String,
        @Body paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Response<BaseResponse<Any>>

    @PUT("topup/package/v1.0/wallet/{referenceId}/confirm")
    suspend fun confirmPackage(
        @Path("referenceId") referenceId: String,
        @Body paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Response<BaseResponse<Any>>
}
