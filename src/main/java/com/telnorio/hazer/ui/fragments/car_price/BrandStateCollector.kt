/*
 * Copies each emitted brand selection state into the fragment's brandState field, replacing the
 * previous value without touching any view.
 */
package com.telnorio.hazer.ui.fragments.car_price

import kotlinx.coroutines.flow.FlowCollector

internal class BrandStateCollector(private val fragment: VehicleInfoFragment) :
    FlowCollector<VehicleInfoViewModel.VehicleInfoState> {
    override suspend fun emit(value: VehicleInfoViewModel.VehicleInfoState) {
        fragment.brandState = value
    }
}
