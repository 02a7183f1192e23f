/*
 * Reacts to each result of the session-extension request: an error logs the user out, while a
 * success starts loading the home banners, wallet balance and profile. Any other state is ignored.
 */
package com.telnorio.hazer.ui.fragments.splash

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class ExtendSessionCollector(

    private val fragment: SplashFragment
) : FlowCollector<ResponseState<Any>> {

    override suspend fun emit(value: ResponseState<Any>) {
        when (value) {

            is ResponseState.Error -> {
                Log.e(fragment.TAG, "initObserver: extendSession ${value.localException}")
                // The view model's logout runs first, and then the fragment's own logoutUser.
                fragment.viewModel.logout(fragment.requireContext())
                fragment.logoutUser()
            }
            is ResponseState.Success -> {
                fragment.viewModel.getHomeBanners(fragment.tempActivity.applicationContext)
                fragment.viewModel.updateWalletBalance(fragment.requireContext())
                fragment.viewModel.getProfile(fragment.tempActivity.applicationContext)
            }
            else -> {
            }
        }
    }
}
