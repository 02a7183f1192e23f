/*
 * Publishes the given patch response state to the view model's patch result stream whenever run is
 * called.
 */
package com.telnorio.hazer.ui.fragments.payment

import com.telnorio.hazer.core.data.ResponseState

internal class SendOrderIdWithBalancesAction(
    private val viewModel: PaymentFragmentViewModel,
    private val state: ResponseState<Any>,
) {
    suspend fun run() {
        viewModel._patchResult.emit(state)
    }
}
