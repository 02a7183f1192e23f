/*
 * Binds a PaymentFragment as a two-argument function that forwards an Int and a SubBalanceEntity
 * to its subBalanceItemNotClickable.
 */
package com.telnorio.hazer.ui.fragments.payment

import com.telnorio.hazer.core.data.source.entity.payments.SubBalanceEntity
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PaymentFragmentSubBalanceNotClickable(obj: Any) :
    FunctionReferenceImpl(
        2,
        obj,
        PaymentFragment::class.java,
        "subBalanceItemNotClickable",
        "subBalanceItemNotClickable(ILcom/telnorio/hazer/core/data/source/entity/payments/SubBalanceEntity;)V",
        0),
    Function2<Int, SubBalanceEntity, Any?> {
    /**
     * The receiver is cast on each call, so a receiver that is not a PaymentFragment fails here
     * rather than at construction.
     */
    override fun invoke(p0: Int, p1: SubBalanceEntity) {
        (receiver as PaymentFragment).subBalanceItemNotClickable(p0, p1)
    }
}
