/*
 * Casts the producer's result to ViewModelStoreOwner; a null or non-owner result throws.
 */
package com.telnorio.hazer.ui.fragments.balance

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerWrapper(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
