/*
 * Passes each SubmitIpgEntity response state to the view model's ipg URL stream, and switches to
 * the main dispatcher for the emit.
 */
package com.telnorio.hazer.ui.fragments.payment

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.SubmitIpgEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PayByIpgCollector(private val viewModel: PaymentFragmentViewModel) :
    FlowCollector<ResponseState<SubmitIpgEntity>> {

    override suspend fun emit(result: ResponseState<SubmitIpgEntity>) {
        // The safe call logs null for a state without data instead of throwing.
        Log.i(viewModel.TAG, "payByIpg: collect ${result.data?.paymentId}")
        withContext(viewModel.coroutineDispatchers.mainDispatchers()) {
            viewModel._ipgUrl.emit(result)
        }
    }

}
