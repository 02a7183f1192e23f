/*
 * Sends one direct-debit payment as a POST with a DirectDebitPayRequestModel body and returns the
 * raw Retrofit Response, whose status the caller checks before reading the BaseResponse-wrapped
 * result.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitPayRequestModel
import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.directdebit.DirectDebitPaymentRemoteResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DirectDebitPaymentWebService {
    @POST("payment/ddebit/v1.0")
    suspend fun pay(@Body requestModel: DirectDebitPayRequestModel): Response<BaseResponse<DirectDebitPaymentRemoteResponse>>
}
