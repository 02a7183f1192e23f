/*
 * Handles the address update step. Loading turns on the waiting state and the confirm button
 * spinner. An error turns both off and shows a message. Success calls cardIssuance on the view
 * model.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.util.Log
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateAddressCollector(val fragment: CreditCardReissueFragment) :
    FlowCollector<ResponseState<*>> {
    override suspend fun emit(value: ResponseState<*>) {
        if (value is ResponseState.Success) {
            Log.d(fragment.TAG, "registerObserver: updateUserAddress ResponseState.Success")
            // Success turns off neither the waiting state nor the spinner, so both stay on into
            // the card issuance request that follows.
            fragment.viewModel.cardIssuance()
        } else if (value is ResponseState.Loading) {
            Log.d(fragment.TAG, "registerObserver: updateUserAddress ResponseState.Loading")
            fragment.viewModel.showWaiting(true)
            fragment.binding.confirmBtn.showLoading(true)
        } else if (value is ResponseState.Error) {
            Log.d(fragment.TAG, "registerObserver: updateUserAddress ResponseState.Error")
            fragment.binding.confirmBtn.showLoading(false)
            fragment.viewModel.showWaiting(false)
            // The star projection still lets an error's localException be read; without a message,
            // the exception_mode_message string resource is used.
            val errorMessage =
                value.localException?.errorMessage ?: fragment.getString(R.string.exception_mode_message)
            fragment.showErrorMessage(errorMessage)
        }
    }
}
