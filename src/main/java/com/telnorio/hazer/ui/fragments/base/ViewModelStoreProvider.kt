/*
 * Returns the view-model store of the lazily resolved owner; the owner is resolved on the first
 * invoke.
 */
package com.telnorio.hazer.ui.fragments.base

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
