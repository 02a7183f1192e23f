/*
 * Casts the producer's result to ViewModelStoreOwner, throwing ClassCastException if it is not
 * one.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
