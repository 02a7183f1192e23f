/*
 * Asks the refund repository for the commission on a cash-out amount and hands back its response
 * stream.
 */
package com.telnorio.hazer.data.usecase.cash_out

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.cash_out.RefundAmountRepository
import com.telnorio.hazer.core.data.source.entity.cash_out.RefundAmountEntity
import com.telnorio.hazer.core.domain.cash_out.RefundAmountUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RefundAmountUseCaseImpl @Inject constructor(
    private val refundRepository: RefundAmountRepository
) : RefundAmountUseCase {

    /**
     * The amount string is passed through unchanged, and the repository's flow is returned as is,
     * without any mapping.
     */
    override suspend fun getRefundCommission(amount: String): Flow<ResponseState<RefundAmountEntity>> =
        refundRepository.getRefundAmount(amount)
}
