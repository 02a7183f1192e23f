/*
 * Runs a car price payment as one cold Flow that chains repository calls: submit first, then
 * confirm with the submit id, and, if confirmation fails, an inquiry with the same id. Each step
 * is collected inside the previous step's collector, so the calls run strictly in order and a step
 * starts only after the one before it succeeded. Success and Error results are emitted again as
 * ResponseState, and any other repository state is dropped without emitting.
 */
package com.telnorio.hazer.data.usecase.car_price

import android.util.Log
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.car_price.CarPriceRepository
import com.telnorio.hazer.core.data.source.entity.car_price.ConfirmCarPriceEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.ConfirmCarPriceRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.SubmitCarPriceRequestBody
import com.telnorio.hazer.core.domain.car_price.PayCarPriceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PayCarPriceUseCaseImp @Inject constructor(
    private val carPriceRepository: CarPriceRepository
) : PayCarPriceUseCase {
    private val TAG = PayCarPriceUseCaseImp::class.java.simpleName

    /**
     * The flow is cold, so nothing is requested until the caller collects it, and each new
     * collection repeats the whole submit and confirm chain.
     */
    override fun payCarPrice(
        submitCarPriceBody: SubmitCarPriceRequestBody,
        confirmCarPriceBody: ConfirmCarPriceRequestBody
    ): Flow<ResponseState<ConfirmCarPriceEntity>> = flow {

        carPriceRepository.submitCarPrice(submitCarPriceBody).collect { submitResponse ->
            when (submitResponse) {
                is ResponseState.Success -> {
                    Log.i(TAG, "payCarPrice submitCarPrice Success: ${submitResponse.data?.submitId}")
                    // If the success carries no data or no submitId, an empty string is passed on,
                    // so confirm still runs instead of the flow stopping here.
                    val submitId = submitResponse.data?.submitId ?: ""

                    carPriceRepository.confirmCarPrice(submitId, confirmCarPriceBody)
                        .collect { confirmResponse ->
                            when (confirmResponse) {
                                is ResponseState.Success -> {
                                    Log.i(TAG, "payCarPrice confirmCarPrice Success: ${confirmResponse.data}")
                                    // Emitting from inside the nested collect works because that
                                    // collect runs in the flow builder's own coroutine.
                                    emit(ResponseState.Success(confirmResponse.data))
                                }
                                is ResponseState.Error -> {
                                    Log.e(TAG, "payCarPrice confirmCarPrice Error: ${confirmResponse.localException}")
                                    // Confirmation failed: look up the payment state by its submit id
                                    carPriceRepository.inquiryCarPrice(submitId)
                                        .collect { inquiryResponse ->
                                            when (inquiryResponse) {
                                                is ResponseState.Success -> {
                                                    Log.i(TAG, "payCarPrice inquiryCarPrice Success: ${inquiryResponse.data}")
                                                    // A successful inquiry is also emitted as Success,
                                                    // so the collector cannot tell it apart from a
                                                    // direct confirmation.
                                                    emit(ResponseState.Success(inquiryResponse.data))
                                                }
                                                is ResponseState.Error -> {
                                                    Log.e(TAG, "payCarPrice inquiryCarPrice Error: ${inquiryResponse.localException}")
                                                    // A null exception is replaced with a default
                                                    // LocalException, so the emitted Error always holds
                                                    // one.
                                                    emit(ResponseState.Error(inquiryResponse.localException ?: LocalException()))
                                                }
                                                else -> {}
                                            }
                                        }
                                }
                                else -> {}
                            }
                        }
                }
                is ResponseState.Error -> {
                    Log.e(TAG, "payCarPrice submitCarPrice Error: ${submitResponse.localException}")
                    // When submit fails, the chain ends here and neither confirm nor inquiry is
                    // called.
                    emit(ResponseState.Error(submitResponse.localException ?: LocalException()))
                }
                else -> {}
            }
        }
    }
}
