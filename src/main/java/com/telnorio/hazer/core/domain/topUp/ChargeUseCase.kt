package com.telnorio.hazer.core.domain.topUp

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.topUp.ConfirmTopUpEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.SubmitCardChargeRequest

import kotlinx.coroutines.flow.Flow

interface ChargeUseCase {
    /**
     * The used-balances argument is nullable, so the request can be sent without it.
     */
    suspend fun buyCharge(
        submitCardChargeRequest: SubmitCardChargeRequest,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances?,
    ): Flow<ResponseState<ConfirmTopUpEntity>>
}
