/*
 * Returns the store owner's ViewModelStore, reading the lazy owner only when invoked.
 */
package com.telnorio.hazer.ui.fragments.topup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // The first call resolves the owner, and later calls reuse it.
        return ownerDelegate.value.viewModelStore
    }

}
