/*
 * Publishes a token response to the splash view model's token flow. Before that, an error with
 * HTTP code 401 or 403 clears the wallet balance instance.
 */
package com.telnorio.hazer.ui.fragments.splash

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.auth.TokenEntity
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase

internal suspend fun emitTokenState(
    state: ResponseState<TokenEntity>,
    viewModel: SplashFragmentViewModel,
    walletBalanceInMemoryOrLocalOrRemoteUseCase: WalletBalanceInMemoryOrLocalOrRemoteUseCase,
) {
    if (state is ResponseState.Error) {
        Log.d(viewModel.TAG, "getToken: error")
        // Both 401 and 403 lead to the same clearing step. Any other code, or a null local
        // exception, skips it.
        if (state.localException?.httpCode == 401) {
            Log.d(viewModel.TAG, "getToken: error http code 401 or 403")
            walletBalanceInMemoryOrLocalOrRemoteUseCase.clearBalanceInstance()
        } else if (state.localException?.httpCode == 403) {
            Log.d(viewModel.TAG, "getToken: error http code 401 or 403")
            walletBalanceInMemoryOrLocalOrRemoteUseCase.clearBalanceInstance()
        }
    }
    // Every state is emitted, errors included. The log records only whether the token and refresh
    // token are present, not their values.
    viewModel._token.emit(state)
    Log.i(viewModel.TAG, "getToken: Emitted : token : ${state.data?.token != null}" +
            "  -  refreshToken : token : ${state.data?.refreshToken != null} "
    )
}
