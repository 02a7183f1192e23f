/*
 * A true emission starts the fragment's card transfer submission, and a false one is only logged.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class ConfirmRefreshCollector(private val fragment: CardTransferPDPFragment) :
    FlowCollector<Boolean> {

    override suspend fun emit(isSuccess: Boolean) {
        Log.i(fragment.TAG, "viewModel.confirmRefreshIdIsSuccess.collected -> $isSuccess")
        // Each true value triggers its own submission.
        if (isSuccess) {
            fragment.submitCardTransfer()
        }
    }

}
