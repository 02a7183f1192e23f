/*
 * Receives each bank code emitted by the observed flow and only writes it to the debug log.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class ContractConfigurationBankCodeCollector(
    private val fragment: ContractConfigurationFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Log.d(fragment.TAG, "initObserver: bankCode: $value")
    }
}
