/*
 * Applies a chosen expiry option: it shows the option's title in the duration field, records its
 * day count in the view model, and then marks only that option as selected in the view model's
 * expiry list.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import com.telnorio.hazer.core.data.source.entity.config.configuration.ExpiryDateEntity

class ContractConfigurationExpiryDateHandler(
    private val fragment: ContractConfigurationFragment,
) : (ExpiryDateEntity) -> Unit {
    override fun invoke(expiryDateEntity: ExpiryDateEntity) {
        expiryDateEntity.title?.let {
            fragment.binding.durationInputView.setText(it)
        }
        expiryDateEntity.days?.let {
            fragment.viewModel.updateExpiryDaysState(it)
        }
        // The match uses ==, so if no list entry equals the chosen one, selected is null and every
        // entry ends up deselected.
        val selected  = fragment.viewModel.expiryDateList.value?.firstOrNull { it == expiryDateEntity }
        fragment.viewModel.expiryDateList.value?.forEach {
            it.isSelected = it == selected
        }
    }
}
