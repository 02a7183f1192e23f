/*
 * Drives the fragment's loading indicator from the exit-from-credit flow. Loading shows it and
 * Success hides it. Error shows the exception's message and then hides it.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class ExitFromCreditFlowCollector(private val fragment: EwanoCardManagementFragment) :
    FlowCollector<ResponseState<*>> {
    override suspend fun emit(state: ResponseState<*>) {
        when (state) {
            is ResponseState.Success -> {
                Log.i(fragment.TAG, "exitFromCreditFlow collected : ResponseState.Success")
                // Success does nothing here beyond hiding the indicator.
                fragment.showLoading(show = false)
            }

            is ResponseState.Loading -> {
                Log.i(fragment.TAG, "exitFromCreditFlow collected : ResponseState.Loading")
                fragment.showLoading(show = true)
            }

            is ResponseState.Error -> {
                Log.i(fragment.TAG, "exitFromCreditFlow collected : ResponseState.Error")
                // toString() makes the nullable message a String, so showErrorMessage is called
                // even without an exception.
                state.localException?.errorMessage.toString().let { fragment.showErrorMessage(it) }
                fragment.showLoading(show = false)
            }

            else -> {}
        }
    }
}
