/*
 * Adapts a lambda producing a view model store owner into a function object, calling the lambda
 * again on each invoke.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerWrapper(private val ownerProducer: (() -> androidx.lifecycle.ViewModelStoreOwner)) : () -> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
