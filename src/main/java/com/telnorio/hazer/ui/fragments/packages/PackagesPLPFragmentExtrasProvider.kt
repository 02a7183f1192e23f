/*
 * Builds the CreationExtras used to create a view model. It first takes the extras producer's
 * result, then falls back to the lazily resolved owner's default extras.
 */
package com.telnorio.hazer.ui.fragments.packages

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PackagesPLPFragmentExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    // Falls back to the owner's default extras, then to empty extras.
    override fun invoke(): CreationExtras {
        // Copied into a local so the nullable function property can be smart-cast and invoked.
        val extrasProducer = extrasProducer
        return if (extrasProducer != null) {
            // The lazy owner is only resolved here if the producer returns null.
            extrasProducer() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        } else {
            return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        }
    }
}
