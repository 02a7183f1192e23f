/*
 * Looks up credit-transfer information for a mobile number and national code, then submits the
 * transfer. Both identifiers go as request headers rather than query parameters, so they stay out
 * of the URL.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_transfer.TransferIdResp
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_transfer.TransferInfoResp
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_transfer.TransferSubmitRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface CreditTransferWebService {

    @GET("account/v1.0/transfer/info")
    suspend fun getTransferInfo(
        @Header("msisdn") mobileNumber: String,
        @Header("nationalCode") nationalCode: String
    ): Response<BaseResponse<TransferInfoResp>>

    /**
     * Retrofit drops a header whose value is null, so a call that leaves otp at its default sends
     * no otp header at all.
     */
    @POST("account/v1.0/transfer")
    suspend fun submitCreditTransfer(
        @Header("otp") otp: Int? = null,
        @Body transferSubmit: TransferSubmitRequest
    ): Response<BaseResponse<TransferIdResp>>

}
