/*
 * Declares the MPG payment operations: submitting a payment, requesting an OTP, fetching a random
 * key for a card id, adding a new card and confirming a payment. Every method returns a Flow of
 * ResponseState, so callers observe loading, success and error states the same way for each step.
 */
package com.telnorio.hazer.core.data.repository.payments

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.AddNewCardEntity
import com.telnorio.hazer.core.data.source.entity.payments.GetRandomKeyEntity
import com.telnorio.hazer.core.data.source.entity.payments.MpgOtpEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentConfirmEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentSubmitEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.AddNewCardRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.MpgOtpRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.MpgSubmitRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRequestBody
import kotlinx.coroutines.flow.Flow

interface MpgRepository {
    suspend fun submit(submitRemoteRequest: MpgSubmitRequestBody): Flow<ResponseState<PaymentSubmitEntity>>

    suspend fun getOtp(body: MpgOtpRequestBody): Flow<ResponseState<MpgOtpEntity>>

    /**
     * Takes only the card id, with no request body.
     */
    suspend fun getRandomKey(cardId: String): Flow<ResponseState<GetRandomKeyEntity>>

    suspend fun addNewCard(body: AddNewCardRequestBody): Flow<ResponseState<AddNewCardEntity>>

    /**
     * The payment id travels as a separate argument beside the confirmation body.
     */
    suspend fun confirm(
        paymentId: String,
        body: PaymentConfirmRequestBody
    ): Flow<ResponseState<PaymentConfirmEntity>>
}
