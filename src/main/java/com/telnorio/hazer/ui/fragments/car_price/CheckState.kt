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
    // Nothing happens unless all five selections hold data, so a partly filled form never reaches
    // nextPage.
    if (
        brand is VehicleInfoViewModel.VehicleInfoState.HasData &&
        model is VehicleInfoViewModel.VehicleInfoState.HasData &&
        year is VehicleInfoViewModel.VehicleInfoState.HasData &&
        type is VehicleInfoViewModel.VehicleInfoState.HasData &&
        color is VehicleInfoViewModel.VehicleInfoState.HasData
    ) {
        Log.i(TAG, "checkState: state :$brand ")

        // This collect suspends for as long as kilometerFlow keeps emitting, so each new mileage
        // value rebuilds and resends the car info.
        viewModel.kilometerFlow.collect(
            object : FlowCollector<String> {
                override suspend fun emit(value: String) {

                    // Missing codes become empty strings, and typeCode and typeDesc both take the
                    // type data.
                    val state = CarModelInfoEntity(
                        typeCode = type.data ?: "",
                        typeDesc = type.data ?: "",
                        colorKey = color.data ?: "",
                        vehicType = viewModel.carTypeCode,
                        registration_year = year.data ?: "",
                        manufactur_cod = brand.data ?: "",
                        model_cod = model.data ?: "",
                        mileage = value,
                        counter = listOfCarInfoForAdapter,
                        carBrandName = binding.brandTv.text.toString(),
                        model = binding.modelTv.text.toString(),
                        year = binding.yearTv.text.toString(),
                        type = binding.typeTv.text.toString(),
                        color = binding.colorTv.text.toString()
                    )

                    // An empty mileage sends null to nextPage, so the receiver gets no car info
                    // until a mileage is entered.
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
