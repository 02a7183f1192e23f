/*
 * Drives the payment gateway request from the confirm button. Loading puts the button into its
 * loading state, and Success opens the returned gateway page. Error shows the exception's message
 * or a generic text. Both Success and Error then clear the button's loading state.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.util.Log

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.SubmitIpgEntity

import kotlinx.coroutines.flow.FlowCollector

internal class IpgUrlCollector(private val fragment: WalletIncreaseFragment) :
    FlowCollector<ResponseState<SubmitIpgEntity>> {
    override suspend fun emit(ipgUrl: ResponseState<SubmitIpgEntity>) {
        Log.i(fragment.TAG, "initObserver: ipgUrl collect :")
        when (ipgUrl) {
            is ResponseState.Loading -> {
                Log.i(fragment.TAG, "initObserver: ipgUrl collect : Loading")
                fragment.binding.confirmBtn.showLoading(true)
            }

            is ResponseState.Success -> {
                Log.i(fragment.TAG, "initObserver: ipgUrl collect : Success")
                // A null data or ipgUrl becomes an empty string, which is still passed to
                // openIpgPaymentPage.
                val url: String = ipgUrl.data?.ipgUrl ?: ""
                fragment.openIpgPaymentPage(url)
                fragment.binding.confirmBtn.showLoading(false)

            }

            is ResponseState.Error -> {
                Log.e(fragment.TAG, "initObserver: ipgUrl collect : Error")
                // The exception's errorMessage is used first, and the resource text is used when
                // the exception or its message is null.
                fragment.showErrorMessage(
                    ipgUrl.localException?.errorMessage
                        ?: fragment.getString(R.string.exception_mode_message)
                )

                fragment.binding.confirmBtn.showLoading(false)

            }
        }
    }

}
