/*
 * Copies an existing direct-debit contract from the profile state into the form: the view model
 * edit state, the expiry selection, the fragment's contract id and the duration title. A null
 * state, or a state without a contract, changes nothing.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import kotlinx.coroutines.flow.FlowCollector

class ContractConfigurationProfileCollector(
    private val fragment: ContractConfigurationFragment,
) : FlowCollector<DirectDebitState?> {
    override suspend fun emit(value: DirectDebitState?) {
        if (value != null) {
            value.directDebitEntity?.let { ddebit ->
                Log.d(fragment.TAG, "initObserver: profile ddebit: $ddebit")
                fragment.viewModel.prepareForEditState(
                    bankCode = ddebit.bankCode,
                    maxAmount = ddebit.maxAmount,
                    maxDurationDays = ddebit.expiryDuration
                )
                fragment.viewModel.expiryDateList.value?.forEach {
                    // Options are selected by day count, so every option whose days equal the
                    // contract's duration is marked, not only the first.
                    it.isSelected = it.days == ddebit.expiryDuration
                }
                fragment.contractID = ddebit.id
                Log.d(
                    fragment.TAG,
                    "initObserver: profile ddebit duration ${ddebit.expiryDuration}"
                )
                // Only the first option with matching days supplies the title. If there is none,
                // or its title is null, the duration field is left unchanged.
                fragment.viewModel.expiryDateList.value?.firstOrNull { it.days == ddebit.expiryDuration }
                    ?.let { entity ->
                        entity.title?.let { fragment.binding.durationInputView.setText(it) }
                    }

            }
        }
    }
}
