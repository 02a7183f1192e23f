/*
 * Turns wallet balance responses into the shown balance text on the main dispatcher, then passes
 * every response on through _walletBalanceFlow. An error shows "0", a success shows the value of
 * the first balance marked main, and any other state leaves the text unchanged.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class GetWalletBalanceCollector(
    private val viewModel: WalletIncreaseFragmentVM,
) : FlowCollector<ResponseState<WalletBalanceEntity>> {

    override suspend fun emit(state: ResponseState<WalletBalanceEntity>) {
        withContext(viewModel.coroutineDispatchers.mainDispatchers()) {
            Log.i(viewModel.TAG, "getWalletBalance: $state ")
            when(state){
                is ResponseState.Error -> {viewModel.setBalanceAmount("0")}
                is ResponseState.Success -> {
                    Log.i(viewModel.TAG, "getWalletBalance: it is success ")
                    // Only the main balance is shown
                    state.data?.let { details ->
                        details.balances.filter {
                            // If data is null or no balance has main set, a success changes
                            // nothing; for balances (main=false, 5) and (main=true, 120) the text
                            // becomes "120".
                            it.main
                        }.firstOrNull()?.let {
                            viewModel.setBalanceAmount(it.value.toString())
                        }
                    }
                }
                else ->{}
            }
            Log.i(viewModel.TAG, "getWalletBalance: emit ")
            // This runs after the amount is set, so collectors of _walletBalanceFlow see the
            // updated balance.
            viewModel._walletBalanceFlow.emit(state)
        }
    }

}
