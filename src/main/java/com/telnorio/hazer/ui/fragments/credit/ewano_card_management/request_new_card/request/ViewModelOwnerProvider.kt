/*
 * Returns a fresh result of the given owner producer on each call, with no caching of its own.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
