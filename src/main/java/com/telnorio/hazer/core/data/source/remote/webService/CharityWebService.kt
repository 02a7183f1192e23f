/*
 * Declares the Retrofit endpoints for listing charities and their categories, joining a charity,
 * and reading back that participation. Participation is posted under a charity id, and its
 * transaction details are fetched with both that charity id and a participate id.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.charity.AllCharitiesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.charity.CharityCategoryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.charity.CharityParticipateRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.charity.CharityParticipateReq
import com.telnorio.hazer.core.data.source.remote.apiModel.charity.CharityParticipateTransactionRemoteResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CharityWebService {

    /**
     * With the defaults the request becomes
     * charity/v1.0?status=ACTIVE&citydetails=true&availableCampaign=true.
     */
    @GET("charity/v1.0")
    suspend fun getAllCharities(
        @Query(value = "status") status: String = "ACTIVE",
        @Query(value = "citydetails") charityDetail: Boolean = true,
        @Query(value = "availableCampaign") campaign: Boolean = true,
    ): Response<BaseResponse<List<AllCharitiesRemoteResponse>>>

    /**
     * The status filter is fixed inside the relative URL; Retrofit accepts this because the
     * {charityId} replacement sits in the path part, not in the query string.
     */
    @GET("charity/v1.0/{charityId}/category?status=ACTIVE")
    suspend fun getCharityCategory(
        @Path(value = "charityId") id: String
    ): Response<BaseResponse<List<CharityCategoryRemoteResponse>>>

    @GET("charity/v1.0/{charityId}/participate/{participateId}")
    suspend fun getParticipateTransactionInfo(
        @Path(value = "charityId") charityId: String,
        @Path(value = "participateId") participateId: String
    ): Response<BaseResponse<CharityParticipateTransactionRemoteResponse>>

    /**
     * The charity id goes in the path and the participation details go in the body.
     */
    @POST("charity/v1.0/{charityId}/participate")
    suspend fun participateInCharity(
        @Path(value = "charityId") id: String,
        @Body charityParticipateReq: CharityParticipateReq
    ): Response<BaseResponse<CharityParticipateRemoteResponse>>

}
