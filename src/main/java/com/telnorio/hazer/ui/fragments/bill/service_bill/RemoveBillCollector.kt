/*
 * Handles each state of the remove-bill request with the fragment's full-screen loader and a
 * message. On success it confirms the removal and asks the view model to reload bill history from
 * AppUtils.getPreviousDate(). On error it shows the response's localException. States other than
 * Success, Error and Loading are ignored.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill

import android.util.Log
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.util.AppUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for remove bill operation state
 * 
 * Handles the state of bill removal operation with appropriate UI feedback.
 */
internal class RemoveBillCollector(private val fragment: ServiceBillFragment) : FlowCollector<ResponseState<Any>> {

    override suspend fun emit(it: ResponseState<Any>) {
        if (it is ResponseState.Success) {
            Log.d(fragment. TAG, "initObserver: removeBill: Success")
            fragment. showFullScreenLoading(false)
            fragment. showMessage(fragment. getString(R.string.bill_removed))
            // Reloading the history lets the list reflect the removal.
            fragment. viewModel. getBillsHistory(AppUtils.getPreviousDate())
            
        } else if (it is ResponseState.Error) {
            Log.d(fragment.  TAG, "initObserver: removeBill: Error")
            fragment.  showErrorMessage(it.localException)
            fragment.  showFullScreenLoading(false)
            
        } else if (it is ResponseState.Loading) {
            Log.d(fragment.  TAG, "initObserver: removeBill: Loading")
            fragment.  showFullScreenLoading(true)
        }
    }
}
