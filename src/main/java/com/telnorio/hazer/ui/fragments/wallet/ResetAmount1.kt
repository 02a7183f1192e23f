/*
 * Resets the view model's amount by emitting an empty string into it.
 */
package com.telnorio.hazer.ui.fragments.wallet

internal suspend fun CardRefundFragment.resetAmount1() {
    viewModel.amount.emit("")
}
