/*
 * Picks the ViewModelProvider.Factory. It uses the owner's default factory when the owner offers
 * one, and otherwise the fragment's own default factory.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner here if it has not been resolved yet.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else fragment.defaultViewModelProviderFactory
    }
}
