/*
 * Casts the producer's untyped result to a view-model store owner each time it is invoked.
 */
package com.telnorio.hazer.ui.fragments.car_price

import androidx.lifecycle.ViewModelStoreOwner

class VehicleInfoOwnerProducer(private val ownerProducer: () -> Any?) :
    Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
