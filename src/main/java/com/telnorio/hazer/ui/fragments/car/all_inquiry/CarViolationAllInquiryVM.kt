/*
 * Reads the plate and the first violation from saved navigation state when the view model is
 * created, then pays a violation when asked. Each payment runs in its own coroutine on the IO
 * dispatcher. Every state it reports is sent through a shared flow, paired with the violation id
 * it belongs to.
 */
package com.telnorio.hazer.ui.fragments.car.all_inquiry

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity
import com.telnorio.hazer.core.domain.bill.BillsUseCase
import com.telnorio.hazer.core.domain.car.CarViolationUseCase
import com.telnorio.hazer.core.domain.car.PlateUseCase
import com.telnorio.hazer.util.AppUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class CarViolationAllInquiryVM @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val billsUseCase: BillsUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val plateUseCase: PlateUseCase,
    private val carViolationUseCase: CarViolationUseCase,
) : ViewModel() {
    private val TAG = CarViolationAllInquiryVM::class.simpleName

    var plateItem: PlateItem? = null
    var violationItem: ViolationAllDetailsEntity? = null

    init {
        Log.i(TAG, "init: ")
        // Stays null when the "plateItem" key is absent; payViolation then sends an empty msisdn.
        plateItem = savedStateHandle.get<PlateItem>("plateItem")
        // Only the first element of the array is kept; a missing or empty array leaves
        // violationItem null.
        violationItem =
            savedStateHandle.get<Array<ViolationAllDetailsEntity>>("violationsList")?.firstOrNull()
        Log.i(TAG, "init : violationItem: $violationItem")
    }


    /**
     * Created with the default settings, so nothing is replayed: states emitted while no collector
     * is subscribed are dropped, and late collectors see only later results.
     */
    private val _payViolationFlow = MutableSharedFlow<Pair<ResponseState<String>, String>>()// pair(responseState,violationId)
    val payViolationFlow: SharedFlow<Pair<ResponseState<String>, String>> = _payViolationFlow.asSharedFlow()

    /**
     * Each call starts a separate coroutine, so results from overlapping payments can interleave
     * on the one flow; the violation id in each pair tells them apart.
     */
    fun payViolation(violationId: String, balancesIds: ArrayList<String>?) {
        Log.i(
            TAG, "payViolation: violationId: $violationId" +
                    " balances: ${balancesIds?.joinToString()}"
        )
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // The msisdn is read when the call starts, and falls back to an empty string when the
            // plate or its msisdn is null.
            carViolationUseCase.payCarViolation(
                id = violationId,
                balances = AppUtils.provideBalancesString(balancesIds),
                msisdn = plateItem?.plate?.msisdn ?: ""
            ).collect {
                // Forwards every state from the use case flow, not just the last one, so
                // collectors can react to loading and result states in order.
                _payViolationFlow.emit(Pair(it, violationId))
            }

        }
    }


}
