/*
 * Picks a view model factory: the owner's default factory when the owner provides one, else the
 * fragment's own default factory.
 */
package com.telnorio.hazer.ui.fragments.webview

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value resolves the lazy owner at this point, so the owner must be
     * obtainable when the factory is first requested.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
}
