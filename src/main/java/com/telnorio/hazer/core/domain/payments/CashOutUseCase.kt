/*
 * Cash-out contract with two suspend entry points that differ only in the submit request type, one
 * by ID and one by destination. Each also takes a PaymentConfirmRemoteRequest and emits
 * ResponseState of PaymentConfirmEntity through a Flow.
 */
package com.telnorio.hazer.core.domain.payments

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.PaymentConfirmEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.cashOut.CashOutSubmitRequestByDestination
import com.telnorio.hazer.core.data.source.remote.apiModel.cashOut.CashOutSubmitRequestByID
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteRequest

import kotlinx.coroutines.flow.Flow

interface CashOutUseCase {
    /**
     * The submit and confirm requests are both passed together in this one call.
     */
    suspend fun cashOutByID(
        submitCashOutSubmitRequest: CashOutSubmitRequestByID,
        confirmPaymentRequest: PaymentConfirmRemoteRequest
    ): Flow<ResponseState<PaymentConfirmEntity>>

    suspend fun cashOutByDestination(
        submitCashOutSubmitRequest: CashOutSubmitRequestByDestination,
        confirmPaymentRequest: PaymentConfirmRemoteRequest
    ): Flow<ResponseState<PaymentConfirmEntity>>
}
