/*
 * Yields the CreationExtras used to create a view model, trying three sources in turn.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class BalanceBannerFragmentCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val invoke = this.extrasProducer?.invoke()
        // The explicit producer wins. Otherwise the owner's defaults are used if it implements
        // HasDefaultViewModelProviderFactory, or else CreationExtras.Empty. The Lazy owner is
        // resolved only when the producer is absent or returns null.
        return invoke ?: (this.ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
