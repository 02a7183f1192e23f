/*
 * Loads credit bills and a separate mid bill through CreditManagementUseCase and exposes them to
 * the UI as flows of ResponseState. getBill and getMidBill each pass one use-case flow into its
 * own SharedFlow. getCombinedBills, started from init, merges both into the combinedBills
 * StateFlow, adding the mid bill as one extra expired CreditBillEntity. Loading starts on the IO
 * dispatcher, and the merge is collected on the main dispatcher.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.statement

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.BillStatus
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditMidBillEntity
import com.telnorio.hazer.core.domain.credit_management.CreditManagementUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CreditBillStatusViewModel @Inject constructor(
    private val creditManagementUseCase: CreditManagementUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    private val TAG = "CreditInstallmentViewMo"

    /**
     * With no replay or buffer, values emitted while nobody collects midBillFlow are dropped, so
     * collectors must subscribe before the load runs.
     */
    private val _midBillFlow = MutableSharedFlow<ResponseState<CreditMidBillEntity?>>()
    val midBillFlow: SharedFlow<ResponseState<CreditMidBillEntity?>> = _midBillFlow.asSharedFlow()
    private fun getMidBill(){
        Log.i(TAG, "getInstallments: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            creditManagementUseCase.getMidBill().collect {
                _midBillFlow.emit(it)
            }
        }
    }

    private val _billFlow = MutableSharedFlow<ResponseState<List<CreditBillEntity>>>()
    val billFlow: SharedFlow<ResponseState<List<CreditBillEntity>>> = _billFlow.asSharedFlow()
    /**
     * Works apart from getCombinedBills, and like midBillFlow it reaches only collectors that are
     * already subscribed.
     */
    fun getBill(){
        Log.i(TAG, "getInstallments: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            creditManagementUseCase.getCreditBill().collect {
                _billFlow.emit(it)
            }
        }
    }

    /**
     * Starts at Loading, so a collector sees loading before either request answers.
     */
    private val _combinedBills = MutableStateFlow<ResponseState<List<CreditBillEntity>>>(ResponseState.Loading)
    val combinedBills: StateFlow<ResponseState<List<CreditBillEntity>>> = _combinedBills.asStateFlow()

    fun getCombinedBills(){
        Log.d(TAG, "getCombinedBills: called")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            // Resetting here makes a repeated call show Loading again instead of the earlier
            // result.
            _combinedBills.value = ResponseState.Loading
            // Each async only gets a flow from the use case, and await returns the two flows,
            // which combine consumes together.
            val billDeferred = async { creditManagementUseCase.getCreditBill() }
            val midBillDeferred = async { creditManagementUseCase.getMidBill() }

            val billResponse = billDeferred.await()
            val midBillResponse = midBillDeferred.await()

            withContext(coroutineDispatchers.mainDispatchers()){
                try {
                    // combine emits only after both flows have given a value. It then reruns with
                    // the latest of each whenever either emits, and it ends when both end.
                    combine(
                        billResponse,
                        midBillResponse
                    ) { bill, midBill ->
                        _combinedBills.value = ResponseState.Loading
                        val totalFlowList: ArrayList<CreditBillEntity> = arrayListOf()
                        if (bill.data != null) {
                            Log.d(TAG, "getCombinedBills: combine bill has data ${bill.data}")
                            totalFlowList.addAll(bill.data?.toList() ?: emptyList())
                            _combinedBills.value = ResponseState.Success(totalFlowList)
                        } else {
                            Log.e(TAG, "getCombinedBills: bill error ${bill.localException}")
                            bill.localException?.localizedMessage
                            // A null bill list becomes an Error, using an empty LocalException
                            // when the response carries none.
                            _combinedBills.value = ResponseState.Error(bill.localException?: LocalException())
                        }
                        // This runs after the bill branch and can override it. A bill Error plus a
                        // mid bill of amount 150 ends as Success with one expired entry of 150,
                        // and two bills plus that mid bill give a list of three.
                        if (midBill.data != null) {
                            Log.d(TAG, "getCombinedBills: mid bill has data")
                            // The mid bill is appended as an extra, expired entry
                            totalFlowList.add(
                                CreditBillEntity(
                                    amount = midBill.data?.amount?.toLong() ?: 0,
                                    totalAmount = midBill.data?.totalAmount ?: 0,
                                    status = BillStatus.EXPIRED.toString(),
                                )
                            )
                            _combinedBills.value = ResponseState.Success(totalFlowList)
                        } else {
                            Log.e(TAG, "getCombinedBills: mid bill error ${midBill.localException}")
                        }

                        // Returning the stored state hands the collector exactly what was just
                        // written.
                        _combinedBills.value
                    }.onCompletion {}.collect {
                        // tryEmit on a MutableStateFlow always succeeds, and an equal value causes
                        // no extra emission.
                        _combinedBills.tryEmit(it)
                        Log.d(TAG, "getCombinedBills: collect $it")
                    }
                } catch (e: Exception){
                    // A failure in either flow is only logged, so combinedBills keeps the last
                    // state that was set.
                    Log.e(TAG, "getCombinedBills: ${e.localizedMessage}")
                }
            }
        }


    }

    // Runs last so the flows above exist before the loading coroutine touches them
    init {
        getCombinedBills()
    }



}
