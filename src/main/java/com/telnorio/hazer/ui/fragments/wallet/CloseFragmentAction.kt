/*
 * No-argument action that calls the fragment's hideKeyboard and then its onBackPressed, in that
 * order.
 */
package com.telnorio.hazer.ui.fragments.wallet

import com.telnorio.hazer.extension.hideKeyboard

internal class CloseFragmentAction(private val fragment: WalletIncreaseFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.hideKeyboard()
        fragment.onBackPressed()
    }
}
