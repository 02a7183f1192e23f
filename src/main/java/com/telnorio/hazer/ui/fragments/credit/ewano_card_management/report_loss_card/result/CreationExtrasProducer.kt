/*
 * Supplies CreationExtras for a view model lookup: an explicit producer wins, then the owner's
 * default extras, then an empty set.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.result

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // The owner is resolved only when the producer gives no extras; an owner without default
        // extras falls back to CreationExtras.Empty.
        return extras
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
