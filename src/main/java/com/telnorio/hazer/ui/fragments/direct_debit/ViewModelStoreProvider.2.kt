package com.telnorio.hazer.ui.fragments.direct_debit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/** Supplies the view model store of the lazily resolved owner. */
class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reads the lazy owner on each call, so the owner is resolved once and then reused.
        return ownerDelegate.value.viewModelStore
    }
}
