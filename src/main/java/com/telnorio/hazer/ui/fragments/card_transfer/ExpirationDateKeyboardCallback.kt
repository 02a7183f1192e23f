/*
 * Fills the expiration date field from a given string, then focuses its input and raises the soft
 * keyboard.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import com.telnorio.hazer.extension.ViewExtensions

class ExpirationDateKeyboardCallback(private val fragment: CardTransferPDPFragment) :
    (String) -> Unit {

    override fun invoke(p1: String) {
        // Empty strings are ignored entirely.
        if (p1.isNotEmpty()) {
            fragment.binding.expirationDateInputEdittext.setText(p1)
            fragment.binding.expirationDateInputEdittext.textInput.requestFocus()

            ViewExtensions.showKeyboard(fragment.requireActivity())
        }
    }

}
