/*
 * Passes each bill-history PagingData snapshot to billAdapter, and shows the generic error string
 * for a null snapshot. Must be called from a coroutine because submitData suspends.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import android.util.Log

import androidx.paging.PagingData

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.payments.BillHistoryEntity

internal suspend fun OperatorBillFragment.submitBillHistory(data: PagingData<BillHistoryEntity>?) {
    Log.i(TAG, "initObserver: billHistory: $data")
    data?.let {
        billAdapter.submitData(it)
    } ?: run {
        showErrorMessage(getString(R.string.error))
    }
}
