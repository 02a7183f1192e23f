/*
 * Stores each emitted model selection state on the fragment. A ShowError state also puts the
 * choose string back on the model label before the field is overwritten.
 */
package com.telnorio.hazer.ui.fragments.car_price

import com.telnorio.hazer.R

import kotlinx.coroutines.flow.FlowCollector

internal class ModelStateCollector(private val fragment: VehicleInfoFragment) :
    FlowCollector<VehicleInfoViewModel.VehicleInfoState> {
    override suspend fun emit(value: VehicleInfoViewModel.VehicleInfoState) {
        if (value is VehicleInfoViewModel.VehicleInfoState.ShowError)
            fragment.binding.modelTv.text = fragment.getString(R.string.choose)
        fragment.modelState = value
    }
}
