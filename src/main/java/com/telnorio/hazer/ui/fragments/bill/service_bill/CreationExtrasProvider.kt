/*
 * Supplies the CreationExtras used when a view model is built: an explicit producer wins,
 * otherwise the owner's default extras, otherwise CreationExtras.Empty.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The lazy owner is resolved only when no producer was given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ((ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
}
