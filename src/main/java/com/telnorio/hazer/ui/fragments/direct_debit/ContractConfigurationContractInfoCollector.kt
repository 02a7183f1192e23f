/*
 * Fills the contract form from loaded contract info: the amount list, the bank title and logo, and
 * the first duration title. Each field is set only when its value is present, except the logo,
 * which is loaded on every emission.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitContractEntity
import kotlinx.coroutines.flow.FlowCollector

class ContractConfigurationContractInfoCollector(
    private val fragment: ContractConfigurationFragment,
) : FlowCollector<DirectDebitContractEntity?> {
    override suspend fun emit(value: DirectDebitContractEntity?) {
        value?.amountList?.let {
            // The list is kept on the fragment before it is drawn, so later amount selections mark
            // entries in this same list.
            fragment.expDurationsList = it
            fragment.setAmountsRv(it)
        }
        value?.bankTitle?.let { fragment.binding.bankInputView.setText(it) }
        Log.d(
            fragment.TAG,
            "initObserver: contract info collector : image: ${value?.imageUrl}"
        )
        // A null contract or null image URL passes an empty string rather than skipping the load.
        fragment.imageUtil.loadImageNormal(
            fragment.binding.bankInputView.bankLogo,
            value?.imageUrl ?: ""
        )
        value?.expiryDate?.let {
            // The field shows the first entry's title, or is cleared when the expiry list is
            // empty or that title is null.
            fragment.binding.durationInputView.setText(it.firstOrNull()?.title ?: "")
        }
    }
}
