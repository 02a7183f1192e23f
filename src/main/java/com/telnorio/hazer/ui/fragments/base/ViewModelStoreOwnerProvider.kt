/*
 * Adapts an owner-producing function to this function type and calls it again on every invoke.
 */
package com.telnorio.hazer.ui.fragments.base

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
