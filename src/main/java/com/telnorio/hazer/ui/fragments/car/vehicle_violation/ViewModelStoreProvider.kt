/*
 * Returns the view model store of the lazily resolved owner, resolving it on first call.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
