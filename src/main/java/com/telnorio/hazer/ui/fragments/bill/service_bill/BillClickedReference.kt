package com.telnorio.hazer.ui.fragments.bill.service_bill

import com.telnorio.hazer.core.data.source.entity.payments.BillHistoryEntity

/**
 * Forwards bill item clicks to [ServiceBillFragment.onBillClicked].
 *
 * @property fragment The service bill fragment instance that will handle the bill click
 */
internal class BillClickedReference(
    private val fragment: ServiceBillFragment
) : (BillHistoryEntity) -> Unit {
    /**
     * Receives each clicked history item and hands it to the fragment unchanged, so the adapter
     * needs no direct reference to fragment internals.
     */
    override fun invoke(bill: BillHistoryEntity) {
        fragment.onBillClicked(bill)
    }
}
