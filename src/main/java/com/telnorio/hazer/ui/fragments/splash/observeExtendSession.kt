/*
 * Collects the extendSession flow with ExtendSessionCollector, suspending until the flow ends or
 * the caller is cancelled.
 */
package com.telnorio.hazer.ui.fragments.splash

internal suspend fun SplashFragment.observeExtendSession() {
    viewModel.extendSession.collect(ExtendSessionCollector(this))
}
