/*
 * Returns the view model store of the lazily resolved owner. The owner is resolved on the first
 * call.
 */
package com.telnorio.hazer.ui.fragments.mpg

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
