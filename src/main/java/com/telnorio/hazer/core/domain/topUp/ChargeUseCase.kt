package com.telnorio.hazer.core.domain.topUp

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.topUp.ConfirmTopUpEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.SubmitCardChargeRequest

import kotlinx.coroutines.flow.Flow

interface ChargeUseCase {
    /**
     * Submits the charge, then confirms it with the balances the user chose to pay from.
     */
    suspend fun buyCharge(
        submitCardChargeRequest: SubmitCardChargeRequest,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances,
    ): Flow<ResponseState<ConfirmTopUpEntity>>
}
