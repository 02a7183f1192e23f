/*
 * Handles wallet balance responses for the direct debit screen on the main dispatcher and forwards
 * every state through _getWalletBalance. A success first stores the commission and remaining
 * amounts from data.ddebit and then recalculates with the current amount. Only after that is it
 * re-emitted, so collectors see the updated values.
 */
package com.telnorio.hazer.ui.fragments.wallet

import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class GetWalletBalanceForDirectDebitCollector(
    private val viewModel: WalletIncreaseFragmentVM,
) : FlowCollector<ResponseState<WalletBalanceEntity>> {
    override suspend fun emit(state: ResponseState<WalletBalanceEntity>) {
        withContext(viewModel.coroutineDispatchers.mainDispatchers()) {
            when (state) {
                is ResponseState.Success -> {
                    // Either data or ddebit may be null, so these setters and calculate can
                    // receive null.
                    viewModel.setCommissionAmount(state.data?.ddebit?.commissionAmount)
                    viewModel.setRemainingAmount(state.data?.ddebit?.remainingAmount)
                    viewModel.calculate(
                        viewModel.getAmount(),
                        state.data?.ddebit
                    )
                    viewModel._getWalletBalance.emit(state)
                }

                is ResponseState.Error -> {
                    // The error is rebuilt so that it always carries a LocalException, using a new
                    // default one when the source had none. Its data is kept as it came.
                    val eState: ResponseState.Error<WalletBalanceEntity> = ResponseState.Error(
                        state.localException ?: LocalException(),
                        state.data
                    )
                    viewModel._getWalletBalance.emit(
                        eState
                    )
                }

                is ResponseState.Loading -> {
                    viewModel._getWalletBalance.emit(
                        ResponseState.Loading
                    )
                }
            }
        }
    }
}
