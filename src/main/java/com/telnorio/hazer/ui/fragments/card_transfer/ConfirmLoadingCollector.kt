/*
 * Forwards each emitted loading flag straight to the confirm button's spinner, whatever other view
 * model state is set.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class ConfirmLoadingCollector(private val fragment: CardTransferPDPFragment) :
    FlowCollector<Boolean> {

    override suspend fun emit(loading: Boolean) {
        Log.i(fragment.TAG, "viewModel.confirmBtnLoadingState.collected -> $loading")
        fragment.binding.confirmBtn.showLoading(loading)
    }

}
