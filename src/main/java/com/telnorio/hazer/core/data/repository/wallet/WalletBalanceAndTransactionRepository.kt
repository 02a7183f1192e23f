/*
 * Declares the wallet data contract covering balances, amount calculation, transaction history,
 * credit contracts and rules, gift balances, transfers and the linked card. Most calls return a
 * Flow of ResponseState, so callers collect loading and error states alongside results rather than
 * receiving values directly. The two local getters return nullable entities, and the two remaining
 * calls return nothing. Suspend members must be called from a coroutine before their Flow can be
 * collected.
 */
package com.telnorio.hazer.core.data.repository.wallet

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.ActiveCreditEntity
import com.telnorio.hazer.core.data.source.entity.account.ActiveGiftBalanceEntity
import com.telnorio.hazer.core.data.source.entity.account.CalculateAmountEntity
import com.telnorio.hazer.core.data.source.entity.account.CreditEntity
import com.telnorio.hazer.core.data.source.entity.account.CreditRulesEntity
import com.telnorio.hazer.core.data.source.entity.account.RegisterCreditRemoteRequest
import com.telnorio.hazer.core.data.source.entity.account.TransferTransactionEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletLinkedCardEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionBalancesEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceId
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceRequestModel

import kotlinx.coroutines.flow.Flow

interface WalletBalanceAndTransactionRepository {
    /**
     * Not a suspend function, so the Flow can be obtained outside a coroutine and collected later.
     */
    fun getBalance(walletBalanceRequestModel: WalletBalanceRequestModel): Flow<ResponseState<WalletBalanceEntity>>


    suspend fun getBalanceFromRemote(
        walletBalanceRequestModel: WalletBalanceRequestModel
    ): Flow<ResponseState<WalletBalanceEntity>>

    fun getWalletBalanceFromRemoteForPayment(walletBalanceRequestModel: WalletBalanceRequestModel): Flow<ResponseState<WalletBalanceEntity>>

    suspend fun getWalletBalanceInMemoryOrLocal(): Flow<ResponseState<WalletBalanceEntity>>

    /**
     * Returns the entity itself with no loading or error state, so callers must handle null.
     */
    suspend fun getAllWalletBalanceFromLocal(): WalletBalanceEntity?

    suspend fun calculate(
        value: String,
        balances: String? = null,
        walletBalanceRequestModel: WalletBalanceRequestModel,
    ): Flow<ResponseState<CalculateAmountEntity>>


    /**
     * Filters travel as a plain string map, so keys are not checked at compile time.
     */
    suspend fun getWalletTransaction(
        map: Map<String, String>
    ): Flow<ResponseState<List<WalletTransactionEntity>>>


    suspend fun getContract(): Flow<ResponseState<CreditRulesEntity>>


    /**
     * With Any as the payload, callers can only act on success or error, not on a typed result,
     * and the same holds for verifyRule and registerCredit.
     */
    suspend fun verifyContract(): Flow<ResponseState<Any>>

    suspend fun verifyRule(): Flow<ResponseState<Any>>
    suspend fun registerCredit(registerCreditRemoteRequest: RegisterCreditRemoteRequest): Flow<ResponseState<Any>>

    suspend fun getCredit(): Flow<ResponseState<CreditEntity>>

    suspend fun activeCredit(): Flow<ResponseState<ActiveCreditEntity>>
    suspend fun getCreditRules(): Flow<ResponseState<CreditRulesEntity>>


    suspend fun getWalletTransactionBalances(
        transactionId: String
    ): Flow<ResponseState<WalletTransactionBalancesEntity>>


    suspend fun activeGiftBalance(
        walletBalanceId: WalletBalanceId
    ): Flow<ResponseState<ActiveGiftBalanceEntity>>

    fun saveCardManageableShowStatus(status: Boolean)

    /**
     * The success list is nullable, so null must be handled apart from an empty list.
     */
    suspend fun getTransferTransactions(map: Map<String, String>): Flow<ResponseState<List<TransferTransactionEntity>?>>

    fun getLinkedCardFromLocal(): WalletLinkedCardEntity?
    fun removeBalanceFromMemoryAndLocal()

}
