/*
 * Resets the view model's amount by emitting an empty string into it.
 */
package com.telnorio.hazer.ui.fragments.wallet

internal suspend fun CardRefundFragment.resetAmount3() {
    viewModel.amount.emit("")
}
