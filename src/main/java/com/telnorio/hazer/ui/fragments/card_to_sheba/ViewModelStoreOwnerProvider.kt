/*
 * Casts the producer's result to ViewModelStoreOwner on each call, and fails if the result is null
 * or another type.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
