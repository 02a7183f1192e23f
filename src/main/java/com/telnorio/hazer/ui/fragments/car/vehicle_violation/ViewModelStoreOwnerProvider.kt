/*
 * Calls the producer and casts its result, throwing ClassCastException if it is not a
 * ViewModelStoreOwner.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
