/*
 * Shows the progress of a contract-status request on screen. Loading shows the full loading view,
 * and both Error and Success hide it again. Error also logs the exception and shows a try-again
 * message, while Success shows the activation message.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.util.Log
import android.view.View

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class ContractStatusCollector(private val fragment: WalletIncreaseFragment) :
    FlowCollector<ResponseState<*>> {
    override suspend fun emit(state: ResponseState<*>) {
        when (state) {
            is ResponseState.Error -> {
                Log.e(
                    fragment.TAG,
                    "initObserver: switch contract status ",
                    state.localException
                )
                fragment.binding.loadingView.root.visibility = View.GONE
                // The text shown is a fixed resource, and state.localException only goes to the
                // log.
                fragment.showErrorMessage(fragment.getString(R.string.operation_failed_try_again))
            }

            is ResponseState.Loading -> {
                Log.d(fragment.TAG, "initObserver: switch contract status loading")
                // No other branch shows this view, and it stays up until an Error or Success
                // emission hides it.
                fragment.binding.loadingView.root.visibility = View.VISIBLE

            }

            is ResponseState.Success -> {
                Log.d(fragment.TAG, "initObserver: switch contract status success")
                fragment.showMessage(fragment.getString(R.string.ddebit_activation_success))
                fragment.binding.loadingView.root.visibility = View.GONE
            }
        }
    }
}
