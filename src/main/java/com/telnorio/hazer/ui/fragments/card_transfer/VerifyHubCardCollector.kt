package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.hub.HubCardInquiryEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Result of verifying a card added on the hub page: on success the hub cards are fetched again so
 * the new card can be chosen as the source.
 */
class VerifyHubCardCollector(private val fragment: CardTransferFragment) :
    FlowCollector<ResponseState<HubCardInquiryEntity?>> {
    override suspend fun emit(state: ResponseState<HubCardInquiryEntity?>) {
        fragment.showLoading(state == ResponseState.Loading)
        when (state) {
            is ResponseState.Success -> {
                Log.i(fragment.TAG, "verifyHubCard ResponseState.Success ")
                fragment.viewModel.getHubCards(true)
                fragment.showMessage(fragment.getString(R.string.success_add_card_message))
            }

            is ResponseState.Error -> {
                Log.i(fragment.TAG, "verifyHubCard ResponseState.Error ")
                fragment.showErrorMessage(
                    state.localException?.errorMessage ?: fragment.getString(R.string.hubNotVerifiedError)
                )
            }

            else -> {}
        }
    }
}
