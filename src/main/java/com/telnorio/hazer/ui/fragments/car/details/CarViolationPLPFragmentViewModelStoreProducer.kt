/*
 * Returns the ViewModelStore of the lazily resolved owner; the first invoke creates that owner,
 * and later calls reuse the same one.
 */
package com.telnorio.hazer.ui.fragments.car.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class CarViolationPLPFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
