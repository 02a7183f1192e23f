/*
 * Shows each non-empty expiry date in endDateOfContractTv; an empty string is ignored, so the
 * earlier text stays visible.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import kotlinx.coroutines.flow.FlowCollector

internal class ManageDDebitExpDateCollector(
    private val fragment: ManageDDebitFragment
) : FlowCollector<String> {
    override suspend fun emit(expDate: String) {
        if (expDate.isNotEmpty()) {
            fragment.binding.endDateOfContractTv.text = expDate
        }
    }
}
