/*
 * Starts the destination card owner lookup through getDestinationCardOwner each time a true
 * refresh result arrives. False values are only logged.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class RefreshIdCollector(private val fragment: CardTransferFragment) : FlowCollector<Boolean> {
    override suspend fun emit(isSuccess: Boolean) {
        Log.i(fragment.TAG, "viewModel.refreshIdIsSuccess.collect : $isSuccess ")
        if (isSuccess) {
            fragment.getDestinationCardOwner()
        }
    }
}
