/*
 * Refreshes the selection summary from each emitted model: the selected count, the formatted
 * amount and the select-all checkbox state.
 */
package com.telnorio.hazer.ui.fragments.car.details

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.car.SelectedViolationModel
import com.telnorio.hazer.extension.toAmountFormat
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedItemsCollector(
    private val fragment: CarViolationPLPFragment
) : FlowCollector<SelectedViolationModel> {
    override suspend fun emit(value: SelectedViolationModel) {
        Log.i(
            fragment.TAG,
            "observers: successfulSelectedCountAndAmount: $value"
        )
        // Counts are padded with a space on each side, so 3 is shown as " 3 ".
        fragment.binding.selectedItemsCountTv.text = " ${value.selectedCount} "
        fragment.binding.purchaseValueTv.setAmount(
            value.amount.toAmountFormat()
        )
        // The total count comes from the view model's list rather than the model, so it shows
        // whatever list is loaded when the emission arrives.
        fragment.binding.itemsCountTv.text = " ${fragment.viewModel.violationsDetailsList.size} "
        fragment.binding.selectAllCheckbox.setChecked(value.areAllItemsChecked)
    }
}
