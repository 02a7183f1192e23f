/*
 * Supplies the ViewModelProvider.Factory for a ViewModel lookup and resolves the lazily held owner
 * on each invoke.
 */
package com.telnorio.hazer.ui.fragments.car.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Uses the owner's default factory, falling back to the fragment's.
 */
private class CarViolationPLPFragmentViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value forces the Lazy, so this must run only once the owner can be
        // produced; an owner without a default factory falls through to the fragment.
        return ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }
}
