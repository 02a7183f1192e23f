/*
 * Builds a paged stream of credit transactions for an optional start and end datetime. Each call
 * creates a new Pager whose page size is the caller's size and whose pages come from a
 * CreditTransactionPagingSource bound to the repository and the two bounds.
 */
package com.telnorio.hazer.data.usecase.credit

import android.util.Log

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.telnorio.hazer.core.data.repository.credit.CreditRepository
import com.telnorio.hazer.core.data.source.entity.credit.CreditTransactionsEntity
import com.telnorio.hazer.core.domain.credit.CreditTransactionsUseCase
import com.telnorio.hazer.data.source.paging.CreditTransactionPagingSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow


class CreditTransactionsUseCaseImp @Inject constructor(
    private val creditRepository: CreditRepository
) : CreditTransactionsUseCase {
    private val TAG: String = CreditTransactionsUseCaseImp::class.java.simpleName


    override suspend fun getTransactions(
        startDatetime: String?,
        endDatetime: String?,
        size: Int
    ): Flow<PagingData<CreditTransactionsEntity>> {

        Log.i(TAG, "getTransactions: ")
        // Placeholders are off, so the list holds only loaded items. With size 20, later pages ask
        // for 20 items, while the first load uses the library default of three pages, 60.
        val pager = Pager(
            PagingConfig(
                pageSize = size,
                enablePlaceholders = false
            )
        ) {
            // Pager runs this factory again on every refresh, so each new generation gets a fresh
            // source with the same bounds.
            CreditTransactionPagingSource(
                creditRepository,
                startDatetime,
                endDatetime,
            )
        }

        Log.i(TAG, "getTransactions: pager : " + pager)
        // The flow is cold, so no page loads until a collector subscribes.
        return pager.flow
    }
}
