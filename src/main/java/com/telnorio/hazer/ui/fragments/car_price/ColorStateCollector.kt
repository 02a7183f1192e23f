/*
 * Stores each emitted color selection state on the fragment. A ShowError state first resets the
 * color label to the choose string, so the old choice is no longer displayed.
 */
package com.telnorio.hazer.ui.fragments.car_price

import com.telnorio.hazer.R

import kotlinx.coroutines.flow.FlowCollector

internal class ColorStateCollector(private val fragment: VehicleInfoFragment) :
    FlowCollector<VehicleInfoViewModel.VehicleInfoState> {
    override suspend fun emit(value: VehicleInfoViewModel.VehicleInfoState) {
        if (value is VehicleInfoViewModel.VehicleInfoState.ShowError)
            fragment.binding.colorTv.text = fragment.getString(R.string.choose)
        fragment.colorState = value
    }
}
