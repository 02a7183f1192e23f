/*
 * Gathers the Retrofit endpoints for the credit and close-credit features: transactions, bills and
 * their ordering, card issuance and reissue fees and purchases, wallet card status and password,
 * OTP checks, terms and contract documents, and joining or leaving a credit account. Most calls
 * wrap a JSON result in BaseResponse inside the raw Response, so callers check the HTTP status
 * first. The terms and contract calls instead return an unparsed ResponseBody. The account-scoped
 * calls take a credit account id in the path, which the caller must already hold.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.entity.close_credit.DebtEntity
import com.telnorio.hazer.core.data.source.entity.close_credit.PayCreditBillsRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CardStyleRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CloseCreditBillRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CloseCreditDurationRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CloseCreditEntranceRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CloseCreditFaqRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CloseCreditTransactionsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CreditIdentifyRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CreditIssuesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CreditReissueRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CreditSimStatusRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CreditTransactionsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CreditUuidRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.IdentifyRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.InstallmentSummeryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.PayCloseCreditBillsResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.StateAndCitiesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.StatusRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.close.CloseCreditCycleRemoteResponse

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface CreditWebServices {
    /**
     * Each map entry becomes one query parameter, so a map holding the single entry k=v adds ?k=v
     * to the URL, and Retrofit rejects the call if a key or value is null.
     */
    @GET("account/v1.0/transactions/user")
    suspend fun closeCreditTransactions(@QueryMap map: HashMap<String, String>): Response<BaseResponse<List<CloseCreditTransactionsRemoteResponse?>>>

    /**
     * The order query is fixed inside the relative URL, so this always sends order=datestatus,
     * while getDebtsStatus hits the same path with order=billtype.
     */
    @GET("credit/v1.0/account/{craditAccountId}/bill?order=datestatus")
    suspend fun getDebts(@Path("craditAccountId") craditAccountId: String): Response<BaseResponse<List<DebtEntity?>>>

    @GET("credit/v1.0/account/{creditAccountId}/bill?order=billtype")
    suspend fun getDebtsStatus(@Path("creditAccountId") creditAccountId: String): Response<BaseResponse<List<DebtEntity?>>>

    /**
     * This is paged: start is the offset and size the page length. from and to are sent exactly as
     * the strings given; a null one is left out.
     */
    @GET("account/credit/v1.0/transactions")
    suspend fun getTransactions(
        @Query("from") startingTime: String?,
        @Query("to") endingTime: String?,
        @Query("start") startIndex: Int,
        @Query("size") size: Int
    ): Response<BaseResponse<List<CreditTransactionsRemoteResponse>>>

    /**
     * The status string goes straight into the path, so its allowed values are set by the server
     * and not checked here; changeWalletCardStatus below works the same way.
     */
    @PUT("account/v1.0/walletcard/otp/status/{status}")
    suspend fun activeOrDeActiveDynamicPassword(@Path("status") status: String): Response<BaseResponse<Any>>

    @PUT("account/v1.0/walletcard/status/{status}")
    suspend fun changeWalletCardStatus(@Path("status") status: String): Response<BaseResponse<Any>>

    /**
     * exitFromCredit sends PUT and cancelCredit sends DELETE to the same cancel path, so the two
     * are distinct requests to the server.
     */
    @PUT("account/credit/v1.0/cancel")
    suspend fun exitFromCredit(): Response<BaseResponse<Any>>

    @POST("credit/v1.0/user/identify")
    suspend fun identifyUser(@Body requestBody: IdentifyRequestBody): Response<BaseResponse<CreditIdentifyRemoteResponse>>

    /**
     * The OTP goes as the code query parameter of a GET, so it appears in the request URL.
     */
    @GET("auth/v1.0/otp/verify/credit")
    suspend fun verifyOtp(@Query("code") otpCode: String): Response<BaseResponse<Any>>

    @PUT("account/v1.0/walletcard/password/reset")
    suspend fun creditResetPassword(): Response<BaseResponse<Any>>

    @POST("account/hampa/v1.0/card/reprint")
    suspend fun cardIssuance(): Response<BaseResponse<StatusRemoteResponse>>

    @GET("account/hampa/v1.0/card")
    suspend fun getCardsStyles(): Response<BaseResponse<List<CardStyleRemoteResponse>>>

    @GET
    suspend fun getStateAndCities(@Url url: String): Response<BaseResponse<List<StateAndCitiesRemoteResponse>>>

    @GET("account/credit/v1.0/sim/status")
    suspend fun getSimStatus(): Response<BaseResponse<CreditSimStatusRemoteResponse>>

    @DELETE("account/credit/v1.0/cancel")
    suspend fun cancelCredit(): Response<BaseResponse<Any>>

    @GET("account/hampa/v1.0/card/issuance/fee")
    suspend fun getIssuanceCardExpenses(): Response<BaseResponse<CreditIssuesRemoteResponse>>

    @GET("account/hampa/v1.0/card/reissue/fee")
    suspend fun getReissueCardExpenses(): Response<BaseResponse<CreditReissueRemoteResponse>>

    @POST("account/hampa/v1.0/card/issuance/fee/perform")
    suspend fun issuancePurchase(@Body balances: @JvmSuppressWildcards Map<String, List<String>>): Response<BaseResponse<CreditUuidRemoteResponse>>

    @POST("account/hampa/v1.0/card/reissue/fee/perform")
    suspend fun reissuePurchase(@Body balances: @JvmSuppressWildcards Map<String, List<String>>): Response<BaseResponse<CreditUuidRemoteResponse>>

    @GET("credit/v1.0/account/{id}/summary")
    suspend fun closeCreditSummary(@Path("id") id: String, ): Response<BaseResponse<CloseCreditCycleRemoteResponse>>

    /**
     * Unlike getDebts, the order comes from the caller, so closeCreditBill(id, "billtype") sends
     * the same request as getDebtsStatus(id) but parses a different response type.
     */
    @GET("credit/v1.0/account/{id}/bill")
    suspend fun closeCreditBill(@Path("id") id: String,@Query("order") order:String): Response<BaseResponse<List<CloseCreditBillRemoteResponse>>>

    @POST("credit/v1.0/account/{creditAccountId}/perform")
    suspend fun payCloseCreditBills(
        @Path("creditAccountId") creditAccountId: String,
        @Body creditBillsRequestBody: PayCreditBillsRequestBody
    ): Response<BaseResponse<PayCloseCreditBillsResponse>>

    @GET("credit/v1.0/account/{creditAccountId}/bill/duration")
    suspend fun getDuration(@Path("creditAccountId") creditAccountId: String): Response<BaseResponse<CloseCreditDurationRemoteResponse>>

    /**
     * Uses the same GET path as getDuration but adds the dom query, so selectedDay 15 sends
     * ?dom=15, and it gets back the same response type.
     */
    @GET("credit/v1.0/account/{creditAccountId}/bill/duration")
    suspend fun sendSelectedDuration(
        @Path("creditAccountId") creditAccountId: String,
        @Query("dom") selectedDay: Int
    ): Response<BaseResponse<CloseCreditDurationRemoteResponse>>

    @GET("credit/v1.0/account/{creditAccountId}/user/faq")
    suspend fun getFaq(@Path("creditAccountId") creditAccountId: String): Response<BaseResponse<List<CloseCreditFaqRemoteResponse>>>

    @GET("credit/v1.0/account/{creditAccountId}/entrance")
    suspend fun getCloseCreditEntranceStatus(@Path("creditAccountId") creditAccountId: String): Response<BaseResponse<CloseCreditEntranceRemoteResponse>>

    /**
     * Returns the raw body with no converter applied, so the caller reads it and must close the
     * ResponseBody to release the connection; getCloseCreditTerms requests the same path.
     */
    @GET("credit/v1.0/account/{creditAccountId}/user/terms")
    suspend fun getCreditTerms(@Path("creditAccountId") creditAccountId: String): Response<ResponseBody>

    @GET("credit/v1.0/account/{creditAccountId}/user/terms")
    suspend fun getCloseCreditTerms(@Path("creditAccountId") creditAccountId: String): Response<ResponseBody>

    @GET("credit/v1.0/account/{creditAccountId}/user/contract")
    suspend fun getCloseCreditContract(@Path("creditAccountId") creditAccountId: String): Response<ResponseBody>

    /**
     * Like the terms calls, the contract comes back as an unparsed ResponseBody that must be
     * closed after reading.
     */
    @GET("credit/v1.0/account/{creditAccountId}/user/contract ")
    suspend fun getCreditContract(@Path("creditAccountId") creditAccountId: String): Response<ResponseBody>

    /**
     * POST and DELETE share this user path: POST here activates the close-credit contract, and
     * exit below sends DELETE to the same address.
     */
    @POST("credit/v1.0/account/{creditAccountId}/user")
    suspend fun activateCloseCreditContract(@Path("creditAccountId") creditAccountId: String): Response<BaseResponse<Any>>

    @DELETE("credit/v1.0/account/{creditAccountId}/user")
    suspend fun exit(@Path("creditAccountId") creditAccountId: String): Response<BaseResponse<Any>>

    /**
     * Both ids are path segments, so the summary is scoped to one bill transaction inside one
     * credit account.
     */
    @GET("credit/v1.0/account/{creditAccountId}/bill/{transactionId}/installment/summary")
    suspend fun getInstallmentSummary(@Path("creditAccountId") creditAccountId: String,@Path("transactionId") transactionId: String): Response<BaseResponse<InstallmentSummeryRemoteResponse>>


}
