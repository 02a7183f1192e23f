/*
 * Returns the lazily resolved owner's ViewModelStore. The first call forces the lazy delegate, and
 * later calls reuse that owner.
 */
package com.telnorio.hazer.ui.fragments.packages

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PackagesPLPFragmentStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
