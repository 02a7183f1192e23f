package com.telnorio.hazer.ui.fragments.payment

import com.telnorio.hazer.core.data.ResponseState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class VerifyIpgStatusCollector(private val viewModel: PaymentFragmentViewModel) :
    FlowCollector<ResponseState<*>> {

    /**
     * Re-emits each verification response into the view model's flow on the main
     * dispatcher.
     */
    override suspend fun emit(response: ResponseState<*>) {
        withContext(viewModel.coroutineDispatchers.mainDispatchers()) {
            // This suspends until the shared flow accepts the value, so a slow collector can hold
            // back the upstream flow.
            viewModel._ipgVerifyStatus.emit(response)
        }
    }
}
