/*
 * Forwards each MPG payment call to the injected MpgRepository after writing an info log line, and
 * returns the repository's Flow unchanged. No state is held besides the repository and the log
 * tag. Results and failures reach the caller only as ResponseState items from that Flow. This
 * class imposes no order on the calls.
 */
package com.telnorio.hazer.data.usecase.payments

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.payments.MpgRepository
import com.telnorio.hazer.core.data.source.entity.payments.AddNewCardEntity
import com.telnorio.hazer.core.data.source.entity.payments.GetRandomKeyEntity
import com.telnorio.hazer.core.data.source.entity.payments.MpgOtpEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentConfirmEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentSubmitEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.AddNewCardRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.MpgOtpRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.MpgSubmitRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRequestBody
import com.telnorio.hazer.core.domain.payments.MpgUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class MpgUseCaseImp @Inject constructor(
    private val mpgRepository: MpgRepository,
) : MpgUseCase {
    /**
     * Simple class name, used as the tag for every log line here.
     */
    private val TAG = MpgUseCaseImp::class.java.simpleName
    override suspend fun submit(body: MpgSubmitRequestBody): Flow<ResponseState<PaymentSubmitEntity>> {
        Log.i(TAG, "submit: body: $body")
        return mpgRepository.submit(body)
    }

    override suspend fun confirm(
        paymentId: String,
        body: PaymentConfirmRequestBody,
    ): Flow<ResponseState<PaymentConfirmEntity>> {
        // The path id and the body are passed to the repository separately, in that order.
        Log.i(TAG, "confirm: paymentId: $paymentId body: $body")
        return mpgRepository.confirm(paymentId, body)
    }

    override suspend fun getRandomKey(cardId: String): Flow<ResponseState<GetRandomKeyEntity>> {
        Log.i(TAG, "getRandomKey: cardId: $cardId")
        return mpgRepository.getRandomKey(cardId)
    }

    override suspend fun addNewCard(body: AddNewCardRequestBody): Flow<ResponseState<AddNewCardEntity>> {
        // Only the method name is logged; the card body is not written to the log.
        Log.i(TAG, "addNewCard")
        return mpgRepository.addNewCard(body)
    }

    override suspend fun getOtp(body: MpgOtpRequestBody): Flow<ResponseState<MpgOtpEntity>> {
        Log.i(TAG, "addNewCard: body: $body")
        // The OTP body goes through unchanged, and no Flow items are transformed or filtered.
        return mpgRepository.getOtp(body)
    }
}
