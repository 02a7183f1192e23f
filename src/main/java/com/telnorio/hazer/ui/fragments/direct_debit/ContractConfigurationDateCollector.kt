/*
 * Shows or hides the contract end-date line for each emitted date string. A non-empty date is
 * inserted into the expiry description text, and an empty one hides the line.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.util.Log
import androidx.core.view.isVisible
import com.telnorio.hazer.R
import kotlinx.coroutines.flow.FlowCollector

class ContractConfigurationDateCollector(
    private val fragment: ContractConfigurationFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Log.d(fragment.TAG, "initObserver: date collector: $value")
        if (value.isNotEmpty()) {
            fragment.binding.expiryEndDateTv.isVisible = true
            val text = fragment.getString(R.string.contract_expiry_desc)
            // Every lowercase "x" in the resource text is replaced, not only the first one.
            fragment.binding.expiryEndDateTv.text = text.replace("x", value)
        } else {
            fragment.binding.expiryEndDateTv.isVisible = false
        }
    }
}
