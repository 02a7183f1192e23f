/*
 * Supplies the extras for creating a view model: the given producer's result if a producer is set,
 * otherwise extras taken from the owner.
 */
package com.telnorio.hazer.ui.fragments.balance

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke().let {
            // The lazy owner is resolved only when there is no producer; owners without a default
            // factory yield CreationExtras.Empty.
            it ?: if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
                (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else CreationExtras.Empty
        }
    }
}
