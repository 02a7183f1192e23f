/*
 * Reacts to the result of adding a hub card. Loading turns the fragment's loading indicator on.
 * Success hides the indicator and passes the entity to onAddHubCard with false. Error shows the
 * exception and then hides the indicator.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.hub.HubAddCardEntity
import kotlinx.coroutines.flow.FlowCollector

class HubAddCardResponseCollector(private val fragment: CardTransferFragment) : FlowCollector<ResponseState<HubAddCardEntity>> {
    override suspend fun emit(state: ResponseState<HubAddCardEntity>) {
        when (state) {
            is ResponseState.Success -> {
                Log.i(fragment.TAG, "addHubCardResponse ResponseState.Success ")
                fragment.showLoading(false)
                // A Success whose data is null only hides the indicator, and nothing is passed on.
                state.data?.let {
                    fragment.onAddHubCard(it, false)
                }
            }

            is ResponseState.Loading -> {
                Log.i(fragment.TAG, "addHubCardResponse ResponseState.Loading ")
                fragment.showLoading(true)
            }

            is ResponseState.Error -> {
                Log.i(fragment.TAG, "addHubCardResponse ResponseState.Error ")
                // The exception object is passed as it is, even when it is null. States other than
                // these three go to the empty else branch.
                fragment.showErrorMessage(state.localException)
                fragment.showLoading(false)
            }

            else -> {}
        }
    }
}
