/*
 * Routes on whether a maintenance period is active. True shows the maintenance bottom sheet. False
 * asks the view model to check whether a force or soft update applies.
 */
package com.telnorio.hazer.ui.fragments.splash

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class InMaintenancePeriodCollector(

    private val fragment: SplashFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        Log.i(fragment.TAG, "initObserver: isInMaintenanceModePeriod $value")
        if (value) {
            fragment.showMaintenanceBsh()
        } else {
            Log.d(fragment.TAG, "initObserver: it is not maintenance mode so check for updates types")
            fragment.apply {
                viewModel.checkIfIsForceUpdateOrSoftUpdate(requireContext())
            }
        }
    }
}
