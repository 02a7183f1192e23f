/*
 * Receives each token-refresh result from a flow and hands it, with the splash view model and a
 * wallet balance use case, to emitTokenState.
 */
package com.telnorio.hazer.ui.fragments.splash

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.auth.TokenEntity
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class RefreshTokenCollector(
    private val viewModel: SplashFragmentViewModel,
    private val walletBalanceUseCase: WalletBalanceInMemoryOrLocalOrRemoteUseCase,
) : FlowCollector<ResponseState<TokenEntity>> {

    // Each refresh result is handled on the main dispatcher.
    override suspend fun emit(value: ResponseState<TokenEntity>) {
        withContext(viewModel.coroutineDispatchers.mainDispatchers()) {
            // emitTokenState is not a member of this class, so each state is passed along with the
            // held view model and use case.
            emitTokenState(value, viewModel, walletBalanceUseCase)
        }
    }
}
