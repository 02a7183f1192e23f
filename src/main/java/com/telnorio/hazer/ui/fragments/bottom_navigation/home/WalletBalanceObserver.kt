/*
 * Suspends while collecting the QR wallet balance flow into a collector bound to the fragment.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.home

class WalletBalanceObserver(private val homeFragment: HomeHostFragment) {
    suspend fun observe() {
        homeFragment.viewModel.qrWalletBalance.collect(WalletBalanceCollector(homeFragment))
    }
}
