/*
 * Exposes two remote actions to the credit detail screen: cancelling the credit and loading the
 * SIM status. Each call starts a coroutine on the I/O context and collects the use case's flow of
 * ResponseState values. Every item is re-emitted on the main dispatcher into a shared flow that
 * the UI collects.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.CreditSimStatus
import com.telnorio.hazer.core.domain.credit.CancelCreditUseCase
import com.telnorio.hazer.core.domain.credit.CreditSimStatusUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class CreditDetailFragmentViewModel @Inject constructor(
    private val cancelCreditUseCase: CancelCreditUseCase,
    private val creditSimStatusUseCase: CreditSimStatusUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
    private val TAG = CreditDetailFragmentViewModel::class.java.simpleName

    /**
     * This flow has no replay or buffer. Emit suspends until the current collectors take the
     * value, and a state emitted while nobody collects is lost, so start collecting quit before
     * calling cancelCredit.
     */
    private val _quit = MutableSharedFlow<ResponseState<Any?>>()
    val quit = _quit.asSharedFlow()
    private val _simStatus = MutableSharedFlow<ResponseState<CreditSimStatus>>()
    val simStatus = _simStatus.asSharedFlow()


    fun cancelCredit() {
        Log.i(TAG, "cancelCredit: ")
        // Each call starts its own coroutine, so two quick calls send two interleaved streams into
        // quit.
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            val result = cancelCreditUseCase.cancelCredit()

            result.collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _quit.emit(it)
                }

            }
        }
    }


    // JVM name differs so it does not clash with the simStatus property getter
    @JvmName("getSimStatus_2")
    fun getSimStatus() {
        Log.i(TAG, "getSimStatus: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            val result = creditSimStatusUseCase.getSimStatus(

            )

            // States reach simStatus in the same order the use case flow produces them.
            result.collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _simStatus.emit(it)
                }

            }
        }
    }
}
