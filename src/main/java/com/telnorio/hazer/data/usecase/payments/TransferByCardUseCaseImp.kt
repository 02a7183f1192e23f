/*
 * Card-transfer use case that forwards submit and confirm requests to TransferByCardRepository and
 * returns its flows of ResponseState. Only confirm changes the stream, by stamping the payment id
 * onto each result.
 */
package com.telnorio.hazer.data.usecase.payments

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.payments.TransferByCardRepository
import com.telnorio.hazer.core.data.source.entity.payments.PaymentConfirmEntity
import com.telnorio.hazer.core.data.source.entity.payments.SubmitCardTransferEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.card_transfer.CardTransferSubmitRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteRequest
import com.telnorio.hazer.core.domain.payments.TransferByCardUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class TransferByCardUseCaseImp @Inject constructor(private val transferByCardRepository: TransferByCardRepository) :
    TransferByCardUseCase {
    override suspend fun submit(cardTransferSubmitRequest: CardTransferSubmitRequest): Flow<ResponseState<SubmitCardTransferEntity>> {
        return transferByCardRepository.submit(cardTransferSubmitRequest)
    }

    override suspend fun confirm(
        paymentId: String,
        body: PaymentConfirmRemoteRequest,
    ): Flow<ResponseState<PaymentConfirmEntity>> {
        // onEach sets invoiceId in place on the data of every emitted state, so a confirm for
        // payment id "P1" yields entities whose invoiceId is "P1". States with null data pass
        // through unchanged.
        return transferByCardRepository.confirm(paymentId, body)
            .onEach { it.data?.invoiceId = paymentId }
    }
}
