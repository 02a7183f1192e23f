/*
 * Collects the maintenance-config flag with MaintenanceModeCollector, suspending until the flow
 * ends or the caller is cancelled.
 */
package com.telnorio.hazer.ui.fragments.splash

internal suspend fun SplashFragment.observeMaintenanceModeConfig() {
    viewModel.isMaintenanceModeConfigEnabled.collect(MaintenanceModeCollector(this))
}
