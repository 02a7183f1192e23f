/*
 * Turns each state of the contract activation request into changes on the owning fragment. Loading
 * shows the loading indicator, an error hides it and shows the error message, and success hides
 * it, logs the returned redirect URL and opens that URL in the browser.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.direct_debit.ActivateContractEntity
import kotlinx.coroutines.flow.FlowCollector

class ContractConfigurationActivateContractCollector(
    private val fragment: ContractConfigurationFragment
) : FlowCollector<ResponseState<ActivateContractEntity>> {
    override suspend fun emit(value: ResponseState<ActivateContractEntity>) {
        when (value) {
            is ResponseState.Error -> {
                fragment.toggleLoading(false)
                fragment.showErrorMessage(value.localException)
            }
            is ResponseState.Loading -> {
                fragment.toggleLoading(true)
            }
            is ResponseState.Success -> {
                fragment.toggleLoading(false)
                Log.d(
                    fragment.TAG,
                    "initObserver: activateContractURLState : ${value.data?.redirectUrl}"
                )
                // A success with no data or no redirect URL only clears the loading state and
                // opens nothing.
                value.data?.redirectUrl?.let { fragment.openBrowser(it) }
            }
        }
    }
}
