/*
 * Runs a wallet top-up as a chain of three flows. It submits the increase request, then confirms
 * it with the pin, cvv2 and SMS code under the returned id, then runs the final inquiry with the
 * confirmation's reference id and re-emits what that inquiry emits. Each step starts only after
 * the previous one emits Success. An Error from submit or confirm is re-emitted with a default
 * LocalException when it carries none, and any other submit or confirm state is dropped.
 */
package com.telnorio.hazer.data.usecase.payments

import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.payments.WalletIncreaseRepository
import com.telnorio.hazer.core.data.source.entity.payments.PaymentsFinalInquiryEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentWalletIncreaseRequest
import com.telnorio.hazer.core.domain.payments.PaymentsFinalInquiryUseCase
import com.telnorio.hazer.core.domain.payments.WalletIncreaseUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WalletIncreaseUseCaseImp @Inject constructor(
    private val repository: WalletIncreaseRepository,
    private val paymentsFinalInquiryUseCase: PaymentsFinalInquiryUseCase
) :
    WalletIncreaseUseCase {
    override suspend fun increaseWallet(
        submitWalletIncreaseRequest: PaymentWalletIncreaseRequest,
        smsCode: String
    ): Flow<ResponseState<PaymentsFinalInquiryEntity>> = flow {
        repository.submit(submitWalletIncreaseRequest).collect {
            if (it is ResponseState.Success) {
                // A missing id falls back to an empty string, and confirm still runs with it.
                val walletId = it.data?.id ?: ""
                val request = PaymentConfirmRemoteRequest(
                    submitWalletIncreaseRequest.pin,
                    submitWalletIncreaseRequest.cvv2,
                    smsCode
                )
                repository.confirm(walletId, request).collect { state ->
                    if (state is ResponseState.Success) {
                        val referenceId = state.data?.referenceId ?: ""
                        // Every state from the final inquiry, including its errors, passes through
                        // unchanged.
                        paymentsFinalInquiryUseCase.finalInquiry(referenceId).collect { emit(it) }
                    }
                    if (state is ResponseState.Error) {
                        emit(
                            ResponseState.Error(
                                localException = state.localException ?: LocalException()
                            )
                        )
                    }
                }
            }
            // A submit Error is emitted without calling confirm.
            if (it is ResponseState.Error) emit(
                ResponseState.Error(
                    localException = it.localException ?: LocalException()
                )
            )
        }
    }
}
