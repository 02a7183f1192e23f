/*
 * Binds a PaymentFragment instance as a three-argument function so it can be handed over as a
 * callback. Each call forwards the IncreaseWalletType, DirectDebitState and Long arguments
 * unchanged to onPaymentConfirm.
 */
package com.telnorio.hazer.ui.fragments.payment

import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.core.data.source.entity.direct_debit.IncreaseWalletType
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PaymentFragmentBottomSheetConfirm(obj: Any) :
    FunctionReferenceImpl(3, obj, PaymentFragment::class.java, "onPaymentConfirm",
        "onPaymentConfirm(Lcom/telnorio/hazer/core/data/source/entity/direct_debit/IncreaseWalletType;Lcom/telnorio/hazer/core/data/source/entity/direct_debit/DirectDebitState;J)V", 0),
    Function3<IncreaseWalletType?, DirectDebitState?, Long, Any?> {
    /**
     * The receiver is cast on each call, so building this with any other object fails with
     * ClassCastException only when it is first invoked.
     */
    override fun invoke(p1: IncreaseWalletType?, p2: DirectDebitState?, p3: Long) {
        (receiver as PaymentFragment).onPaymentConfirm(p1, p2, p3)
    }
}
