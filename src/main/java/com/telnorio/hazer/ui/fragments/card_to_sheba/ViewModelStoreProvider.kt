/*
 * Returns the owner's view model store. The Lazy owner is resolved on the first call and reused
 * afterwards.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore

}
