/*
 * Declares the credit card and credit account operations. These cover card style, identity checks,
 * issuance and reissue costs and purchases, paged transactions, close-credit duration and bills,
 * contracts, terms, OTP and password actions, and cancelling credit. All but one function are
 * suspend and return a Flow of ResponseState. getAccessibilityToEwanoCardItem returns a Boolean
 * directly.
 */
package com.telnorio.hazer.core.data.repository.credit

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.close_credit.PayCreditBillsRequestBody
import com.telnorio.hazer.core.data.source.entity.credit.CreditTransactionsEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CardStyleEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditDurationEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditEntranceEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditIdentifyEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditIssuanceEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditReissueEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditSimStatusEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditUUIDEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.InstallmentSummeryEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.PayCloseCreditBillsEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StateAndCitiesEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StatusEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.IdentifyRequestBody

import kotlinx.coroutines.flow.Flow

interface CreditRepository {
    suspend fun getCardStyle(): Flow<ResponseState<List<CardStyleEntity>>>
    /**
     * The identification request goes in as one IdentifyRequestBody. The result entity is nullable
     * inside ResponseState.
     */
    suspend fun identify(identifyRequestBody: IdentifyRequestBody): Flow<ResponseState<CreditIdentifyEntity?>>
    /**
     * The caller supplies the full url, so the interface fixes no endpoint for cities.
     */
    suspend fun getCities(url: String): Flow<ResponseState<List<StateAndCitiesEntity>>>
    suspend fun getIssuanceExpense(): Flow<ResponseState<CreditIssuanceEntity>>
    suspend fun getReissueExpense(): Flow<ResponseState<CreditReissueEntity>>
    suspend fun simStatus(): Flow<ResponseState<CreditSimStatusEntity>>
    /**
     * Balances map each string key to a list of strings. reissuePurchase takes the same shape, and
     * both return a CreditUUIDEntity.
     */
    suspend fun issuancePurchase(balances: Map<String, List<String>>): Flow<ResponseState<CreditUUIDEntity>>
    suspend fun reissuePurchase(balances: Map<String, List<String>>): Flow<ResponseState<CreditUUIDEntity>>
    suspend fun cardIssuance(): Flow<ResponseState<StatusEntity>>
    /**
     * The time bounds are nullable and the page is chosen by startIndex and size. For example,
     * startIndex 20 with size 10 requests a window of ten items.
     */
    suspend fun getTransactions(
        startTime: String?,
        endTime: String?,
        startIndex: Int,
        size: Int
    ): Flow<ResponseState<List<CreditTransactionsEntity>>>

    /**
     * This takes accountId, while the later close-credit calls take creditAccountId.
     */
    suspend fun getCloseCreditEntranceStatus(accountId: String): Flow<ResponseState<CloseCreditEntranceEntity?>>
    suspend fun getCloseCreditDuration(creditAccountId: String): Flow<ResponseState<CloseCreditDurationEntity?>>
    suspend fun getInstallmentSummery(
        creditAccountId: String,
        transactionId: String
    ): Flow<ResponseState<InstallmentSummeryEntity?>>

    /**
     * This needs both the account id and a PayCreditBillsRequestBody.
     */
    suspend fun payCloseCreditBills(
        creditAccountId: String,
        body: PayCreditBillsRequestBody
    ): Flow<ResponseState<PayCloseCreditBillsEntity?>>

    /**
     * The chosen day goes in as an Int, and the result has the same entity type as
     * getCloseCreditDuration.
     */
    suspend fun sendSelectedDuration(
        creditAccountId: String,
        selectedDay: Int
    ): Flow<ResponseState<CloseCreditDurationEntity?>>

    suspend fun getCreditContract(creditAccountId: String): Flow<ResponseState<String?>>
    suspend fun getCreditTerms(creditAccountId: String): Flow<ResponseState<String?>>
    /**
     * This is the only non-suspend member, so it can be read without a coroutine.
     */
    fun getAccessibilityToEwanoCardItem(): Boolean
    suspend fun verifyOtpCode(otpCode: String): Flow<ResponseState<*>>
    /**
     * This emits Any rather than a star projection, unlike the neighbouring status calls.
     */
    suspend fun changeWalletCardStatus(status: String): Flow<ResponseState<Any>>
    suspend fun activateContract(creditAccountId: String): Flow<ResponseState<*>>
    /**
     * These calls take no account id, unlike activateContract, and emit ResponseState of an
     * unspecified payload.
     */
    suspend fun exitFromCredit(): Flow<ResponseState<*>>
    suspend fun creditResetPassword(): Flow<ResponseState<*>>
    suspend fun activeOrDeActiveDynamicPassword(status: String): Flow<ResponseState<*>>
    suspend fun cancelCredit(): Flow<ResponseState<*>>
}
