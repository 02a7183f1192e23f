package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.result

import androidx.lifecycle.ViewModelStoreOwner

/**
 * An implementation of () -> ViewModelStoreOwner which simply
 * calls the delegate to the ViewModelStoreOwner
 *
 */
private class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls ownerProducer on every invoke, so a producer that returns a new owner gives a
     * different one each time.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
