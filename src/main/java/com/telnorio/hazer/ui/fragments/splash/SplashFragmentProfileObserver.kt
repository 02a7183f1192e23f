/*
 * Collects the profile stream from the view model and reacts to each state: success opens the
 * bottom-nav graph, loading only logs, and error raises the no-internet flag.
 */
package com.telnorio.hazer.ui.fragments.splash

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState

internal suspend fun SplashFragment.observeProfile() {
    viewModel.profile.collect { response ->
        when (response) {
            is ResponseState.Success -> {
                Log.i(TAG, "initObserver: token and profile : Success $response")
                navigateToWithMaterialFadeTransition(
                    SplashFragmentDirections.actionToBottomNavGraph()
                )
            }

            is ResponseState.Loading -> {
                Log.i(TAG, "initObserver: token and profile : Loading ")

            }

            is ResponseState.Error -> {
                Log.e(TAG, "initObserver: token and profile : Error ")
                    // The hash collector and observeToken set this same no-internet flag.
                    viewModel.thereIsNoInternet.value = true
            }
        }
    }
}
