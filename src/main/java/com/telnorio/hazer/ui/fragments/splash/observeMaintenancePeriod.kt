/*
 * Collects the maintenance-period flag with InMaintenancePeriodCollector, suspending until the
 * flow ends or the caller is cancelled.
 */
package com.telnorio.hazer.ui.fragments.splash

internal suspend fun SplashFragment.observeMaintenancePeriod() {
    viewModel.isInMaintenanceModePeriod.collect(InMaintenancePeriodCollector(this))
}
