/*
 * Resolves the creation extras for a view model. Extras from the given producer win when that
 * producer exists and returns non-null. Otherwise the owner's default extras are used if the owner
 * has a default factory, and CreationExtras.Empty if it does not.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OperatorBillFragmentViewModelExtrasProvider internal constructor(
    extrasProducer: Function0<CreationExtras?>?,
    ownerProvider: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    val extrasProducer: Function0<CreationExtras?>? = extrasProducer
    val ownerProducer: Lazy<ViewModelStoreOwner>

    init {
        this.ownerProducer = ownerProvider
    }

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerProducer.value
        val factory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
