/*
 * Declares three Retrofit calls on the payment card service: listing cards filtered by a target
 * query, looking up one card by id, and posting a new card. Each suspends and returns a Response
 * wrapping BaseResponse, so HTTP failures show up in the response object rather than as
 * exceptions.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.BankCardRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.hub.HubAddCardRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.hub.HubAddCardResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.hub.HubCardInquiryResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HubWebService {

    @GET("payment/card/v1.0/cards")
    suspend fun getTransferCardsList(
        @Query("target") target: String,
    ): Response<BaseResponse<List<BankCardRemoteResponse>>>

    /**
     * cardId is URL-encoded into the path, so any slash inside it is percent-encoded instead of
     * adding a segment.
     */
    @GET("payment/card/v1.0/{cardId}")
    suspend fun inquirySourceCard(
        @Path("cardId") cardId: String
    ): Response<BaseResponse<HubCardInquiryResponse>>

    @POST("payment/card/v1.0")
    suspend fun addCardForCardTransfer(
        @Body hubAddCardReq: HubAddCardRequest
    ): Response<BaseResponse<HubAddCardResponse>>
}
