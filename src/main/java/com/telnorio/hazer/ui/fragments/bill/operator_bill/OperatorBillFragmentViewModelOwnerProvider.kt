/*
 * Turns an untyped producer into a ViewModelStoreOwner producer by casting each result, which
 * throws ClassCastException for non-owners.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import androidx.lifecycle.ViewModelStoreOwner

class OperatorBillFragmentViewModelOwnerProvider internal constructor(
    ownerProducer: Function0<*>,
) : Function0<ViewModelStoreOwner> {
    private val ownerProducer: Function0<*> = ownerProducer
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
