/*
 * Opens the hub cards bottom sheet once loading finishes, but only after the hub cards button was
 * pressed. The work runs while the fragment is at least started.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

class HubCardsLoadingCollector(private val fragment: CardTransferFragment) : FlowCollector<Boolean> {
    override suspend fun emit(responseStateIsLoading: Boolean) {
        fragment.whenStarted {
            Log.i(fragment.TAG, "isHubCardsResponseIsLoading: $responseStateIsLoading ")
            // The flag is reset after the sheet opens, so later false emissions do nothing until
            // the button is pressed again.
            if (fragment.isHubCardsBtnClicked) {
                if (!responseStateIsLoading) {
                    fragment.showLoading(false)
                    fragment.showHubCardsBottomSheet()
                    fragment.isHubCardsBtnClicked = false
                } else {
                    fragment.showLoading(true)
                }
            }
        }
    }
}
