/*
 * Adapts an owner-producing function to the () -> ViewModelStoreOwner type, calling it anew on
 * every invoke without caching the result.
 */
package com.telnorio.hazer.ui.fragments.car.details

import androidx.lifecycle.ViewModelStoreOwner

private class CarViolationPLPFragmentViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
