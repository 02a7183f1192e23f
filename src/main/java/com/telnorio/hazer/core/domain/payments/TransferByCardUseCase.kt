/*
 * Card transfer uses two suspend calls, each emitting a Flow of ResponseState. Submit sends a
 * CardTransferSubmitRequest and yields SubmitCardTransferEntity. Confirm takes a payment id and a
 * PaymentConfirmRemoteRequest and yields PaymentConfirmEntity.
 */
package com.telnorio.hazer.core.domain.payments

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.PaymentConfirmEntity
import com.telnorio.hazer.core.data.source.entity.payments.SubmitCardTransferEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.card_transfer.CardTransferSubmitRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteRequest

import kotlinx.coroutines.flow.Flow

interface TransferByCardUseCase {
    suspend fun submit(cardTransferSubmitRequest: CardTransferSubmitRequest): Flow<ResponseState<SubmitCardTransferEntity>>
    suspend fun confirm(
        paymentId: String,
        body: PaymentConfirmRemoteRequest
    ): Flow<ResponseState<PaymentConfirmEntity>>
}
