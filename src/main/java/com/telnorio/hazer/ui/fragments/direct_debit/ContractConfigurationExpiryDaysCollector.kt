/*
 * Shows the title of the expiry option whose day count matches the view model's current expiry
 * days. When no option matches, or the matching option has no title, it only logs that the title
 * was not found.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.config.configuration.ExpiryDateEntity
import kotlinx.coroutines.flow.FlowCollector

class ContractConfigurationExpiryDaysCollector(
    private val fragment: ContractConfigurationFragment,
) : FlowCollector<List<ExpiryDateEntity>?> {
    override suspend fun emit(value: List<ExpiryDateEntity>?) {
        // With current days set to 30, only the first option whose days equal 30 is used. A null
        // list is treated as not found.
        value?.firstOrNull { it.days == fragment.viewModel.getExpDays() }?.let { expObj ->
            Log.d(fragment.TAG, "initObserver: title of duration is : ${expObj.title}")
            expObj.title?.let {
                fragment.binding.durationInputView.setText(it)
            } ?: Log.d(fragment.TAG, "initObserver: expiryDaysState title not found")
        } ?: Log.d(fragment.TAG, "initObserver: expiryDaysState title not found")
    }
}
