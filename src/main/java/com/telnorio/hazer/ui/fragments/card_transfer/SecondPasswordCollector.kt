/*
 * Puts each non-empty emitted string into the second password input, and empty strings leave the
 * field as it is.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import kotlinx.coroutines.flow.FlowCollector

class SecondPasswordCollector(private val fragment: CardTransferPDPFragment) :
    FlowCollector<String> {

    override suspend fun emit(p: String) {
        if (p.isNotEmpty())
            fragment.binding.secondPasswordInputEdittext.textInput.setText(p)
    }
}
