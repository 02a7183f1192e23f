/*
 * Loads the installment bills and the server time as soon as the view model is created, and passes
 * each ResponseState from the use cases on to the UI through two shared flows. Each load runs in
 * viewModelScope on the IO dispatcher and emits on the main dispatcher. The two loads are
 * independent and share no state.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.installment

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit_managment.InstallmentBillEntity
import com.telnorio.hazer.core.data.source.entity.device.AllTimeEntity
import com.telnorio.hazer.core.domain.credit_management.CreditManagementUseCase
import com.telnorio.hazer.core.domain.time.TimeUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class CreditInstallmentViewModel @Inject constructor(
    private val creditManagementUseCase: CreditManagementUseCase,
    private val serverTimeUseCase: TimeUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
    private val TAG = "CreditInstallmentViewMo"
    /**
     * Has no replay or buffer, so a state emitted while nothing collects is dropped, and a later
     * subscriber sees only the states that come after it subscribed.
     */
    private val _installmentFlow =
        MutableSharedFlow<ResponseState<List<InstallmentBillEntity>>>()
    val installmentFlow: SharedFlow<ResponseState<List<InstallmentBillEntity>>> = _installmentFlow.asSharedFlow()

    init {
        getInstallments()
        loadServerTime()
    }

    /**
     * Public so the UI can request again. Each call starts another collection, and earlier ones
     * keep running until their flow completes or the scope is cleared.
     */
    fun getInstallments() {
        Log.i(TAG, "getInstallments: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            creditManagementUseCase.getInstallments().collect { response ->
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _installmentFlow.emit(response)
                }
            }
        }
    }

    private val _serverTime = MutableSharedFlow<ResponseState<AllTimeEntity>>()
    val serverTime: SharedFlow<ResponseState<AllTimeEntity>> = _serverTime.asSharedFlow()

    private fun loadServerTime() {
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            // collectLatest cancels an emit that is still waiting when a newer time arrives,
            // whereas the installment collection delivers every state.
            serverTimeUseCase.getTime().collectLatest { serverTime ->
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _serverTime.emit(serverTime)
                }
            }
        }
    }
}
