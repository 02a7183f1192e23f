/*
 * Reacts to each ResponseState of the card reissue request. It updates the confirm button's
 * loading indicator and the view model's waiting state, then navigates to payment on success or
 * shows an error. Handling waits until the fragment's lifecycle is at least STARTED.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.util.Log
import androidx.lifecycle.whenStarted
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.data.enums.CardIssueEnum
import kotlinx.coroutines.flow.FlowCollector

internal class ReissueStateCollector<T>(
    private val fragment: CreditCardReissueFragment
) : FlowCollector<ResponseState<T>> {

    override suspend fun emit(state: ResponseState<T>) {
        fragment.whenStarted {

            when (state) {
                is ResponseState.Success -> {
                    Log.d(fragment.TAG, "registerObserver: reportLossOfCard ResponseState.Success")
                    // Success and Error both clear the two indicators that Loading set, so neither
                    // stays on after the request ends.
                    fragment.viewModel.showWaiting(false)
                    fragment.binding.confirmBtn.showLoading(false)
                    // The payment amount comes from the view model's total reissue expense, read
                    // at navigation time, and the payment is tagged as a card reissue.
                    fragment.navigateToWithMaterialFadeTransition(CreditCardReissueFragmentDirections.actionToPayment(PaymentModelEntity(paymentType = PaymentType.ewanoCardManagement, amount = fragment.viewModel.getTotalReissueExpense(), title = fragment.getString(R.string.issuance_expensive_title),  objectModel = CardIssueEnum.CARD_REISSUE), false))
                }

                is ResponseState.Loading -> {
                    Log.d(fragment.TAG, "registerObserver: reportLossOfCard ResponseState.Loading")
                    fragment.binding.confirmBtn.showLoading(true)
                    fragment.viewModel.showWaiting(true)
                }

                is ResponseState.Error -> {
                    Log.d(fragment.TAG, "registerObserver: reportLossOfCard ResponseState.Error")
                    fragment.binding.confirmBtn.showLoading(false)
                    fragment.viewModel.showWaiting(false)
                    // If localException or its message is null, orEmpty still passes a string, so
                    // the error call is always made.
                    fragment.showErrorMessage(message = state.localException?.errorMessage.orEmpty())
                }

            }
        }
    }

}
