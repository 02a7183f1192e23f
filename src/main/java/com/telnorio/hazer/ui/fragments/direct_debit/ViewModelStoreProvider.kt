/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the owner on the first call.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
