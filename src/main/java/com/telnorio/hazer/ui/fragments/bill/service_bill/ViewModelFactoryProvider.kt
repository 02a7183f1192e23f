/*
 * Picks the view model factory for a lazily resolved owner.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Returns the owner's default [ViewModelProvider.Factory] if the owner provides one,
 * otherwise the [fragment]'s [default][Fragment.getDefaultViewModelProviderFactory] factory.
 */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerLazy.value resolves the owner on the first call; a Fragment owner already has a
     * default factory, so the fallback serves other owner types.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
