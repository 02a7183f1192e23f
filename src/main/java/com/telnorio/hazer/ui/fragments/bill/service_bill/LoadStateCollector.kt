/*
 * Reacts to each paging load-state update: it toggles the fragment's loading indicator and empty
 * mode, stores any load error on the fragment, and switches the footer adapter between retry and
 * loading. The stored error carries into the next emission's loading decision.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill

import android.util.Log

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.ui.adapter.transaction.LoadStateAdapter

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class LoadStateCollector(private val fragment: ServiceBillFragment) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        Log.i(fragment.TAG, "observeLoadStateAdapter: $value")
        Log.i(
            fragment.TAG,
            "observeLoadStateAdapter: it.refresh is LoadState.NotLoading ->  ${value.refresh is LoadState.NotLoading}"
        )
        Log.i(
            fragment.TAG,
            "observeLoadStateAdapter: billAdapter.itemCount ->  ${fragment.billAdapter.itemCount}"
        )

        // This reads the error stored by the previous emission, since it is reassigned below;
        // loading shows only while prepend pagination can continue.
        if (!value.prepend.endOfPaginationReached && fragment.error == null) {
            fragment.showLoading(true)
        } else fragment.showLoading(false)

        // Waits 20 ms before itemCount is read.
        delay(20)
        // Example: refresh NotLoading with zero items means empty mode.
        val isEmpty =
            value.refresh is LoadState.NotLoading && fragment.billAdapter.itemCount == 0
        fragment.showEmptyMode(isEmpty, fragment.billAdapter.itemCount)


        // Priority is append, then prepend, then refresh; if append and refresh both failed, the
        // append error is kept.
        fragment.error = when {
            value.append is LoadState.Error -> value.append as LoadState.Error
            value.prepend is LoadState.Error -> value.prepend as LoadState.Error
            value.refresh is LoadState.Error -> value.refresh as LoadState.Error
            else -> null
        }
        fragment.error?.let {
            val error = it.error
            Log.i(fragment.TAG, "observeLoadStateAdapter: error: $error")
            fragment.loadStateAdapter.changeType(LoadStateAdapter.Companion.Type.RETRY)
            fragment.showErrorMessage(
                (it.error as LocalException).errorMessage ?: fragment.getString(R.string.error)
            )
            delay(20)
            fragment.errorMode()
        } ?: fragment.loadStateAdapter.changeType(LoadStateAdapter.Companion.Type.LOADING)
    }
}
