/*
 * Runs the freeway toll payment as two network steps, submit and then confirm, on the IO
 * dispatcher, and republishes every response state into two shared flows that the UI observes.
 * submitFreewayTolls collects the use case flow through SubmitFreewayTollsCollector. On success,
 * that collector writes referenceId and starts confirmFreewayTolls. Confirm results pass through
 * ConfirmFreewayTollsCollector into the confirm flow. So a caller only triggers submit, and the
 * confirm step follows from the submit result.
 */
package com.telnorio.hazer.ui.fragments.car.tolls

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.ConfirmFreewayTollsEntity
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.core.data.source.entity.car.SubmitFreewayTollsEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.domain.car.CarTollUseCase

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CarTollPLPVM @Inject constructor(
    private val carTollUseCase: CarTollUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {
    internal val TAG = CarTollPLPVM::class.simpleName


    /**
     * Created with no replay and no extra buffer, so emit suspends until every current subscriber
     * has received the value, and states emitted while nothing is collecting are dropped.
     */
    internal val _submitFreewayTollsFlow =
        MutableSharedFlow<ResponseState<SubmitFreewayTollsEntity>>()
    /**
     * Read-only view for the UI, so that only the collectors in this package can emit.
     */
    val submitFreewayTollsFlow: SharedFlow<ResponseState<SubmitFreewayTollsEntity>> =
        _submitFreewayTollsFlow.asSharedFlow()

    internal val _confirmFreewayTollsFlow =
        MutableSharedFlow<ResponseState<ConfirmFreewayTollsEntity>>()
    val confirmFreewayTollsFlow: SharedFlow<ResponseState<ConfirmFreewayTollsEntity>> =
        _confirmFreewayTollsFlow.asSharedFlow()


    var plateItem: PlateItem? = null
    var freewayAmount: String = "0"
    /**
     * Empty until SubmitFreewayTollsCollector stores the id from a successful submit.
     */
    var referenceId: String = ""

    fun submitFreewayTolls(submitId: String?, balances: ArrayList<String>) {
        Log.i(TAG, "submitFreewayTolls: plateId: $submitId")
        viewModelScope.launch(context = coroutineDispatchers.ioDispatchers()) {
            // A null submitId is sent to the use case as an empty string rather than skipping the
            // call.
            val getPlatesFlow = carTollUseCase.submitCarTollInquiry(submitId ?: "")
            getPlatesFlow.collect(SubmitFreewayTollsCollector(this@CarTollPLPVM ,balances))
        }
    }


    /**
     * Internal so that SubmitFreewayTollsCollector can start this step itself after a successful
     * submit.
     */
    internal fun confirmFreewayTolls(
        plateId: String?,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ) {
        Log.i(TAG, "confirmFreewayTolls: plateId: $plateId")
        viewModelScope.launch(context = coroutineDispatchers.ioDispatchers()) {
            val getPlatesFlow = carTollUseCase.confirmCarTollInquiry(  plateId ?: "",paymentConfirmUsedBalances)
            getPlatesFlow.collect(ConfirmFreewayTollsCollector(this@CarTollPLPVM))
        }
    }


}
