/*
 * Logs each wallet balance state, then on the main dispatcher stores the direct debit entity from
 * a success and publishes the state.
 */
package com.telnorio.hazer.ui.fragments.payment

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class GetWalletBalanceCollector(
    private val viewModel: PaymentFragmentViewModel,
) : FlowCollector<ResponseState<WalletBalanceEntity>> {
    override suspend fun emit(state: ResponseState<WalletBalanceEntity>) {
        Log.i(viewModel.TAG, "getWalletBalance: $state ")
        withContext(viewModel.coroutineDispatchers.mainDispatchers()) {
            if (state is ResponseState.Success) {
                // This is assigned before the emit, so balances observers see the matching entity;
                // a success with null data sets it to null.
                viewModel.directDebitEntity = state.data?.ddebit
            }
            viewModel._balances.emit(state)
        }
    }
}
