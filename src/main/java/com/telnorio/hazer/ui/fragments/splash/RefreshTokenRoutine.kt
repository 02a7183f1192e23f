/*
 * Refreshes the auth token from the splash screen by looking up the auth and wallet balance use
 * cases from the application's Hilt entry point.
 */
package com.telnorio.hazer.ui.fragments.splash

import android.content.Context
import com.telnorio.hazer.di.EntryPoint
import dagger.hilt.android.EntryPointAccessors

class RefreshTokenRoutine(
    private val context: Context,
    private val viewModel: SplashFragmentViewModel,
) {

    suspend fun run() {
        // Any context works here, since Hilt resolves the entry point through the application
        // context.
        val entryPoint = EntryPointAccessors.fromApplication<EntryPoint.Provider>(context)
        val refreshTokenUseCase = entryPoint.authUseCase
        val walletBalanceUseCaseFromLocalOrRemote =
            entryPoint.walletBalanceUseCaseFromLocalOrRemote
        // collect suspends until the refresh flow completes, so run returns only after every state
        // has been handled.
        refreshTokenUseCase.refreshToken().collect(
            RefreshTokenCollector(viewModel, walletBalanceUseCaseFromLocalOrRemote)
        )
    }
}
