/*
 * Forwards each call to the wrapped producer, so the ViewModelStoreOwner is fetched only when
 * invoked.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer

import androidx.lifecycle.ViewModelStoreOwner

internal class BalanceBannerFragmentOwnerInvoker(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
