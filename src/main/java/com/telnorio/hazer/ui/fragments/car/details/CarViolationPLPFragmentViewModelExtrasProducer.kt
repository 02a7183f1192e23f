/*
 * Supplies the CreationExtras for creating a ViewModel: an explicitly given producer takes
 * precedence, then the owner's default extras, and CreationExtras.Empty if the owner offers none.
 */
package com.telnorio.hazer.ui.fragments.car.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CarViolationPLPFragmentViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    
    override fun invoke(): CreationExtras {
        // The owner Lazy is resolved only when extrasProducer is null, so an explicit producer
        // never forces the owner into existence here.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }
}
