/*
 * Buys a charge in two remote steps: it submits the card charge request, then confirms it using
 * the reference id that the submit returned. Both steps' repository flows are collected in
 * sequence, and their states are mapped into one flow of response states. Loading from submit is
 * dropped, while confirm's loading is passed on. Errors from either step become Error states, with
 * a default LocalException when none is attached.
 */
package com.telnorio.hazer.data.usecase.topUp

import android.util.Log
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.topUp.TopUpRepository
import com.telnorio.hazer.core.data.source.entity.topUp.ConfirmTopUpEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.SubmitCardChargeRequest
import com.telnorio.hazer.core.domain.topUp.ChargeUseCase
import com.telnorio.hazer.core.domain.topUp.TopUpInquiryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TopUpUseCaseImp @Inject constructor(
    private val topUpRepository: TopUpRepository,
    private val topUpInquiryUseCase: TopUpInquiryUseCase
) : ChargeUseCase {

    private val TAG = TopUpUseCaseImp::class.java.simpleName

    override suspend fun buyCharge(
        submitCardChargeRequest: SubmitCardChargeRequest,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<ResponseState<ConfirmTopUpEntity>> {
        // The flow is cold, so nothing is submitted until it is collected, and each new collection
        // repeats both submit and confirm.
        return flow {
            topUpRepository.submit(submitCardChargeRequest).collect { state ->
                when (state) {
                    is ResponseState.Success -> {
                        Log.i(TAG, "buyCharge: ${state.data?.referenceId}")
                        // When submit succeeds without data or a reference id, this becomes an
                        // empty string, and confirm still runs with it.
                        val refId = state.data?.referenceId ?: ""
                        // Confirm is collected inside the submit collector, so all confirm states
                        // are emitted before any later submit state is handled.
                        topUpRepository.confirm(
                            refId,
                            paymentConfirmUsedBalances
                        ).collect { confirmResponse ->
                            val buyPackageResponse = ConfirmTopUpEntity(referenceId = refId)
                            when (confirmResponse) {
                                ResponseState.Loading -> {
                                    Log.d(TAG, "buyCharge: confirm loading")
                                    emit(ResponseState.Loading)
                                }

                                is ResponseState.Success -> {
                                    Log.d(TAG, "buyCharge: confirm success: ${confirmResponse.data}")
                                    // The Success carries only the reference id; confirm's own
                                    // data is only logged.
                                    emit(ResponseState.Success(buyPackageResponse))
                                }

                                is ResponseState.Error -> {
                                    Log.e(
                                        TAG,
                                        "buyCharge: confirm error",
                                        confirmResponse.localException
                                    )
                                    val localException = confirmResponse.localException ?: LocalException()
                                    // The error still carries the entity, so callers keep the
                                    // reference id of the submitted charge.
                                    emit(ResponseState.Error(localException, buyPackageResponse))
                                }
                            }
                        }
                    }

                    is ResponseState.Error -> {
                        Log.e(TAG, "buyCharge: submit error", state.localException)
                        val localException = state.localException ?: LocalException()
                        // A submit error carries no entity because no reference id exists yet.
                        emit(ResponseState.Error(localException = localException))
                    }

                    else -> {}
                }
            }
        }
    }
}
