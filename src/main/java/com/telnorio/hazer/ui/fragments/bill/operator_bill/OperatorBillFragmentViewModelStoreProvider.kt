/*
 * Returns the ViewModelStore of the lazily resolved owner, so the owner is resolved only when a
 * store is first requested.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OperatorBillFragmentViewModelStoreProvider internal constructor(
    owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    private val ownerDelegate: Lazy<ViewModelStoreOwner> = owner
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
