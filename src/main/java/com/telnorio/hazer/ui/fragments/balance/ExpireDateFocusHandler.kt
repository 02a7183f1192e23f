/*
 * Fills the expiry field from a picked date, then focuses the second password field or clears all
 * focus.
 */
package com.telnorio.hazer.ui.fragments.balance

import com.telnorio.hazer.extension.ViewExtensions

class ExpireDateFocusHandler(private val fragment: CardBalanceFragment) : (String) -> Unit {
    override fun invoke(expireDate: String) {
        if (expireDate.isNotEmpty()) {
            // The picker gives "yyyy/MM"; the field shows "yy/MM"
            val expireDateArr = expireDate.split('/')
            // Keeps characters 2 and 3 of the year part, so a year shorter than four characters
            // throws.
            val preparedExpireDateBySplash = "${expireDateArr[0].substring(2, 4)}/${expireDateArr[1]}"

            fragment.binding.expirationDateInputEdittext.setText(preparedExpireDateBySplash)

            // When a hand-typed card number is present, focus moves on and the keyboard opens.
            if (fragment.viewModel.manualCardNumber.isNotEmpty()) {
                fragment.binding.secondPasswordInputEdittext.inputLayout.requestFocus()
                with(ViewExtensions) {
                    fragment.requireActivity().showKeyboard()
                }
            } else {
                fragment.clearAllFocus()
            }
        }
    }
}
