/*
 * Writes each emitted bank title straight into the fragment's bankNameTv, replacing the previous
 * text on every emission.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import kotlinx.coroutines.flow.FlowCollector

internal class ManageDDebitBankNameCollector(
    private val fragment: ManageDDebitFragment
) : FlowCollector<String> {
    override suspend fun emit(bankTitle: String) {
        fragment.binding.bankNameTv.text = bankTitle
    }
}
