/*
 * Bound two-argument function reference that forwards a Boolean and an EditBill to
 * editBillBottomSheetCallBack on the fragment it was bound to.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import com.telnorio.hazer.core.data.source.remote.apiModel.bill.EditBill
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and descriptor strings must keep naming editBillBottomSheetCallBack as taking a Boolean
 * and an EditBill and returning nothing.
 */
class OperatorBillFragmentEditBillCallback internal constructor(boundReceiver: Any?) :
    FunctionReferenceImpl(
        2,
        boundReceiver,
        OperatorBillFragment::class.java,
        "editBillBottomSheetCallBack",
        "editBillBottomSheetCallBack(ZLcom/telnorio/hazer/core/data/source/remote/apiModel/bill/EditBill;)V",
        0
    ), Function2<Boolean, EditBill, Any?> {
    override fun invoke(p1: Boolean, p2: EditBill) {
        (this.receiver as OperatorBillFragment).editBillBottomSheetCallBack(p1, p2)
    }
}
