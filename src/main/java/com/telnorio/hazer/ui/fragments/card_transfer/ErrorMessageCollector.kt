/*
 * Passes each emitted error message string to the fragment's error display, logging it first.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class ErrorMessageCollector(private val fragment: CardTransferPDPFragment) :
    FlowCollector<String> {

    override suspend fun emit(p: String) {
        Log.i(fragment.TAG, "viewModel.showErrorMessage.collect  : $p")
        fragment.showErrorMessage(p)
    }
}
