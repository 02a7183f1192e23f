/*
 * Turns each hashed config value from a flow into a splash outcome: a non-null value goes through
 * the view model, whose result is passed to setupSplash, while null marks the screen as having no
 * internet.
 */
package com.telnorio.hazer.ui.fragments.splash

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.config.HashedConfigEntity
import kotlinx.coroutines.flow.FlowCollector

internal class SplashFragmentHashCollector(
    private val splashFragment: SplashFragment
) : FlowCollector<HashedConfigEntity?> {
    override suspend fun emit(value: HashedConfigEntity?) {
        if (value != null) {
            Log.i(
                splashFragment.TAG,
                "observeHashDataAndOpenSplashOrNoInternet: hashData has no error"
            )
            splashFragment.setupSplash(
                splashFragment.viewModel.isHashedDataNewStoreIt(splashFragment.requireContext(),value)
            )
        } else {
            Log.e(
                splashFragment.TAG,
                "observeHashDataAndOpenSplashOrNoInternet: hashData has ERROR"
            )
            // Null carries no error detail, so every null value takes this one path.
            splashFragment.viewModel.thereIsNoInternet.value = true
        }
    }
}
