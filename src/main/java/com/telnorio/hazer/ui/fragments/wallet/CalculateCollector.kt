/*
 * Logs each DirectDebitState the collected flow delivers under the view model's TAG, then hands it
 * to the view model to build the direct debit badge data.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.util.Log

import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState

import kotlinx.coroutines.flow.FlowCollector

class CalculateCollector(
    private val viewModel: WalletIncreaseFragmentVM,
) : FlowCollector<DirectDebitState> {
    override suspend fun emit(value: DirectDebitState) {
        Log.i(viewModel.TAG, "calculate: $value")
        viewModel.getDirectDebitBadgeData(value)
    }

}
