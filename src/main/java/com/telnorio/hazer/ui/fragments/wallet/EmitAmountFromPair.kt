/*
 * Emits only the pair's first string into viewModel.amount, ignoring the second.
 */
package com.telnorio.hazer.ui.fragments.wallet

internal suspend fun CardRefundFragment.emitAmountFromPair(pair: Pair<String, String>) {
    viewModel.amount.emit(pair.first)

}
