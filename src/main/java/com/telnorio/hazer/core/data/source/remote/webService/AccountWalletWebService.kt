/*
 * Declares the Retrofit endpoints for the wallet: balance, transactions and receipts, the withdraw
 * calculation, gift-balance approval, and the credit flow of terms, contract and registration.
 * Each method is a suspend call that returns Response wrapped around BaseResponse. HTTP error
 * statuses therefore come back as values, and callers check isSuccessful before reading body. Only
 * I/O or parsing failures throw. Query maps and path ids come from callers, and no method here
 * keeps state or needs a call order.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.entity.account.RegisterCreditRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.ActiveCreditRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.ActiveGiftBalanceRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.BankCardsTransactionRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.CalculateAmountRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.CreditRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.CreditRulesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceId
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletTransactionBalancesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletTransactionDetailsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletTransactionRemoteResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface AccountWalletWebService {
    /**
     * Posts the balance id as the JSON body. The campaign segment of the path is fixed, so this
     * approves only that campaign.
     */
    @POST("core/v2.0/campaign/scny1403/approve")
    suspend fun activeGiftBalance(
        @Body walletBalanceId: WalletBalanceId
    ): Response<BaseResponse<ActiveGiftBalanceRemoteResponse>>

    /**
     * Each map entry becomes one query parameter, and an empty map sends none.
     */
    @GET("payment/v1.1/transactions/user")
    suspend fun getTransferTransactions(
        @QueryMap map: Map<String, String>
    ): Response<BaseResponse<List<BankCardsTransactionRemoteResponse>>>

    @GET("account/wallet/v1.3/balance")
    suspend fun getWalletBalance(
        @QueryMap walletBalanceRequestMap: Map<String, String>
    ): Response<BaseResponse<WalletBalanceRemoteResponse>>

    @GET("account/v1.0/transactions/user")
    suspend fun getWalletTransactions(
        @QueryMap map: Map<String, String>
    ): Response<BaseResponse<List<WalletTransactionRemoteResponse>>>

    @GET("account/v1.0/withdraw/calculate")
    suspend fun calculateRemainAmount(
        @QueryMap map: Map<String, String>
    ): Response<BaseResponse<CalculateAmountRemoteResponse>>

    /**
     * Retrofit URL-encodes path values, so an id that contains a slash still stays one segment.
     */
    @GET("account/v1.0/receipt/{transactionId}")
    suspend fun getWalletTransactionBalances(
        @Path("transactionId") transactionId: String
    ): Response<BaseResponse<WalletTransactionBalancesRemoteResponse>>

    @GET("account/v1.0/transaction/{transactionId}")
    suspend fun getTransactionDetails(
        @Path("transactionId") transactionId: String
    ): Response<BaseResponse<WalletTransactionDetailsRemoteResponse>>

    /**
     * Shares its path with activeCredit, and only the HTTP method tells the two apart.
     */
    @GET("account/credit/v1.0")
    suspend fun getCredit(): Response<BaseResponse<CreditRemoteResponse>>

    @POST("account/credit/v1.0")
    suspend fun activeCredit(): Response<BaseResponse<ActiveCreditRemoteResponse>>

    /**
     * The terms id is fixed in the path, and the result is parsed into the same type as
     * getCreditContract.
     */
    @GET("account/credit/v1.0/terms/d8ff1f84-6624-4491-a488-d0e08a063dbc")
    suspend fun getCreditRules(): Response<BaseResponse<CreditRulesRemoteResponse>>

    /**
     * Sends no body. The result type is Any, so the payload can be read only untyped and the
     * status carries the outcome.
     */
    @POST("account/credit/v1.0/terms/verify")
    suspend fun verifyRules(): Response<BaseResponse<Any>>

    @GET("account/credit/v1.0/contract/10c18037-071c-4b34-b2a2-926c79b7202c")
    suspend fun getCreditContract(): Response<BaseResponse<CreditRulesRemoteResponse>>

    @POST("account/credit/v1.0/contract/verify")
    suspend fun verifyContract(): Response<BaseResponse<Any>>

    @POST("account/credit/v1.0/user/registration")
    suspend fun registerCredit(
        @Body registerCreditRemoteRequest: RegisterCreditRemoteRequest
    ): Response<BaseResponse<Any>>
}
