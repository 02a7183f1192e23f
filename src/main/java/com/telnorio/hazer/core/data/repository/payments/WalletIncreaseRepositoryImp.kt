/*
 * Wraps the two wallet-increase payment calls, submit and confirm, in cold flows that report
 * progress as ResponseState values. Each flow first emits Loading, then calls the web service,
 * then emits whatever responseMapper builds from the raw response and the mapped body data. An
 * exception becomes an Error built by errorMapper. Nothing runs until a flow is collected, and
 * each collection repeats the network call.
 */
package com.telnorio.hazer.core.data.repository.payments

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.payment.toPaymentConfirmEntity
import com.telnorio.hazer.core.data.extension.payment.toPaymentSubmitEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.payments.PaymentConfirmEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentSubmitEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentWalletIncreaseRequest
import com.telnorio.hazer.core.data.source.remote.webService.PaymentWalletIncreaseWebService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WalletIncreaseRepositoryImp @Inject constructor(
    private val paymentWalletIncreaseWebService: PaymentWalletIncreaseWebService
) : BaseRepository(), WalletIncreaseRepository {

    override suspend fun submit(body: PaymentWalletIncreaseRequest): Flow<ResponseState<PaymentSubmitEntity>> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val response = paymentWalletIncreaseWebService.submitWalletIncrease(body)
                // The safe-call chain means an absent body, result or data hands null to
                // responseMapper instead of throwing.
                emit(
                    responseMapper(
                        response,
                        response.body()?.result?.data?.toPaymentSubmitEntity())
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Loading has already been emitted, so collectors see Loading then Error.
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }

    override suspend fun confirm(
        id: String,
        body: PaymentConfirmRemoteRequest
    ): Flow<ResponseState<PaymentConfirmEntity>> {
        return flow {
            try {
                emit(ResponseState.Loading)
                // The id is passed through unchanged alongside body.
                val response = paymentWalletIncreaseWebService.confirmWalletIncrease(id, body)
                // Same mapping as submit, using the confirm entity converter.
                emit(
                    responseMapper(
                        response,
                        response.body()?.result?.data?.toPaymentConfirmEntity()
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }

}
