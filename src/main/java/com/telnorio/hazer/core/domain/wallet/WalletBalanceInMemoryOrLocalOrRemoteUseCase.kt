/*
 * Declares flows of response states for the balance, its main id string and a Long main amount,
 * plus a refresh returning nothing and a non-suspending clear.
 */
package com.telnorio.hazer.core.domain.wallet

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity

import kotlinx.coroutines.flow.Flow

interface WalletBalanceInMemoryOrLocalOrRemoteUseCase {
    suspend fun getWalletBalanceInMemoryOrLocal(): Flow<ResponseState<WalletBalanceEntity>>
    suspend fun updateWalletBalance()
    suspend fun updateWalletBalanceFlow(): Flow<ResponseState<WalletBalanceEntity>>
    fun clearBalanceInstance()
    suspend fun getMainWalletBalanceId(): Flow<ResponseState<String>>
    suspend fun getWalletMainBalance(): Flow<ResponseState<Long>>
}
