/*
 * Chooses the ViewModelProvider.Factory used to build view models, as a function object called
 * when the lookup runs.
 */
package com.telnorio.hazer.ui.fragments.transactions

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class FactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {


    override fun invoke(): ViewModelProvider.Factory {

        // Reading the lazy owner here rather than at construction means the owner is resolved only
        // when a factory is needed.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelProviderFactory
        }
        // An owner without its own default factory falls back to the fragment's factory.
        return fragment.defaultViewModelProviderFactory
    }
}
