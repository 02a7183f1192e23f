/*
 * Covers three freeway toll steps for a vehicle: an inquiry by plate id, a submit by plate id, and
 * a confirmation that takes the submitted id plus the balances chosen for payment. Each method
 * writes one info log line and then returns the repository's flow unchanged, so all results and
 * errors come from CarTollRepository.
 */
package com.telnorio.hazer.data.usecase.car

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.car.CarTollRepository
import com.telnorio.hazer.core.data.source.entity.car.ConfirmFreewayTollsEntity
import com.telnorio.hazer.core.data.source.entity.car.FreewayInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.SubmitFreewayTollsEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.domain.car.CarTollUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CarTollUseCaseImpl @Inject constructor(
    private val carTollRepository: CarTollRepository
):CarTollUseCase {

    /**
     * The log tag is the class's simple name and is shared by all three methods.
     */
    private val TAG = CarTollUseCaseImpl::class.simpleName

    override suspend fun carTollInquiry(plateId: String): Flow<ResponseState<FreewayInquiryEntity>> {
        Log.i(TAG, "freewayTollsInquiry: plateId: $plateId")
        return carTollRepository.carTollInquiry(plateId)
    }

    override suspend fun submitCarTollInquiry(plateId: String): Flow<ResponseState<SubmitFreewayTollsEntity>> {
        Log.i(TAG, "submitFreewayInquiry: plateId: $plateId")
        return carTollRepository.submitCarTollInquiry(plateId)
    }

    override suspend fun confirmCarTollInquiry(
        submitId: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<ResponseState<ConfirmFreewayTollsEntity>> {
        // Logs the list held in paymentConfirmUsedBalances. The same object is then handed to the
        // repository unchanged.
        Log.i(TAG, "confirmFreewayInquiry: plateId: $submitId balancesIds: ${paymentConfirmUsedBalances.list}")
        return carTollRepository.confirmCarTollInquiry(submitId,paymentConfirmUsedBalances)
    }

}
