/*
 * Reacts to the contract-status switch flow and ignores its payload. Error hides the spinner and
 * shows a fixed failure message. Loading shows the spinner. Success asks the view model for wallet
 * balances again, shows the activation message and hides the spinner.
 */
package com.telnorio.hazer.ui.fragments.payment

import android.util.Log
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import kotlinx.coroutines.flow.FlowCollector

class SwitchContractStatusCollector(
    private val paymentFragment: PaymentFragment
) : FlowCollector<ResponseState<*>> {

    override suspend fun emit(value: ResponseState<*>) {
        when (value) {
            is ResponseState.Error -> {
                // The exception is only logged. The user sees a fixed retry string instead of the
                // error itself, unlike the other collectors.
                Log.e(paymentFragment.TAG, "initObserver: switch contract status ", value.localException)
                paymentFragment.showLoading(false)
                paymentFragment.showErrorMessage(
                    paymentFragment.getString(R.string.operation_failed_try_again)
                )
            }
            is ResponseState.Loading -> {
                Log.d(paymentFragment.TAG, "initObserver: switch contract status loading")
                paymentFragment.showLoading(true)
            }
            is ResponseState.Success -> {
                Log.d(paymentFragment.TAG, "initObserver: switch contract status success")
                // Balances are requested again before the success message is shown.
                paymentFragment.viewModel.getWalletBalance()
                paymentFragment.showMessage(paymentFragment.getString(R.string.ddebit_activation_success))
                paymentFragment.showLoading(false)
            }
        }
    }
}
