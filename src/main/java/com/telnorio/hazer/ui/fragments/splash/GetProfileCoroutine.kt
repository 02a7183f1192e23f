/*
 * Collects the remote profile flow and republishes each state to the view model's profile flow.
 */
package com.telnorio.hazer.ui.fragments.splash

import android.util.Log

import com.google.gson.Gson
import com.telnorio.hazer.core.domain.profile.GetProfileFromRemoteUseCase

import kotlinx.coroutines.withContext

internal suspend fun getProfile(profileUseCase: GetProfileFromRemoteUseCase, viewModel: SplashFragmentViewModel) {
    profileUseCase.getProfileFromRemote().collect {
        // Profile state is published on the main dispatcher
        withContext(viewModel.coroutineDispatchers.mainDispatchers()){
            viewModel._profile.emit(it)
            // Only the state's data is serialized for the log, so a state with null data logs as
            // "null".
            Log.i(viewModel.TAG, "getProfile Emitted : " + Gson().toJson(it.data))
        }
    }
}
