/*
 * Declares cash-out operations: submission either by destination or by ID, with both yielding a
 * CashOutSubmitEntity, and confirmation of a payment by its ID.
 */
package com.telnorio.hazer.core.data.repository.payments

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.CashOutSubmitEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentConfirmEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.cashOut.CashOutSubmitRequestByDestination
import com.telnorio.hazer.core.data.source.remote.apiModel.cashOut.CashOutSubmitRequestByID
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteRequest
import kotlinx.coroutines.flow.Flow

interface CashOutRepository {
    suspend fun submitByDestination(
        cashOutSubmitRequest: CashOutSubmitRequestByDestination
    ): Flow<ResponseState<CashOutSubmitEntity>>

    suspend fun submitByID(
        cashOutSubmitRequest: CashOutSubmitRequestByID
    ): Flow<ResponseState<CashOutSubmitEntity>>

    /**
     * Takes the paymentId separately from the PaymentConfirmRemoteRequest body, and reuses the
     * request type from the mpg package.
     */
    suspend fun confirm(
        paymentId: String, confirmRequest: PaymentConfirmRemoteRequest
    ): Flow<ResponseState<PaymentConfirmEntity>>
}
