/*
 * Posts a SubmitIpgRequest to the IPG submit endpoint and returns the suspend call's Retrofit
 * Response, with the result wrapped in BaseResponse.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.ipg.SubmitIpgRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.ipg.SubmitIpgRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentIpgWebService {
    @POST("payment/ipg/v1.0/submit")
    suspend fun payByIpgSubmit(
        @Body req: SubmitIpgRequest
    ): Response<BaseResponse<SubmitIpgRemoteResponse>>
}
