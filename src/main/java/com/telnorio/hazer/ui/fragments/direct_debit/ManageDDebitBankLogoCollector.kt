/*
 * Loads each emitted bank logo URL into the fragment's bankLogoIv through the fragment's
 * imageUtil.loadImageNormal.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import kotlinx.coroutines.flow.FlowCollector

internal class ManageDDebitBankLogoCollector(
    private val fragment: ManageDDebitFragment
) : FlowCollector<String> {
    override suspend fun emit(imageUrl: String) {
        fragment.imageUtil.loadImageNormal(fragment.binding.bankLogoIv, imageUrl)
    }
}
