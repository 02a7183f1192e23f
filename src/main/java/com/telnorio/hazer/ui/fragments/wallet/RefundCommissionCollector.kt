/*
 * Maps each refund-commission ResponseState onto the fragment's loading view. Loading calls show
 * on it, while Success and Error both call hide and differ only in what they log. The commission
 * value is only logged and is not written to the UI here.
 */
package com.telnorio.hazer.ui.fragments.wallet

import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.hide
import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.cash_out.RefundAmountEntity
import com.telnorio.hazer.extension.ViewExtensions
import kotlinx.coroutines.flow.FlowCollector

internal class RefundCommissionCollector(private val fragment : CardRefundFragment) :
    FlowCollector<ResponseState<RefundAmountEntity>> {
    override suspend fun emit(value: ResponseState<RefundAmountEntity>) {
        when (value) {
            is ResponseState.Loading -> {
                Log.d(fragment.TAG, "initObservers -  refundCommission collected : loading")
                fragment.binding.loadingView.root.show()
            }

            is ResponseState.Success -> {
                // data may be null, and the safe call then logs null for the commission instead of
                // throwing.
                Log.d(
                    fragment.TAG,
                    "initObservers: refundCommission collected : success -> ${value.data?.commission}"
                )
                fragment.binding.loadingView.root.hide()
            }

            is ResponseState.Error -> {
                // Passing localException as the third argument makes Log.e print its stack trace
                // along with the message.
                Log.e(
                    fragment.TAG,
                    "initObservers: refundCommission - collected - error : ",
                    value.localException
                )
                fragment.binding.loadingView.root.hide()
            }
        }
    }
}
