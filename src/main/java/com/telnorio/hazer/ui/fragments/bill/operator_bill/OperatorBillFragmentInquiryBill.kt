/*
 * Collects viewModel.inquiryBill for as long as the calling coroutine runs, routing each state
 * through InquiryBillStateCollector.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import kotlinx.coroutines.CoroutineScope

internal suspend fun OperatorBillFragment.collectInquiryBill(scope: CoroutineScope) {
    viewModel.inquiryBill.collect(InquiryBillStateCollector(this, scope))
}
