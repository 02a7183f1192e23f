/*
 * Stores each selected amount in the view model, then marks the matching entry in the fragment's
 * amount list as selected and redraws that list.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class ContractConfigurationAmountCollector(
    private val fragment: ContractConfigurationFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Log.d(fragment.TAG, "initObserver: selected amount $value")
        fragment.viewModel.updateAmount(value)
        fragment.expDurationsList.forEach {
            val amount = it.value
            // Matching is an exact string comparison: for "50", only entries whose value is "50"
            // end up selected, and every other entry is cleared.
            it.isSelected = amount == value
        }
        fragment.setAmountsRv(fragment.expDurationsList)
    }
}
