/*
 * Declares the Retrofit endpoints for clubs: switching a club gift on and off, wallet balance and
 * donation, club referral, serials, OTP-based registration, likes, club service content, and
 * poll-based comments and player ratings. The club value is spliced into the path, sometimes after
 * a club- prefix. Several calls default a clientId header, and calls with no typed result decode
 * into BaseResponse<Any>.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.AllPlayersRatingRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.ClubBalanceRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.ClubDonationRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.club.ClubRegistrationRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.ClubSerialRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.ClubServiceRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.CommentsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.DonationSumRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.RatePlayerRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.RatePlayerRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.club.ReferClubsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.SubmitCommentRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.club.SubmitCommentRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ClubWebService {
    /**
     * Activate and deactivate differ only in the last path segment, and both return an untyped
     * payload.
     */
    @PUT("club/v1.0/{club}/active")
    suspend fun activateClubGift(@Path(value = "club") club: String): Response<BaseResponse<Any>>

    @PUT("club/v1.0/{club}/deactive")
    suspend fun deactivateClubGift(@Path(value = "club") club: String): Response<BaseResponse<Any>>

    @GET("account/wallet/v1.0/clubs/balance")
    suspend fun getClubBalance(): Response<BaseResponse<ClubBalanceRemoteResponse>>

    @GET("user/v1.0/club/referee")
    suspend fun getReferClub(): Response<BaseResponse<ReferClubsRemoteResponse>>

    /**
     * The club value joins a fixed prefix in one segment; for example, club gold gives
     * serial/v1.0/club-gold, and getClubServices builds content/v1.0/content/key/club-gold the
     * same way.
     */
    @GET("serial/v1.0/club-{club}")
    suspend fun getClubSerial(@Path(value = "club") club: String): Response<BaseResponse<ClubSerialRemoteResponse>>

    @POST("account/wallet/v1.0/transfer/club")
    suspend fun donateClub(@Body clubDonationRequest: ClubDonationRequest): Response<BaseResponse<Any>>

    /**
     * Register and unregister share one path that carries the OTP code, and they are told apart
     * only by POST versus DELETE.
     */
    @POST("club/v1.0/{club}/otp/{opt_code}")
    suspend fun registerClub(
        @Path(value = "club") club: String,
        @Path(value = "opt_code") code: String,
        @Header("clientId") clientId: String= "YOUR_CLIENT_ID"
    ): Response<BaseResponse<ClubRegistrationRemoteResponse>>

    @DELETE("club/v1.0/{club}/otp/{opt_code}")
    suspend fun unregisterClub(
        @Path(value = "club") club: String,
        @Path(value = "opt_code") code: String,
        @Header("clientId") clientId: String= "YOUR_CLIENT_ID"
    ): Response<BaseResponse<Any>>

    @POST("club/v1.0/{clubName}/like")
    suspend fun likeClub(@Path(value = "clubName") club:String):Response<BaseResponse<Any>>

    @GET("content/v1.0/content/key/club-{club}")
    suspend fun getClubServices(
        @Header("clientId") clientId: String= "YOUR_CLIENT_ID",
        @Path(value = "club") club: String
    ):Response<BaseResponse<ClubServiceRemoteResponse>>

    /**
     * submitComment and ratePlayer post to the same survey/v1.0/poll endpoint and differ only in
     * their body and response types.
     */
    @POST("survey/v1.0/poll")
    suspend fun submitComment(@Body submitCommentRequest: SubmitCommentRequest):Response<BaseResponse<SubmitCommentRemoteResponse>>

    @POST("survey/v1.0/poll")
    suspend fun ratePlayer(@Body ratePlayerRequest: RatePlayerRequest):Response<BaseResponse<RatePlayerRemoteResponse>>

    /**
     * The polling id is fixed in this path, so, unlike getComments, the caller cannot choose which
     * poll's ratings come back.
     */
    @GET("survey/v1.0/polling/08d074ee-0659-499d-af5c-1c15a97ee512/rate")
    suspend fun getAllPlayersRate():Response<BaseResponse<AllPlayersRatingRemoteResponse>>

    /**
     * The defaults ask for start=0 and size=10 with contentType SUGGEST; pollingId and productId
     * have no default, so every call must supply them.
     */
    @GET("survey/v1.0/poll/active")
    suspend fun getComments(
        @Query("start") startIndex: Int = 0,
        @Query("size") size: Int = 10,
        @Query("pollingId") pollingId: String,
        @Query("productId") productId: String,
        @Query("contentType") contentTyp: String = "SUGGEST",
        @Header("clientId") clientId: String= "YOUR_CLIENT_ID"
    ):Response<BaseResponse<CommentsRemoteResponse>>

    /**
     * status and tags have no defaults and are passed as plain strings without any change.
     */
    @GET("payment/v1.0/transactions/sum/user")
    suspend fun getDonationSum(
        @Query("status") status: String,
        @Query("tags") tags: String
    ):Response<BaseResponse<DonationSumRemoteResponse>>
}
