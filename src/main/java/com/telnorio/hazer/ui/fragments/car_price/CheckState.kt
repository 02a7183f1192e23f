/*
 * Builds a CarModelInfoEntity from five selection states, the view model and the fragment's text
 * views, and hands it to the fragment's nextPage callback. If any of the five states is not
 * HasData, the function returns at once and collects nothing.
 */
package com.telnorio.hazer.ui.fragments.car_price

import android.util.Log

import com.telnorio.hazer.core.data.source.entity.car_price.CarModelInfoEntity

import kotlinx.coroutines.flow.FlowCollector

// Once every selection has data, each mileage value is turned into the car info passed to nextPage.
internal suspend fun VehicleInfoFragment.checkState(
    brand: VehicleInfoViewModel.VehicleInfoState,
    model: VehicleInfoViewModel.VehicleInfoState,
    year: VehicleInfoViewModel.VehicleInfoState,
    type: VehicleInfoViewModel.VehicleInfoState,
    color: VehicleInfoViewModel.VehicleInfoState,
) {
    // These checks also smart-cast each state, so its data can be read below.
    if (
        brand is VehicleInfoViewModel.VehicleInfoState.HasData &&
        model is VehicleInfoViewModel.VehicleInfoState.HasData &&
        year is VehicleInfoViewModel.VehicleInfoState.HasData &&
        type is VehicleInfoViewModel.VehicleInfoState.HasData &&
        color is VehicleInfoViewModel.VehicleInfoState.HasData
    ) {
        Log.i(TAG, "checkState: state :$brand ")

        // collect suspends for as long as kilometerFlow keeps emitting, so the calling coroutine
        // stays in this call until the flow completes or the coroutine is cancelled.
        viewModel.kilometerFlow.collect(
            object : FlowCollector<String> {
                // The entity is rebuilt on every emission, so the display texts are read from the
                // views as they stand at that moment.
                override suspend fun emit(value: String) {

                    // Missing codes become empty strings, and type and carCode both take the
                    // type data.
                    val state = CarModelInfoEntity(
                        type = type.data ?: "",
                        carCode = type.data ?: "",
                        color = color.data ?: "",
                        carTypeCode = viewModel.carTypeCode,
                        carYear = year.data ?: "",
                        brand = brand.data ?: "",
                        carModel = model.data ?: "",
                        kilometer = value,
                        list = listOfCarInfoForAdapter,
                        manufacturingValue = binding.brandTv.text.toString(),
                        modelValue = binding.modelTv.text.toString(),
                        yearValue = binding.yearTv.text.toString(),
                        typeValue = binding.typeTv.text.toString(),
                        colorValue = binding.colorTv.text.toString()
                    )

                    // An empty mileage sends null instead of the entity: "" gives nextPage(null),
                    // while "12000" gives the full entity; if nextPage is null, nothing is called
                    // in either case.
                    if (value.isNotEmpty()) {
                        Log.i(TAG, "checkState: price is : $value")
                        Log.i(TAG, "checkState : everything is ok")

                        nextPage?.let { it(state) }
                    } else {
                        nextPage?.let { it(null) }
                    }
                }
            }
        )

    }
}
