/*
 * Adapts an owner-producing lambda to a function class; each invoke reruns the lambda and caches
 * nothing.
 */
package com.telnorio.hazer.ui.bottom_sheet

import androidx.lifecycle.ViewModelStoreOwner

private class GeneralVerifyOtpBSHOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
