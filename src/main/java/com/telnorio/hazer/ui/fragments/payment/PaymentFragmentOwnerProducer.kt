/*
 * Turns a producer of any object into a ViewModelStoreOwner producer by casting its result.
 */
package com.telnorio.hazer.ui.fragments.payment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerProducer(private val ownerProducer: Function0<Any>) : Lambda<ViewModelStoreOwner>(0),
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // A result that is not a ViewModelStoreOwner throws ClassCastException here.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
