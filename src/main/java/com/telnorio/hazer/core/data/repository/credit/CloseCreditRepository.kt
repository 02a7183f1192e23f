/*
 * Declares the calls for one credit account's close-credit cycle: summary, debts, transactions,
 * terms, contract, FAQ and exit. Every function is suspend and returns a Flow of ResponseState.
 */
package com.telnorio.hazer.core.data.repository.credit

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.close_credit.CloseCreditCycleEntity
import com.telnorio.hazer.core.data.source.entity.close_credit.DebtEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditFaqEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditTransactionEntity

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

interface CloseCreditRepository {
    suspend fun getCloseCreditSummary(creditAccountId: String): Flow<ResponseState<CloseCreditCycleEntity>>
    /**
     * Both the list and its elements are nullable, so collectors must handle null debts.
     * getDebtsStatus has the same type.
     */
    suspend fun getDebts(creditAccountId: String): Flow<ResponseState<List<DebtEntity?>?>>
    suspend fun getDebtsStatus(creditAccountId: String): Flow<ResponseState<List<DebtEntity?>?>>
    /**
     * Unlike the other calls, this one takes its parameters as a string HashMap rather than a
     * creditAccountId.
     */
    suspend fun getCloseCreditTransactions(hashMap: HashMap<String, String>): Flow<ResponseState<List<CloseCreditTransactionEntity>>>
    suspend fun getTerms(creditAccountId: String): Flow<ResponseState<String>>
    suspend fun getContract(creditAccountId: String): Flow<ResponseState<String>>
    suspend fun getFaq(creditAccountId: String): Flow<ResponseState<List<CloseCreditFaqEntity>>>
    /**
     * The star projection means callers cannot rely on the payload type.
     */
    suspend fun exit(creditAccountId: String): Flow<ResponseState<*>>
}
