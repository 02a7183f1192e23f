/*
 * Picks the view-model factory by resolving the lazy owner and using its default factory when it
 * implements HasDefaultViewModelProviderFactory. Otherwise it falls back to the given fragment's
 * own default factory.
 */
package com.telnorio.hazer.ui.fragments.car_price

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class VehicleInfoFactoryProducer(private val thisViewModels: Fragment, private
        val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory { return (ownerDelegate.value
        as? HasDefaultViewModelProviderFactory)?. run { defaultViewModelProviderFactory }
        ?: thisViewModels.defaultViewModelProviderFactory }
}
