/*
 * Shows the no-internet bottom sheet when the flag is true and pops it when the flag is false, so
 * the sheet follows the latest connectivity value.
 */
package com.telnorio.hazer.ui.fragments.splash

import android.util.Log
import com.telnorio.hazer.ui.bottom_sheet.NoInternetBsh
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class NoInternetCollector(

    private val fragment: SplashFragment,
	private val scope: CoroutineScope
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        Log.d(fragment.TAG, "initObserver: it is not internet mode is $value")
        // Failures while showing or dismissing the bottom sheet are swallowed.
        runCatching {
            if (value) {
                fragment.showNoInternetBsh()
            } else {
                fragment.apply {
                    // popBottomSheet is given the child fragment manager and NoInternetBsh's
                    // simple class name to find the sheet, and this call is made for every false
                    // value.
                    popBottomSheet(
                        childFragmentManager, NoInternetBsh::class.java.simpleName
                    )
                }
            }
        }
    }
}
