/*
 * Reacts to card issuance request states. Loading turns on the confirm button spinner and the
 * waiting state. An error turns both off and shows a message. A success moves on to
 * reportLossOfCard.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.util.Log
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StatusEntity
import kotlinx.coroutines.flow.FlowCollector

private class CardIssuanceStatusCollector(val fragment: CreditCardReissueFragment) :
    FlowCollector<ResponseState<StatusEntity>> {
    override suspend fun emit(value: ResponseState<StatusEntity>) {
        if (value is ResponseState.Success) {
            Log.d(fragment.TAG, "registerObserver: cardIssuanceFlow ResponseState.Success")
            // Only a success whose status is non-null and non-empty calls reportLossOfCard; any
            // success turns off neither the spinner nor the waiting state set during loading.
            if (value.data?.status?.isNotEmpty() == true)
                fragment.viewModel.reportLossOfCard()
        } else if (value is ResponseState.Loading) {
            Log.d(fragment.TAG, "registerObserver: cardIssuanceFlow ResponseState.Loading")
            fragment.binding.confirmBtn.showLoading(true)
            fragment.viewModel.showWaiting(true)
        } else if (value is ResponseState.Error) {
            Log.d(fragment.TAG, "registerObserver: cardIssuanceFlow ResponseState.Error")
            fragment.binding.confirmBtn.showLoading(false)
            fragment.viewModel.showWaiting(false)
            // Falls back to the exception_mode_message string resource when the error has no local
            // exception or that exception has no message.
            val errorMessage =
                value.localException?.errorMessage ?: fragment.getString(R.string.exception_mode_message)
            fragment.showErrorMessage(errorMessage)
        }
    }
}
