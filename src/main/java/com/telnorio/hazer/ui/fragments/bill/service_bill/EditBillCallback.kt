/*
 * Forwards the edit bill sheet's result, a success flag plus the edited bill, to the fragment's
 * editBillBottomSheetCallBack.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill

import com.telnorio.hazer.core.data.source.remote.apiModel.bill.EditBill

class EditBillCallback(private val fragment: ServiceBillFragment) :
    (Boolean, EditBill) -> Unit {
    override fun invoke(submittedSuccessfully: Boolean, editBill: EditBill) {
        fragment.editBillBottomSheetCallBack(submittedSuccessfully, editBill)
    }
}
