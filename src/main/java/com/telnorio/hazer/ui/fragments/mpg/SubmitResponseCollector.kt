/*
 * Reacts to each state of the payment submit request on the given fragment. Loading shows the pay
 * button spinner. An error logs the exception, shows its message and hides the spinner.
 */
package com.telnorio.hazer.ui.fragments.mpg

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.PaymentSubmitEntity
import kotlinx.coroutines.flow.FlowCollector

class SubmitResponseCollector(private val fragment: MpgFragment) :
    FlowCollector<ResponseState<PaymentSubmitEntity>> {
    override suspend fun emit(submitResponse: ResponseState<PaymentSubmitEntity>) {
        when (submitResponse) {
            is ResponseState.Success -> {
                // Success only logs the data, so the spinner stays in whatever state Loading left
                // it.
                Log.d(fragment.TAG, "registerObservers: submit success: data: ${submitResponse.data}")
            }
            is ResponseState.Error -> {
                Log.e(
                    fragment.TAG,
                    "registerObservers: submit error", submitResponse.localException
                )
                fragment.showErrorMessage(submitResponse.localException)
                fragment.binding.payButton.showLoading(false)
            }
            ResponseState.Loading -> {
                Log.d(fragment.TAG, "registerObservers: submit loading")
                fragment.binding.payButton.showLoading(true)
            }
        }
    }
}
