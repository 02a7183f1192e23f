/*
 * Drives the fragment's loading indicator and error display from the states of the contract update
 * request. The indicator is shown on loading and hidden on both error and success.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.direct_debit.UpdateContractEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens the update contract redirect url in the browser
 */
class ContractConfigurationRedirectUrlCollector(
    private val  fragment: ContractConfigurationFragment
) : FlowCollector<ResponseState<UpdateContractEntity>> {
    override suspend fun emit(value: ResponseState<UpdateContractEntity>) {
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
                // A success with no data or no redirect URL hides the loading indicator and opens
                // nothing.
                value.data?.redirectUrl?.let { fragment.openBrowser(it) }
            }
        }
    }
}
