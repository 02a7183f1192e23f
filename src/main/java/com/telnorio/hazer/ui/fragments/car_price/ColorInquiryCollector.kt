/*
 * Drives the color loading indicator from the car-color request's ResponseState values. Loading
 * shows the indicator and Success hides it. Error passes the exception to showErrorMessage and
 * then hides the indicator. The fragment hands an instance to collect, so each emitted value runs
 * emit once, in order.
 */
package com.telnorio.hazer.ui.fragments.car_price

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car_price.CarColorInquiryEntity

import kotlinx.coroutines.flow.FlowCollector

internal class ColorInquiryCollector(private val fragment: VehicleInfoFragment) :
    FlowCollector<ResponseState<List<CarColorInquiryEntity>>> {
    override suspend fun emit(
        value: ResponseState<List<CarColorInquiryEntity>>
    ) {
        when (value) {
            is ResponseState.Success -> {
                // The color list is only logged here; nothing from it is shown by this collector.
                Log.i(fragment.TAG, "initObserver: carColor : Success : ${value.data} ")
                fragment.showLoadingForColor(false)
            }
            is ResponseState.Error -> {
                Log.e(fragment.TAG, "initObserver: carColor : Error ")
                fragment.showErrorMessage(value.localException)
                fragment.showLoadingForColor(false)
            }
            is ResponseState.Loading -> {
                Log.i(fragment.TAG, "initObserver: carColor : Loading ")
                fragment.showLoadingForColor(true)

            }
        }
    }
}
