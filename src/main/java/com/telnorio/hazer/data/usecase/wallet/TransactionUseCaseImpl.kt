/*
 * Builds Paging flows of wallet transactions and of transfer transactions, each backed by a paging
 * source that queries the injected wallet repository with the caller's query map. Both methods
 * read the page size from the map's "size" entry, build the same paging config and return
 * Pager.flow. The pager calls the source factory whenever it needs a new source, such as on
 * refresh, and every source receives the same map instance.
 */
package com.telnorio.hazer.data.usecase.wallet

import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.telnorio.hazer.core.data.repository.wallet.WalletBalanceAndTransactionRepository
import com.telnorio.hazer.core.data.source.entity.account.TransferTransactionEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionEntity
import com.telnorio.hazer.core.domain.wallet.TransactionUseCase
import com.telnorio.hazer.data.source.paging.TransactionPagingSource
import com.telnorio.hazer.data.source.paging.TransactionPagingSourceForTransferTransactionEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TransactionUseCaseImpl @Inject constructor(
    private val walletBalanceAndTransactionRepository: WalletBalanceAndTransactionRepository
) : TransactionUseCase {

    private val TAG = TransactionUseCaseImpl::class.java.simpleName
    override suspend fun getWalletTransaction(
        map: HashMap<String, String>
    ): Flow<PagingData<WalletTransactionEntity>> {
        Log.i(TAG, "getWalletTransaction: ")

        // page size comes from the "size" entry of the query map
        val size = map.getValue("size")

        // Loading of the next page starts once the list is within three items of the loaded end.
        // With placeholders off, items appear only after they have been loaded.
        val pagingConfig =
            PagingConfig(
                pageSize = size.toInt(),
                prefetchDistance = 3,
                enablePlaceholders = false
            )
        // The lambda runs each time the pager needs a new source, and each new source gets the
        // same map.
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = {
                TransactionPagingSource(walletBalanceAndTransactionRepository, map)
            }
        ).flow
    }


    override suspend fun getTransferTransactions(
        map: HashMap<String, String>
    ): Flow<PagingData<TransferTransactionEntity>> {
        Log.i(TAG, "getBankCardsTransactions: ")
        // This is the same page-size lookup as in getWalletTransaction, with the same exceptions
        // for a missing or non-numeric value.
        val size = map.getValue("size")
        val pagingConfig =
            PagingConfig(
                pageSize = size.toInt(),
                prefetchDistance = 3,
                enablePlaceholders = false
            )
        // Only the paging source type differs from getWalletTransaction, so the paging behaviour
        // of the two flows matches.
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = {
                TransactionPagingSourceForTransferTransactionEntity(
                    walletBalanceAndTransactionRepository,
                    map
                )
            }
        ).flow
    }

}
