/*
 * Chooses the ViewModelProvider.Factory for the card refund screen. It takes the lazily resolved
 * owner's default factory when that owner exposes one, and otherwise falls back to the fragment's
 * own default factory.
 */
package com.telnorio.hazer.ui.fragments.wallet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class CardRefundFragmentFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val factory: HasDefaultViewModelProviderFactory?
        val owner: ViewModelStoreOwner = this.ownerDelegate.value
        factory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        // The fragment's factory covers owners that do not implement
        // HasDefaultViewModelProviderFactory, so a factory is always returned.
        return factory?.defaultViewModelProviderFactory ?: this.thisViewModels.defaultViewModelProviderFactory
    }
}
