/*
 * Forwards each call to the wrapped producer, so nothing is cached here.
 */
package com.telnorio.hazer.ui.fragments.packages

import androidx.lifecycle.ViewModelStoreOwner

class PackagesPLPFragmentOwnerProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
