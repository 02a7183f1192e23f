/*
 * Turns states from the card-blocking announcement flow into UI changes on the held fragment.
 * Loading shows the progress indicator. Success hides it and then reports completion to the
 * fragment's viewModel. Error shows a message and then hides the indicator.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class CardBlockingAnnouncementFlowCollector(private val fragment: EwanoCardManagementFragment) :
    FlowCollector<ResponseState<*>> {
    override suspend fun emit(state: ResponseState<*>) {
        when (state) {
            is ResponseState.Success -> {
                Log.i(
                    fragment.TAG,
                    "cardBlockingAnnouncementFlow collected : ResponseState.Success"
                )
                fragment.showLoading(show = false)
                fragment.viewModel.cardBlockingAnnouncementSuccessfully()
            }

            is ResponseState.Loading -> {
                Log.i(
                    fragment.TAG,
                    "cardBlockingAnnouncementFlow collected : ResponseState.Loading"
                )
                fragment.showLoading(show = true)
            }

            is ResponseState.Error -> {
                Log.i(
                    fragment.TAG,
                    "cardBlockingAnnouncementFlow collected : ResponseState.Error"
                )
                // toString() on the nullable chain always gives a non-null String, so
                // showErrorMessage runs even when no exception is attached.
                state.localException?.errorMessage.toString().let { fragment.showErrorMessage(it) }
                fragment.showLoading(show = false)
            }

            else -> {}
        }
    }
}
