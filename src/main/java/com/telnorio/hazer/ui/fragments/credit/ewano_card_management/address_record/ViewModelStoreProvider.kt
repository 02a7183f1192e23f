/*
 * Returns the view model store of the lazily resolved owner, which resolves that owner on the
 * first call.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
