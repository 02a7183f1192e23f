/*
 * Runs a two-step cash-out as a single cold flow: a submit call through the repository, then a
 * confirm call keyed by the payment id the submit returned. Both entry points differ only in the
 * submit request type and repository method. They share the same confirm request handling and
 * error mapping.
 */
package com.telnorio.hazer.data.usecase.payments

import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.payments.CashOutRepository
import com.telnorio.hazer.core.data.source.entity.payments.PaymentConfirmEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.cashOut.CashOutSubmitRequestByDestination
import com.telnorio.hazer.core.data.source.remote.apiModel.cashOut.CashOutSubmitRequestByID
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteRequest
import com.telnorio.hazer.core.domain.payments.CashOutUseCase
import com.telnorio.hazer.core.domain.payments.PaymentsFinalInquiryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CashOutUseCaseImp @Inject constructor(
    val repository : CashOutRepository,
    private val paymentsFinalInquiryUseCase: PaymentsFinalInquiryUseCase
) : CashOutUseCase {
    override suspend fun cashOutByDestination(
        submitCashOutSubmitRequest: CashOutSubmitRequestByDestination,
        confirmPaymentRequest: PaymentConfirmRemoteRequest,
    ): Flow<ResponseState<PaymentConfirmEntity>> {

        return flow {
            // Confirm runs inside this collect, so each Success from submit starts one confirm.
            // States other than Success and Error are not forwarded to the caller.
            repository.submitByDestination(submitCashOutSubmitRequest).collect {
                when (it) {
                    is ResponseState.Success -> {
                        // If data or paymentId is null, the fallback empty string is still passed
                        // to confirm.
                        val refId = it.data?.paymentId ?: ""
                        repository.confirm(refId, confirmPaymentRequest).collect {
                            // Copies the submit's payment id into the confirm result's invoiceId
                            // so the caller can see it. Nothing is set when data is null.
                            it.data?.invoiceId = refId
                            // Every confirm state, including its errors, is passed through
                            // unchanged.
                            emit(it)
                        }
                    }

                    is ResponseState.Error -> {
                        // Keeps the submit's exception, or a new LocalException if it is null, and
                        // skips confirm.
                        emit(ResponseState.Error(it?.localException ?: LocalException()))
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Same flow as cashOutByDestination, but the submit step goes through submitByID.
     */
    override suspend fun cashOutByID(
        submitCashOutSubmitRequest: CashOutSubmitRequestByID,
        confirmPaymentRequest: PaymentConfirmRemoteRequest,
    ): Flow<ResponseState<PaymentConfirmEntity>> {

        return flow {
            repository.submitByID(submitCashOutSubmitRequest).collect {
                when (it) {
                    is ResponseState.Success -> {
                        val refId = it.data?.paymentId ?: ""
                        repository.confirm(refId, confirmPaymentRequest).collect {
                            it.data?.invoiceId = refId
                            emit(it)
                        }
                    }

                    is ResponseState.Error -> {
                        emit(ResponseState.Error(it?.localException ?: LocalException()))
                    }

                    else -> {}
                }
            }
        }
    }

}
