/*
 * Describes the close-credit flow: entrance, intro, FAQ, terms and contract, contract activation,
 * debts and installments, bill payment, billing-day choice, identity checks and exit. Most calls
 * are suspend functions keyed by a credit account id that return flows of response states.
 * Transactions instead come as paged data. Synchronous members expose session values such as the
 * selected day, org flag and account id.
 */
package com.telnorio.hazer.core.domain.credit.close

import androidx.paging.PagingData
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.close_credit.CloseCreditCycleEntity
import com.telnorio.hazer.core.data.source.entity.close_credit.DebtEntity
import com.telnorio.hazer.core.data.source.entity.close_credit.PayCreditBillsRequestBody
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditDurationEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditEntranceEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditFaqEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditFlow
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditIntroEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditTransactionEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditIdentifyEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.InstallmentSummeryEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.PayCloseCreditBillsEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.IdentifyRequestBody
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

interface CloseCreditUseCase {
    /**
     * Mutable through the interface, yet sendCloseCreditBillDuration takes its own selectedDay
     * argument, so the property is not sent implicitly.
     */
    var selectedDay: Int

    /*decides what to do after receiving the closeCredit enquiry.*/
    fun checkActionCodeAndDecide(): ResponseState<CloseCreditFlow>
    suspend fun getFaq(creditAccountId: String): Flow<ResponseState<List<CloseCreditFaqEntity>>>
    suspend fun getCloseCreditEntrance(creditAccountId: String): Flow<ResponseState<CloseCreditEntranceEntity>>
    /**
     * Terms and the contract both arrive as a plain String wrapped in a response state.
     */
    suspend fun getCloseCreditTerms(creditAccountId: String): Flow<ResponseState<String>>
    suspend fun getCloseCreditContract(creditAccountId: String): Flow<ResponseState<String>>
    /**
     * The payload type is Any?, so a success may carry null; callers should rely on the state, not
     * its data.
     */
    suspend fun activateContract(creditAccountId: String): Flow<ResponseState<Any?>>
    suspend fun getSummary(creditAccountId: String): Flow<ResponseState<CloseCreditCycleEntity>>
    suspend fun getDebts(creditAccountId: String): Flow<ResponseState<List<DebtEntity>>>
    suspend fun getDebtsStatus(creditAccountId: String): Flow<ResponseState<List<DebtEntity>>>
    suspend fun getInstallmentSummary(
        creditAccountId: String,
        transactionId: String
    ): Flow<ResponseState<InstallmentSummeryEntity>>

    /**
     * Filters go in as string key-value pairs, and the result is PagingData, not ResponseState.
     */
    suspend fun getCloseCreditTransactions(map: HashMap<String, String>): Flow<PagingData<CloseCreditTransactionEntity>>
    suspend fun payCloseCredit(
        creditAccountId: String,
        body: PayCreditBillsRequestBody
    ): Flow<ResponseState<PayCloseCreditBillsEntity>>

    suspend fun exit(creditAccountId: String): Flow<ResponseState<Any?>>
    suspend fun identifyUser(identifyRequestBody: IdentifyRequestBody): Flow<ResponseState<CreditIdentifyEntity>>

    suspend fun getCloseCreditBillDuration(creditAccountId: String): Flow<ResponseState<CloseCreditDurationEntity>>

    suspend fun sendCloseCreditBillDuration(
        accountId: String,
        selectedDay: Int
    ): Flow<ResponseState<CloseCreditDurationEntity>>

    fun retrieveFirstAndLastName(): String

    /**
     * Sets the org flag and balance id in one call; getOrg and getBalanceId are the matching
     * readers.
     */
    fun setOrgAndBalanceId(org: Boolean, balanceId: String)
    fun getOrg(): Boolean
    fun getBalanceId(): String
    /**
     * Nullable, unlike the String account ids the suspend calls require, so callers must check it
     * first.
     */
    fun getCreditAccountId(): String?
    fun getScoreAmount(): Long
    /**
     * Pairs with getCloseCreditIntro, which returns the intro content as a list of entities.
     */
    fun showIntro(): Boolean
    fun getCloseCreditIntro(): List<CloseCreditIntroEntity>
}
