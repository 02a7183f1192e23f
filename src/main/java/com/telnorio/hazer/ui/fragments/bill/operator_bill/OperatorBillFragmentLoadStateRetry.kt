/*
 * Callback that asks the fragment's bill adapter to retry its failed load.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

class OperatorBillFragmentLoadStateRetry internal constructor(private val fragment: OperatorBillFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.billAdapter.retry()
    }
}
