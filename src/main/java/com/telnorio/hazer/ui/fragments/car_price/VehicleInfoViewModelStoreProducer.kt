/*
 * Returns the view-model store of the lazily resolved owner, creating that owner on the first call
 * if needed.
 */
package com.telnorio.hazer.ui.fragments.car_price

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VehicleInfoViewModelStoreProducer
    (private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore { return ownerDelegate.value.viewModelStore }
}
