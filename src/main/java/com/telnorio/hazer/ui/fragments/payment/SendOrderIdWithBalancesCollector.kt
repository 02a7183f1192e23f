package com.telnorio.hazer.ui.fragments.payment

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each response of the order-and-balances flow to the view model's patch result on the main
 * dispatcher.
 */
internal class SendOrderIdWithBalancesCollector(private val viewModel: PaymentFragmentViewModel) :
    FlowCollector<ResponseState<Any>> {

    override suspend fun emit(response: ResponseState<Any>) {
        Log.i(viewModel.TAG, "sendOrderIdWithBalances: response : $response")
        // The view model handler runs only on the main dispatcher, so it can touch UI-bound state
        // safely.
        withContext(viewModel.coroutineDispatchers.mainDispatchers()) {
            viewModel._patchResult.emit(response)
        }
    }
}
