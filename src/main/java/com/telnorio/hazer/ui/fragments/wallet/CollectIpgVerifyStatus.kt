package com.telnorio.hazer.ui.fragments.wallet

/**
 * Suspends for as long as the flow emits, so it must be launched in its own coroutine.
 */
internal suspend fun WalletIncreaseFragment.collectIpgVerifyStatus() {
    // get ipg verify status
    viewModel.getIpgVerifyStatus().collect(IpgVerifyCollector(this))
}
