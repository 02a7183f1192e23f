/*
 * Loads the server time once when the ViewModel is created, and loads installments and the first
 * active credit bill when the screen asks for them, passing each result on through its own shared
 * flow. Each load launches a coroutine that collects a use-case flow and re-emits its states. The
 * installment and server-time flows replay their latest state to late collectors. The active-bill
 * flow keeps no state, so the screen must already be collecting before it calls
 * getFirstActiveBill.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.CreditEntity
import com.telnorio.hazer.core.data.source.entity.credit.BillStatus
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.InstallmentBillEntity
import com.telnorio.hazer.core.data.source.entity.device.AllTimeEntity
import com.telnorio.hazer.core.domain.credit_management.CreditManagementUseCase
import com.telnorio.hazer.core.domain.time.TimeUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CreditManagementViewModel @Inject constructor(
    private val creditManagementUseCase: CreditManagementUseCase,
    private val serverTimeUseCase: TimeUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
    private val TAG = CreditManagementViewModel::class.java.simpleName

    /**
     * With replay = 1, a collector that subscribes later, for example after the screen is
     * recreated, at once gets the latest installment state.
     */
    private val _installments =
        MutableSharedFlow<ResponseState<List<InstallmentBillEntity>>>(replay = 1)
    val installments: SharedFlow<ResponseState<List<InstallmentBillEntity>>> =
        _installments.asSharedFlow()

    private val _serverTime = MutableSharedFlow<ResponseState<AllTimeEntity>>(replay = 1)
    val serverTime: SharedFlow<ResponseState<AllTimeEntity>> = _serverTime.asSharedFlow()

    /**
     * This flow has no replay or buffer. Only collectors subscribed at the moment of emission
     * receive a state, and emit suspends until each of them has taken it.
     */
    private val _getActiveBill = MutableSharedFlow<ResponseState<CreditBillEntity?>>()
    val getActiveBill = _getActiveBill.asSharedFlow()

    init {
        // The server time is requested only here, once per ViewModel instance. The other loads
        // wait for calls from the screen.
        loadServerTime()
    }

    /**
     * Each call starts a new collection. Repeated calls run side by side, and all of them emit
     * into the same flow.
     */
    fun loadInstallments() {
        Log.d(TAG, "getInstallments: called")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            creditManagementUseCase.getInstallments()
                .collect {
                    // emit waits for the screen to take the state before; tryEmit dropped the answer
                    // while the screen had not yet taken the Loading (the list stayed empty).
                    _installments.emit(it)
                }
        }
    }

    private fun loadServerTime() {
        Log.d(TAG, "getServerTime: called")

        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            // collectLatest cancels a pending emit of an older time when a newer one arrives, so a
            // slow collector gets the most recent value.
            serverTimeUseCase.getTime().collectLatest {
                _serverTime.emit(it)
            }
        }
    }

    fun getFirstActiveBill() {
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            val response = creditManagementUseCase.getCreditBill()

            response.collectLatest { it ->
                withContext(coroutineDispatchers.mainDispatchers()) {
                    when (it) {
                        is ResponseState.Loading -> {
                            Log.d(TAG, "getFirstActiveBill: loading")
                            // emit suspends until the collector takes the state, so nothing is
                            // dropped when a collector is not ready.
                            _getActiveBill.emit(ResponseState.Loading)
                        }

                        is ResponseState.Success -> {
                            Log.d(TAG, "getFirstActiveBill: success")
                            val bills = it.data
                            // A null or empty list and a list with no active bill both end in
                            // Success(null), so collectors cannot tell these cases apart.
                            if (!bills.isNullOrEmpty()) {
                                // find returns the first bill whose status string equals
                                // BillStatus.ACTIVE.toString(). For statuses [PAID, ACTIVE,
                                // ACTIVE], it picks the second bill.
                                val firstActiveBill =
                                    bills.find { it.status == BillStatus.ACTIVE.toString() }
                                _getActiveBill.emit(ResponseState.Success(firstActiveBill))
                            } else {
                                // No bills at all: report success without an active bill
                                _getActiveBill.emit(ResponseState.Success(null))
                            }
                        }

                        is ResponseState.Error -> {
                            Log.e(
                                TAG,
                                "getFirstActiveBill: error ${it.localException?.localizedMessage}"
                            )
                            // An error that carries no exception still reaches collectors with a
                            // new LocalException, so they always receive a non-null one.
                            _getActiveBill.emit(
                                ResponseState.Error(
                                    it.localException ?: LocalException()
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * This delegates straight to the use case, with no coroutine launched here, and returns
     * whatever the use case returns.
     */
    fun saveCreditEntity(entity: CreditEntity) =
        creditManagementUseCase.saveCreditManagementData(entity = entity)

    /**
     * This returns the use case's property on every call, so callers see whatever that property
     * currently holds.
     */
    fun getCreditDataFromLocal() = creditManagementUseCase.creditManagementDataFromLocal


}
