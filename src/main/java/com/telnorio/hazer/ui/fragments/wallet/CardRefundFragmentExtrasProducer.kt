/*
 * Produces the CreationExtras used to build a view model. A producer supplied by the caller takes
 * priority. Otherwise the lazily resolved owner's default extras are used, or empty extras if that
 * owner offers no default factory.
 */
package com.telnorio.hazer.ui.fragments.wallet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CardRefundFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner delegate is read only on this fallback path, so a supplied producer never
        // forces the lazy owner to resolve.
        return this.extrasProducer?.invoke() ?: run {
            val factory: HasDefaultViewModelProviderFactory?
            val owner: ViewModelStoreOwner = this.ownerDelegate.value
            factory = if (owner is HasDefaultViewModelProviderFactory) owner else null
            return if (factory != null) {
                factory.defaultViewModelCreationExtras
            } else CreationExtras.Empty
        }
    }
}
