/*
 * Gathers wallet operations behind one interface: two local reads that return nullable values,
 * remote balance queries with a general and a payment variant, per-transaction balances, credit
 * rule and contract checks, credit registration and activation, and gift balance activation. Every
 * call except the linked-card read suspends, and every remote call returns a flow of response
 * states.
 */
package com.telnorio.hazer.core.domain.wallet

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.ActiveCreditEntity
import com.telnorio.hazer.core.data.source.entity.account.ActiveGiftBalanceEntity
import com.telnorio.hazer.core.data.source.entity.account.CreditEntity
import com.telnorio.hazer.core.data.source.entity.account.CreditRulesEntity
import com.telnorio.hazer.core.data.source.entity.account.RegisterCreditRemoteRequest
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletLinkedCardEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionBalancesEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceId
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceRequestModel

import kotlinx.coroutines.flow.Flow

interface WalletBalanceUseCase {
    /**
     * Non-suspending; null when no linked card is stored, like the local balance read below.
     */
    fun getLinkedCardFromLocal(): WalletLinkedCardEntity?


    suspend fun getAllWalletBalanceFromLocal(): WalletBalanceEntity?


    suspend fun getWalletBalanceFromRemote(
        walletBalanceRequestModel: WalletBalanceRequestModel
    ): Flow<ResponseState<WalletBalanceEntity>>

    /**
     * Takes and returns the same types as the general remote query, so the two are interchangeable
     * at the type level.
     */
    suspend fun getWalletBalanceFromRemoteForPayment(
        walletBalanceRequestModel: WalletBalanceRequestModel
    ): Flow<ResponseState<WalletBalanceEntity>>


    suspend fun getWalletTransactionBalances(
        transactionId: String,
    ): Flow<ResponseState<WalletTransactionBalancesEntity>>


    /**
     * verifyRules and verifyContract emit untyped Any payloads, so callers can rely only on
     * whether the state succeeded or failed.
     */
    suspend fun verifyRules(): Flow<ResponseState<Any>>

    suspend fun verifyContract(): Flow<ResponseState<Any>>

    suspend fun getCreditRules(): Flow<ResponseState<CreditRulesEntity>>

    suspend fun getCredit(): Flow<ResponseState<CreditEntity>>

    suspend fun getCreditContract(): Flow<ResponseState<CreditRulesEntity>>

    suspend fun registerCredit(registerCreditRemoteRequest: RegisterCreditRemoteRequest): Flow<ResponseState<Any>>

    suspend fun activeCredit(): Flow<ResponseState<ActiveCreditEntity>>


    /**
     * The balance is identified by a WalletBalanceId object rather than a raw string.
     */
    suspend fun activeGiftBalance(
        walletBalanceId: WalletBalanceId,
    ): Flow<ResponseState<ActiveGiftBalanceEntity>>


}
