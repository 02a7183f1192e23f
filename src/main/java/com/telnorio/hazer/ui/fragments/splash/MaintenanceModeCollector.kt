/*
 * Shows the maintenance bottom sheet when the maintenance-mode config flag is true. Otherwise it
 * only logs.
 */
package com.telnorio.hazer.ui.fragments.splash

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class MaintenanceModeCollector(

    private val fragment: SplashFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        Log.d(fragment.TAG, "initObserver: isMaintenanceModeConfigEnabled: " + value)
        if (value) {
            Log.d(fragment.TAG, "initObserver: is Maintenance Mode => going to show bottomSheet")
            fragment.showMaintenanceBsh()
        } else {
            // Unlike the maintenance-period collector, false here does not start the update check.
            Log.d(fragment.TAG, "initObserver: is NOT Maintenance Mode")
        }
    }
}
