/*
 * Declares the Retrofit endpoints for bank cards: listing, adding, updating and deleting cards,
 * resolving IBANs and owner names, requesting card OTPs, and balance and key lookups. Each one is
 * a suspend call that returns Response around BaseResponse, so callers check the status before
 * reading the body. Card ids go in as path or query values.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.BankCardAesSecurityKeyRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.BankCardBalanceRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.BankCardRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.DestinationBanCardFullNameRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.IbnResp
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.NewOriginBankCardRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.UpdateOriginBankCardRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.UpdatedVerifiedBankCardRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BankCardWebService {
    /**
     * The fixed target=TRANSFER query narrows this list. getOriginBankCardsList calls the same
     * path without that query.
     */
    @GET("payment/card/v1.0/cards?target=TRANSFER")
    suspend fun getVerifiedBankCardList(): Response<BaseResponse<List<BankCardRemoteResponse>>>

    @PATCH("payment/card/v1.0/{id}")
    suspend fun updateVerifiedBanKCard(
        @Path("id") id: String,
        @Body updateCard: UpdatedVerifiedBankCardRequest
    ): Response<BaseResponse<BankCardRemoteResponse>>

    /**
     * Both the source card id and the destination value are path segments, and Retrofit
     * URL-encodes them.
     */
    @GET("payment/card/v1.0/{id}/info/{destination}")
    suspend fun getOwnerCardFullName(
        @Path("id") cardId: String,
        @Path("destination") destination: String,
    ): Response<BaseResponse<DestinationBanCardFullNameRemoteResponse>>

    /**
     * Same endpoint as getIbnFromCardNumberWithPan; only the query key differs, id here and pan
     * there.
     */
    @GET("payment/card/v1.0/iban")
    suspend fun getIbnFromCardNumberWithId(
        @Query("id") id: String
    ): Response<BaseResponse<IbnResp>>

    @GET("payment/card/v1.0/iban")
    suspend fun getIbnFromCardNumberWithPan(
        @Query("pan") pan: String
    ): Response<BaseResponse<IbnResp>>

    /**
     * Retrofit sends these as ordinary headers with the value 60000, and they change timeouts only
     * if the HTTP client reads them. The body is an untyped map, so the caller's keys define the
     * request.
     */
    @Headers("CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000")
    @POST("payment/card/v1.0/otp")
    suspend fun getBankCardOtp(
        @Body cardOtpReq: MutableMap<String, Any>,
        @Header("clientId") clientId: String = "YOUR_CLIENT_ID"
    ): Response<BaseResponse<Any>>

    /**
     * Has the same path, headers and signature as getBankCardOtp, so both send exactly what the
     * caller's map holds.
     */
    @Headers("CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000")
    @POST("payment/card/v1.0/otp")
    suspend fun getBankCardOtpByCardIdWithTarget(
        @Body cardOtpReq: MutableMap<String, Any>,
        @Header("clientId") clientId: String = "YOUR_CLIENT_ID"
    ): Response<BaseResponse<Any>>

    /**
     * Differs from the previous two only in its otp/pan path.
     */
    @Headers("CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000")
    @POST("payment/card/v1.0/otp/pan")
    suspend fun getBankCardOtpByCardPanWithTarget(
        @Body cardOtpReq: MutableMap<String, Any>,
        @Header("clientId") clientId: String = "YOUR_CLIENT_ID"
    ): Response<BaseResponse<Any>>

    /**
     * CVV2 and PIN travel as headers rather than in the URL. The Long amount is written into the
     * path as decimal text, so 50000 becomes the segment 50000.
     */
    @GET("payment/card/v1.0/{cardId}/balance/{amount}")
    @Headers("CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000")
    suspend fun getBankCardBalance(
        @Header("cvv2") cvv2: String,
        @Header("pin") secondPassword: String,
        @Path("cardId") cardId: String,
        @Path("amount") amount: Long
    ): Response<BaseResponse<BankCardBalanceRemoteResponse>>

    @GET("payment/card/v1.0/key/{cardId}")
    suspend fun getBankCardAesSecurityKey(
        @Path("cardId") cardId: String
    ): Response<BaseResponse<BankCardAesSecurityKeyRemoteResponse>>

    //Origin Card

    @GET("payment/card/v1.0/cards")
    suspend fun getOriginBankCardsList(
    ): Response<BaseResponse<List<BankCardRemoteResponse>>>

    /**
     * Posts to the same path as updateOriginBankCard; only the body type differs, a new-card
     * request here and an update request there.
     */
    @POST("payment/card/v1.0")
    suspend fun addOriginBankCard(
        @Body newCardReq: NewOriginBankCardRequest
    ): Response<BaseResponse<BankCardRemoteResponse>>

    @POST("payment/card/v1.0")
    suspend fun updateOriginBankCard(
        @Body updateCard: UpdateOriginBankCardRequest
    ): Response<BaseResponse<BankCardRemoteResponse>>

    /**
     * Returns BaseResponse of Any, so success is judged from the status, not from a typed body.
     */
    @DELETE("payment/card/v1.0/{cardId}")
    suspend fun deleteOriginBankCard(
        @Path("cardId") cardId: String
    ): Response<BaseResponse<Any>>
}
