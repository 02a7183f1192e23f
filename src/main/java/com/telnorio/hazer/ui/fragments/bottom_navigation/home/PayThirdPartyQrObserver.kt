/*
 * Suspends while collecting the view model's third-party QR flow into a collector bound to the
 * fragment.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.home

class PayThirdPartyQrObserver(
    private val homeFragment: HomeHostFragment
) {

    suspend fun observe() {
        homeFragment.viewModel.payThirdPartyQr.collect(PayThirdPartyQrCollector(homeFragment))

    }
}
