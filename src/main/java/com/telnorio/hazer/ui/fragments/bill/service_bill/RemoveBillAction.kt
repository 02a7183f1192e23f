/*
 * Removes one bill through the fragment's view model when invoked, sending the bill's id and a
 * request built from its alias and false.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill

import com.telnorio.hazer.core.data.source.entity.payments.BillHistoryEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.EditBillRemoteRequest

class RemoveBillAction(
    private val fragment: ServiceBillFragment,
    private val bill: BillHistoryEntity
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.removeBill(bill.id, EditBillRemoteRequest(bill.alias, false))
    }
}
