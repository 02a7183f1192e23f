/*
 * Declares two suspending paged queries, one for transfer and one for wallet transactions; each
 * takes a string-to-string parameter map and returns a flow of PagingData.
 */
package com.telnorio.hazer.core.domain.wallet

import androidx.paging.PagingData

import com.telnorio.hazer.core.data.source.entity.account.TransferTransactionEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionEntity

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

interface TransactionUseCase {
    suspend fun getTransferTransactions(map: HashMap<String, String>): Flow<PagingData<TransferTransactionEntity>>


    suspend fun getWalletTransaction(map: HashMap<String, String>): Flow<PagingData<WalletTransactionEntity>>
}
