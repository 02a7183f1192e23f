/*
 * Shows the fragment's loading indicator only while the prepend side has not reached its end and
 * error is null; any other combination hides it.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import android.util.Log

import androidx.paging.CombinedLoadStates

internal fun OperatorBillFragment.showLoadStates(states: CombinedLoadStates) {
    Log.d(TAG, "initObservers:  endOfPaginationReached ${states.prepend.endOfPaginationReached}")
    if (!states.prepend.endOfPaginationReached && error == null)
        showLoading(true)
    else
        showLoading(false)
}
