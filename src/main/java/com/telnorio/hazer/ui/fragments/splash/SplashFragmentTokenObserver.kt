/*
 * Collects the token stream and picks the splash screen's next step. On success it fetches home
 * banners, then either extends the session or refreshes the wallet balance and requests the
 * profile, whose result observeProfile handles. On error, 401 and 403 lead to the intro or login,
 * code 1 leads straight to login, and any other outcome raises the no-internet flag.
 */
package com.telnorio.hazer.ui.fragments.splash

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState

internal suspend fun SplashFragment.observeToken() {
    viewModel.token.collect { response ->
        when (response) {
            is ResponseState.Success -> {
                Log.i(TAG, "initObserver: token and profile : Success $response")
                // Banners are requested with the application context rather than the fragment's.
                viewModel.getHomeBanners(tempActivity.applicationContext)
                // When this check is true, only extendSession runs, so the wallet balance and
                // profile are not requested in that branch.
                if (viewModel.checkEightHourPassed(requireContext())) {
                    viewModel.extendSession(requireContext())
                } else {
                    viewModel.updateWalletBalance(requireContext())
                    viewModel.getProfile(tempActivity.applicationContext)
                }
            }

            is ResponseState.Loading -> {
                Log.i(TAG, "initObserver: token  : Loading ")

            }

            is ResponseState.Error -> {
                Log.e(TAG, "initObserver: token  : Error ")
                // A null localException makes both comparisons false, so such errors fall through
                // to the else branch.
                if (response.localException?.httpCode == 401 || response.localException?.httpCode == 403) {
                    Log.i(TAG, "initObserver: token : Error : is 401 or 403 , go login ")
                    // A user who has never signed in sees the intro first; its last page leads to
                    // login, and signing in marks the intro as shown.
                    navigateToWithMaterialFadeTransition(
                        if (viewModel.getShowAppIntro()) SplashFragmentDirections.actionToLoginNavGraph()
                        else SplashFragmentDirections.actionToIntroNavGraph()
                    )
                }
                // error is not 403 or 401
                else {
                    // For example, a code of 500 is logged here and then raises the no-internet
                    // flag below, while a code of 1 goes to login without the intro check.
                    Log.i(
                        TAG,
                        "initObserver: token : Error : it is not 401 , 403 => error code : ${response.localException?.httpCode} "
                    )
                    // every code other than 1 (or no exception at all) is shown as no internet
                    if (response.localException?.httpCode != 1) {
                        Log.i(TAG, "initObserver: if it is UNKNOWN_EXCEPTION")
                        viewModel.thereIsNoInternet.value = true
                    } else {
                        Log.i(
                            TAG,
                            "initObserver: token : error : it is not 401 , it is unknown exception , go to login  "
                        )
                        navigateToWithMaterialFadeTransition(
                            SplashFragmentDirections.actionToLoginNavGraph()
                        )
                    }
                }
            }
        }
    }
}
