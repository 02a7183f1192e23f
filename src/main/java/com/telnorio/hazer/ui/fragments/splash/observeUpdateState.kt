/*
 * Collects the update-state flow with UpdateStateCollector, suspending until the flow ends or the
 * caller is cancelled.
 */
package com.telnorio.hazer.ui.fragments.splash

internal suspend fun SplashFragment.observeUpdateState() {
    viewModel.updateState.collect(UpdateStateCollector(this))
}
