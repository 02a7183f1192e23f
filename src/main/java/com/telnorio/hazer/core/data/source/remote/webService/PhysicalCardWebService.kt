/*
 * Wraps the wallet-card endpoint, where the same path serves a GET that lists issuance records and
 * a POST that requests a new physical card.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.physicalCard.InquiryIssuancePhysicalCardRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.physicalCard.IssuancePhysicalCardRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.physicalCard.IssuancePhysicalCardRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PhysicalCardWebService {
    /**
     * The envelope holds a list, so callers must handle an empty list as well as a null body.
     */
    @GET("account/v1.0/walletcard")
    suspend fun inquiryIssuance(): Response<BaseResponse<List<InquiryIssuancePhysicalCardRemoteResponse>>>

    @POST("account/v1.0/walletcard")
    suspend fun issuancePhysicalCard(
        @Body issuancePhysicalCardRequest: IssuancePhysicalCardRequest
    ): Response<BaseResponse<IssuancePhysicalCardRemoteResponse>>
}
