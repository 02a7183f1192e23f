/*
 * Wraps the fragment's onBillClicked as a (BillHistoryEntity) -> Unit function value, forwarding
 * each clicked bill unchanged.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import com.telnorio.hazer.core.data.source.entity.payments.BillHistoryEntity

internal class BillItemClickHandler(
    private val fragment: OperatorBillFragment
) : (BillHistoryEntity) -> Unit {
    override fun invoke(bill: BillHistoryEntity) {
        fragment.onBillClicked(bill)
    }
}
