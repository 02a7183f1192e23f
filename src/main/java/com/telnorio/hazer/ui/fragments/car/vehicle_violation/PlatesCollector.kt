/*
 * Redraws the plate screen on each emitted list: it hides loading, shows either the empty view or
 * the list, and sets the title by emptiness.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation

import android.util.Log
import androidx.core.view.isVisible
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import kotlinx.coroutines.flow.FlowCollector

class PlatesCollector(
    private val fragment: CarViolationFragment
) : FlowCollector<List<PlateItem>> {
    override suspend fun emit(value: List<PlateItem>) {
        Log.i(fragment.TAG, "observers: plates size: ${value.size}")
        fragment.showLoading(false)
        fragment.binding.apply {
            emptyContainer.isVisible = value.isEmpty()
            list.isVisible = !value.isEmpty()
            fragment.setPlateListTitle(value.isEmpty())
            // The adapter is fed the view model's plateList, not the emitted value.
            fragment.platesAdapter.plateLists = fragment.viewModel.plateList
        }
    }
}
