/*
 * Supplies view-model creation extras. A non-null result from the explicit producer wins;
 * otherwise the lazy owner is resolved and its default extras are used if it offers them, and if
 * not, empty extras.
 */
package com.telnorio.hazer.ui.fragments.car_price

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class VehicleInfoExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private
        val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras { return extrasProducer?.invoke() ?:
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?. run {
            defaultViewModelCreationExtras } ?: CreationExtras.Empty }
}
