/*
 * Declares the wallet top-up contract: submit sends a top-up request and confirm confirms a
 * payment by id, each returning a Flow of ResponseState.
 */
package com.telnorio.hazer.core.data.repository.payments

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.PaymentConfirmEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentSubmitEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentWalletIncreaseRequest

import kotlinx.coroutines.flow.Flow

interface WalletIncreaseRepository {

    suspend fun submit(
        body: PaymentWalletIncreaseRequest
    ): Flow<ResponseState<PaymentSubmitEntity>>

    /**
     * Uses the same confirmation request and entity types as the card transfer confirmation.
     */
    suspend fun confirm(
        id: String,
        body: PaymentConfirmRemoteRequest
    ): Flow<ResponseState<PaymentConfirmEntity>>
}
