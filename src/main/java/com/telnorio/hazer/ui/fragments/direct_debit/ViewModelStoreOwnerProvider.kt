/*
 * Wraps an owner producer and calls it again on each invoke without caching the result.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
