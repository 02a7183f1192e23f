/*
 * Suspends while it collects the view model's destinationCardOwnerName flow into a
 * DestinationCardOwnerNameCollector for the same fragment.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

class DestinationCardOwnerNameObserver(private val fragment: CardTransferFragment) {
    suspend fun observe() {
        fragment.viewModel.destinationCardOwnerName.collect(DestinationCardOwnerNameCollector(fragment))
    }
}
