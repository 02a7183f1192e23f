package com.telnorio.hazer.ui.fragments.direct_debit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the view model store owner from the owner producer. */
class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Unchecked cast that throws if the producer's result is not a store owner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
