/*
 * Shows the full-screen loading container while the emitted value is true. When the value is
 * false, it hides the container with View.GONE, which is what isVisible does for false.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

class ShowFullScreenLoadingCollector(private val fragment: CardTransferFragment) : FlowCollector<Boolean> {
    override suspend fun emit(isLoading: Boolean) {
        Log.i(fragment.TAG, "initObservers - showFullScreenLoading $isLoading ")
        fragment.binding.loadingContainer.root.isVisible = isLoading
    }
}
