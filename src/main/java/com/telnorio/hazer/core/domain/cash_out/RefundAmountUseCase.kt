/*
 * Declares one suspending call that takes the amount as a String and returns a Flow wrapping a
 * RefundAmountEntity.
 */
package com.telnorio.hazer.core.domain.cash_out

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.cash_out.RefundAmountEntity

import kotlinx.coroutines.flow.Flow

interface RefundAmountUseCase {

    suspend fun getRefundCommission(amount: String): Flow<ResponseState<RefundAmountEntity>>
}
