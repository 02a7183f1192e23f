/*
 * Reflects the state of a wallet balance request on the fragment. Loading shows the loading
 * overlay. Success calls the view model's getBalanceAmount and hides the overlay. Error shows the
 * exception's message, or an empty string, and hides the overlay.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.util.Log
import android.view.View
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import kotlinx.coroutines.flow.FlowCollector

internal class RemoteWalletBalanceCollector(private val fragment: WalletIncreaseFragment) :
    FlowCollector<ResponseState<WalletBalanceEntity>> {
    override suspend fun emit(value: ResponseState<WalletBalanceEntity>) {
        // An emission that matches none of the three branches changes nothing.
        if (value is ResponseState.Success) {
            Log.d(
                fragment.TAG,
                "initObservers: getWalletBalance : ResponseState.Success"
            )
            fragment.viewModel.getBalanceAmount()
            fragment.binding.loadingView.root.visibility = View.GONE

        } else if (value is ResponseState.Loading) {
            Log.d(
                fragment.TAG,
                "initObservers: getWalletBalance : ResponseState.Loading"
            )
            fragment.binding.loadingView.root.visibility = View.VISIBLE
        } else if (value is ResponseState.Error) {
            Log.d(
                fragment.TAG,
                "initObservers: getWalletBalance : ResponseState.Error"
            )
            fragment.showErrorMessage(value.localException?.errorMessage ?: "")
            fragment.binding.loadingView.root.visibility = View.GONE

        }
    }
}
