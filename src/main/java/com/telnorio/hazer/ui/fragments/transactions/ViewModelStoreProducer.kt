/*
 * Supplies the ViewModelStore of a lazily resolved owner, which is first read when the store is
 * requested.
 */
package com.telnorio.hazer.ui.fragments.transactions

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
