/*
 * Copies each ResponseState the collected flow delivers into the view model's _contractStatus, so
 * the latest state replaces the one before.
 */
package com.telnorio.hazer.ui.fragments.wallet

import com.telnorio.hazer.core.data.ResponseState

import kotlinx.coroutines.flow.FlowCollector

class ActivateDirectDebitCollector(
    private val viewModel: WalletIncreaseFragmentVM,
) : FlowCollector<ResponseState<*>> {
    override suspend fun emit(result: ResponseState<*>) {
        // Success, Error and Loading all take the same assignment, and the result is stored whole
        // with nothing unwrapped.
        when (result) {
            is ResponseState.Success -> {
                viewModel._contractStatus.value = result
            }
            is ResponseState.Error -> {
                viewModel._contractStatus.value = result
            }
            is ResponseState.Loading -> {
                viewModel._contractStatus.value = result
            }
        }
    }

}
