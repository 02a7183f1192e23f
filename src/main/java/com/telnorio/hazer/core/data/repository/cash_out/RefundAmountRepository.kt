/*
 * Contract for fetching a refund amount, given as a String, reported through a ResponseState flow.
 */
package com.telnorio.hazer.core.data.repository.cash_out

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.cash_out.RefundAmountEntity
import kotlinx.coroutines.flow.Flow

interface RefundAmountRepository {

    suspend fun getRefundAmount(
        amount: String
    ): Flow<ResponseState<RefundAmountEntity>>

}
