/*
 * Declares the card-transfer repository contract: a submit step and a confirm step, each returning
 * a flow of ResponseState that wraps a result entity.
 */
package com.telnorio.hazer.core.data.repository.payments

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.PaymentConfirmEntity
import com.telnorio.hazer.core.data.source.entity.payments.SubmitCardTransferEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.card_transfer.CardTransferSubmitRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteRequest
import kotlinx.coroutines.flow.Flow

interface TransferByCardRepository {
    /**
     * The submit result arrives as a SubmitCardTransferEntity.
     */
    suspend fun submit(cardTransferSubmitRequest: CardTransferSubmitRequest): Flow<ResponseState<SubmitCardTransferEntity>>
    /**
     * Confirm takes the payment id separately from the request body.
     */
    suspend fun confirm(paymentId:String,body: PaymentConfirmRemoteRequest): Flow<ResponseState<PaymentConfirmEntity>>
}
