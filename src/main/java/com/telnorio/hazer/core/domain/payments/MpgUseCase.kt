/*
 * Five suspend calls, each returning a Flow of ResponseState around its own entity. They cover
 * submitting, confirming by payment id, requesting an OTP, adding a card and fetching a random key
 * for a card id. Callers collect each flow to follow the state of one call.
 */
package com.telnorio.hazer.core.domain.payments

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

interface MpgUseCase {
    suspend fun submit(body: MpgSubmitRequestBody): Flow<ResponseState<PaymentSubmitEntity>>
    /**
     * The payment id is passed apart from the request body, not inside it.
     */
    suspend fun confirm(
        paymentId: String,
        body: PaymentConfirmRequestBody
    ): Flow<ResponseState<PaymentConfirmEntity>>

    suspend fun getOtp(body: MpgOtpRequestBody): Flow<ResponseState<MpgOtpEntity>>

    suspend fun addNewCard(body: AddNewCardRequestBody): Flow<ResponseState<AddNewCardEntity>>
    suspend fun getRandomKey(cardId: String): Flow<ResponseState<GetRandomKeyEntity>>
}
