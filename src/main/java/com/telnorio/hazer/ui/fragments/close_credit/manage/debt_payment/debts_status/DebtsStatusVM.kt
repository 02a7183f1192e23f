/*
 * Loads the debt statuses of a credit account and relays them to observers through a SharedFlow.
 * It also keeps an installment count that decides whether a tab bar is shown. getDebtsStatus
 * starts a coroutine that collects the use case's flow and re-emits each ResponseState.
 * storeInstallmentCountArgument must run before isShouldBeShowTabBar, otherwise the check reads
 * the initial 0.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_status

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.close_credit.DebtEntity
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DebtsStatusVM @Inject constructor(
    private val closeCreditUseCase: CloseCreditUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
    private var installmentCountArgument = 0
    val TAG = this::class.simpleName
    /**
     * This flow has no replay or buffer, so emit suspends until subscribers take the value, and a
     * value emitted while nobody collects is lost.
     */
    private val _debtsStatus = MutableSharedFlow<ResponseState<List<DebtEntity>>>()
    val debtsStatus: SharedFlow<ResponseState<List<DebtEntity>>> = _debtsStatus.asSharedFlow()

    fun storeInstallmentCountArgument(count: Int) {
        installmentCountArgument = count
        Log.i(TAG, "storeInstallmentCountArgument: count $count")
    }

    /**
     * Only a positive count shows the tab bar: 3 gives true, while 0 or -1 give false.
     */
    fun isShouldBeShowTabBar() = installmentCountArgument > 0

    fun getDebtsStatus(creditAccountId: String) {
        Log.i(TAG, "getDebtsStatus: creditAccountId -> $creditAccountId")
        // Each call starts a separate collection and does not cancel earlier ones, so repeated
        // calls can interleave their states. viewModelScope cancels all of them when the ViewModel
        // is cleared.
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            closeCreditUseCase.getDebtsStatus(creditAccountId).collect {
                _debtsStatus.emit(it)
            }
        }
    }
}
