/*
 * Maps each state of a contract request that returns an activation result onto the fragment.
 * Loading shows the indicator, an error hides it and shows the message, and success hides it and
 * opens the redirect URL.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.direct_debit.ActivateContractEntity
import kotlinx.coroutines.flow.FlowCollector

class ContractConfigurationRenewUrlCollector(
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
                // Missing data or a missing URL on success only clears the loading state.
                value.data?.redirectUrl?.let { fragment.openBrowser(it) }
            }
        }
    }
}
