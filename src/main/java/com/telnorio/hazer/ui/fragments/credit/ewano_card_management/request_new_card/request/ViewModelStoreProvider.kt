/*
 * Returns the view model store of the lazily resolved owner, resolving that owner on first use if
 * needed.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
