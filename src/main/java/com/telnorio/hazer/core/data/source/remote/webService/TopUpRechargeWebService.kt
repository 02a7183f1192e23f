/*
 * Retrofit endpoint that posts a card-charge request as the JSON body. It returns the submit
 * result in the same TopUpSubmitRemoteResponse shape that the package submit uses.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.SubmitCardChargeRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.TopUpSubmitRemoteResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TopUpRechargeWebService {
    @POST("topup/recharge/v1.0/wallet")
    suspend fun submitTopUp(
        @Body submitCardChargeReq: SubmitCardChargeRequest
    ): Response<BaseResponse<TopUpSubmitRemoteResponse>>
}
