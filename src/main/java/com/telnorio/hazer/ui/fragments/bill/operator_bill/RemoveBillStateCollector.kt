/*
 * Reacts to bill-removal request states with the full-screen loader. Loading shows it. Error hides
 * it and shows the exception's message. Success hides it, requests the bill history again from
 * AppUtils.getPreviousDate(), and confirms the removal with a message. Any other state is ignored.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import android.util.Log

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.util.AppUtils

import kotlinx.coroutines.flow.FlowCollector

internal class RemoveBillStateCollector(
    private val fragment: OperatorBillFragment
) : FlowCollector<ResponseState<Any>> {
    override suspend fun emit(responseState: ResponseState<Any>) {
        if (responseState is ResponseState.Success) {
            Log.d(fragment.TAG, "initObserver: removeBill: Success")
            fragment.showFullScreenLoading(false)
            // The history is fetched again after removal so the list reflects the server state.
            fragment.viewModel.getBillsHistory(AppUtils.getPreviousDate())
            fragment.showMessage(fragment.getString(R.string.bill_removed))
        } else if (responseState is ResponseState.Error) {
            fragment.showFullScreenLoading(false)
            Log.d(fragment.TAG, "initObserver: removeBill: Error")
            fragment.showErrorMessage(responseState.localException)
        } else if (responseState is ResponseState.Loading) {
            Log.d(fragment.TAG, "initObserver: removeBill: Loading")
            fragment.showFullScreenLoading(true)
        }
    }
}
