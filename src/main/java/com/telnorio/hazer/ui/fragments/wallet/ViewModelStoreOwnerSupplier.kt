/*
 * Casts whatever the producer returns to ViewModelStoreOwner, throwing ClassCastException when it
 * is not one.
 */
package com.telnorio.hazer.ui.fragments.wallet

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
