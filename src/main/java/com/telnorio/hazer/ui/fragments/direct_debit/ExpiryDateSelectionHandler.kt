/*
 * Applies a picked expiry date option to ContractConfigurationFragment: it shows the option's
 * title, passes its days to the view model, and updates selection flags across the list.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import com.telnorio.hazer.core.data.source.entity.config.configuration.ExpiryDateEntity

internal class ExpiryDateSelectionHandler(private val fragment: ContractConfigurationFragment) :
    (ExpiryDateEntity) -> Unit {
    override fun invoke(expiryDateEntity: ExpiryDateEntity) {
        expiryDateEntity.title?.let { fragment.binding.durationInputView.setText(it) }
        expiryDateEntity.days?.let { fragment.viewModel.updateExpiryDaysState(it) }
        // map is used only for its side effect. For example, picking 30 days selects every entry
        // with 30 days and clears the others, and a null list is skipped.
        fragment.viewModel.expiryDateList.value?.map { it.isSelected = it.days == expiryDateEntity.days }
    }
}
