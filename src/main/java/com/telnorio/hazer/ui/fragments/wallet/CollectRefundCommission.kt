/*
 * Suspends collecting viewModel.refundCommission, passing each state to RefundCommissionCollector.
 */
package com.telnorio.hazer.ui.fragments.wallet

internal suspend fun CardRefundFragment.collectRefundCommission() {
    viewModel.refundCommission.collect (RefundCommissionCollector(this))

}
