/*
 * Maps the update-state string from the view model to the next splash step: none opens the next
 * page, and soft and force show their update dialogs.
 */
package com.telnorio.hazer.ui.fragments.splash

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateStateCollector(

    private val fragment: SplashFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        Log.i(fragment.TAG, "initObserver  deviceIdResponse : - updateState -> $value")
        // Matching is exact and case-sensitive. Any other string does nothing, so the splash flow
        // waits for a known value.
        when (value) {
            "none" -> {
                fragment.openNextPage()
            }
            "soft" -> {
                fragment.showSoftUpdateDialog()
            }
            "force" -> {
                fragment.showForceUpdateDialog()
            }
            else -> {
            }
        }
    }
}
