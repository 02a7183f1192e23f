/*
 * Picks the ViewModel factory: the owner's default factory when the owner provides one, otherwise
 * the given fragment's default factory.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value resolves the lazy owner on the first call, and later calls reuse
     * it.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let {
        if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else thisViewModels.defaultViewModelProviderFactory
    }
}
