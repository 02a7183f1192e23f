/*
 * Reacts to each state of the payment confirm request on the given fragment. Loading shows the pay
 * button spinner, and success or error hides it. On success it opens the invoice for the view
 * model's paymentId when args.fromIncreaseWallet is set, and otherwise returns to the payment
 * screen with a result. An error shows its message before navigating.
 */
package com.telnorio.hazer.ui.fragments.mpg

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.PaymentConfirmEntity
import kotlinx.coroutines.flow.FlowCollector

class ConfirmResponseCollector(private val fragment: MpgFragment) :
    FlowCollector<ResponseState<PaymentConfirmEntity>> {
    override suspend fun emit(confirmResponse: ResponseState<PaymentConfirmEntity>) {
        when (confirmResponse) {
            is ResponseState.Success -> {
                Log.d(fragment.TAG, "registerObservers: confirm success: data: ${confirmResponse.data}")
                fragment.binding.payButton.showLoading(false)
                if (fragment.args.fromIncreaseWallet) {
                    Log.d(fragment.TAG, "registerObservers: from increase wallet, navigate to invoice")
                    fragment.navigateToInvoice(fragment.viewModel.paymentId)
                } else {
                    Log.d(fragment.TAG, "registerObservers: from other service, back with result")
                    fragment.backToPaymentWithResult()
                }
            }
            is ResponseState.Error -> {
                Log.e(
                    fragment.TAG,
                    "registerObservers: confirm error", confirmResponse.localException
                )
                fragment.binding.payButton.showLoading(false)
                fragment.showErrorMessage(confirmResponse.localException)
                // Unlike success, the error path opens the invoice whatever the value of
                // fromIncreaseWallet.
                fragment.navigateToInvoice(fragment.viewModel.paymentId)
            }
            ResponseState.Loading -> {
                Log.d(fragment.TAG, "registerObservers: confirm loading")
                fragment.binding.payButton.showLoading(true)
            }
        }
    }
}
