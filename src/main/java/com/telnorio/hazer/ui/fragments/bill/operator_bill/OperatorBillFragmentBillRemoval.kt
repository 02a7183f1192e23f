/*
 * Deferred action that removes one bill through the fragment's view model, sending the bill's id
 * and an edit request built from its alias and false.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import com.telnorio.hazer.core.data.source.entity.payments.BillHistoryEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.EditBillRemoteRequest

class OperatorBillFragmentBillRemoval internal constructor(
    private val fragment: OperatorBillFragment,
    private val bill: BillHistoryEntity
) : Function0<Unit> {
    override fun invoke() {

        fragment.viewModel.removeBill(bill.id, EditBillRemoteRequest(bill.alias, false))
    }
}
