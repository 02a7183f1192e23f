/*
 * Handles each combined paging load state of the bill list by updating the fragment's loading,
 * empty and error views in that order. It keeps the latest error in fragment.error, and the next
 * emission reads that value when it decides whether to show loading.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import android.util.Log
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.ui.adapter.transaction.LoadStateAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class OperatorBillFragmentObserveLoadState internal constructor(private val fragment: OperatorBillFragment) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        Log.i(fragment.TAG, "observeLoadStateAdapter: $value")
        Log.i(fragment.TAG, "observeLoadStateAdapter: it.refresh is LoadState.NotLoading ->  " + (value.refresh is LoadState.NotLoading))
        Log.i(fragment.TAG, "observeLoadStateAdapter: billAdapter.itemCount ->  " + fragment.billAdapter.itemCount)
        // Loading shows only while earlier pages may still arrive and the previous emission left
        // no error.
        if (!value.prepend.endOfPaginationReached && fragment.error == null)
            fragment.showLoading(true)
        else
            fragment.showLoading(false)
        delay(20)
        // The list counts as empty only once refresh has finished without error and the adapter
        // holds zero items.
        fragment.showEmptyMode(value.refresh is LoadState.NotLoading && fragment.billAdapter.itemCount == 0
            , fragment.billAdapter.itemCount
        )
        // Append errors win over prepend errors, and prepend errors win over refresh errors. For
        // example, when both append and refresh fail, the append error is kept.
        fragment.error = when {
            value.append is LoadState.Error -> value.append as LoadState.Error
            value.prepend is LoadState.Error -> value.prepend as LoadState.Error
            value.refresh is LoadState.Error -> value.refresh as LoadState.Error
            else -> {
                null
            }
        }

        // With no error, the footer switches back to loading mode and the method returns here, so
        // no error message is shown.
        val error = (fragment.error ?: run {
            fragment.loadStateAdapter.changeType(LoadStateAdapter.Companion.Type.LOADING)
            return
        }).error

        Log.i(fragment.TAG, "observeLoadStateAdapter: error: $error")
        fragment.loadStateAdapter.changeType(LoadStateAdapter.Companion.Type.RETRY)

        // A LocalException without its own message falls back to the generic error string.
        fragment.showErrorMessage((error as LocalException).errorMessage ?: fragment.getString(R.string.error))
        delay(20)
        fragment.errorMode()
    }
}
