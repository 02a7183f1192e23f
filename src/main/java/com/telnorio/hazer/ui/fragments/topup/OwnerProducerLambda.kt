/*
 * Wraps an untyped producer so that its result is returned as a ViewModelStoreOwner.
 */
package com.telnorio.hazer.ui.fragments.topup

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProducerLambda(private val ownerProducer: Function0<Any>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // A result of any other type throws ClassCastException.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }

}
