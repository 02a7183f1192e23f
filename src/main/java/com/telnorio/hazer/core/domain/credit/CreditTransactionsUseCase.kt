/*
 * Supplies credit transactions as paged data, filtered by optional start and end datetime strings.
 */
package com.telnorio.hazer.core.domain.credit

import androidx.paging.PagingData
import com.telnorio.hazer.core.data.source.entity.credit.CreditTransactionsEntity
import kotlinx.coroutines.flow.Flow

interface CreditTransactionsUseCase {
    /**
     * Returns PagingData rather than ResponseState, so collectors rely on the paging library's
     * load states.
     */
    suspend fun getTransactions(
        startDatetime: String?,
        endDatetime: String?,
        size: Int
    ): Flow<PagingData<CreditTransactionsEntity>>
}
