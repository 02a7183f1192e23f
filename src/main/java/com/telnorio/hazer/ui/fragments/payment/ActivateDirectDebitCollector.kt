/*
 * Collects the direct debit activation flow and copies every response state into the view model's
 * contract status.
 */
package com.telnorio.hazer.ui.fragments.payment

import com.telnorio.hazer.core.data.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class ActivateDirectDebitCollector(
    private val viewModel: PaymentFragmentViewModel,
) :
    FlowCollector<ResponseState<Any>> {
    override suspend fun emit(result: ResponseState<Any>) {
        // Every branch assigns the state unchanged, so the latest emission replaces the previous
        // one.
        when (result) {
            is ResponseState.Success -> viewModel._contractStatus.value = result
            is ResponseState.Error -> viewModel._contractStatus.value = result
            ResponseState.Loading -> viewModel._contractStatus.value = result
        }
    }
}
