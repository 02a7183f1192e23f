/*
 * Maps each ResponseState of the car-model request onto the model loading indicator. Loading turns
 * it on, Success turns it off, and Error shows the exception through showErrorMessage before
 * turning it off. The fragment collects a flow with an instance, and emit handles each value in
 * arrival order.
 */
package com.telnorio.hazer.ui.fragments.car_price

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car_price.CarModelInquiryEntity

import kotlinx.coroutines.flow.FlowCollector

internal class ModelInquiryCollector(private val fragment: VehicleInfoFragment) :
    FlowCollector<ResponseState<List<CarModelInquiryEntity>>> {
    override suspend fun emit(
        value: ResponseState<List<CarModelInquiryEntity>>
    ) {
        when (value) {
            is ResponseState.Success -> {
                // The received models are only logged; this collector does not display them.
                Log.i(fragment.TAG, "initObserver: carModel : Success : ${value.data} ")
                fragment.showLoadingForModel(false)
            }
            is ResponseState.Error -> {
                Log.e(fragment.TAG, "initObserver: carModel : Error ")
                fragment.showErrorMessage(value.localException)
                fragment.showLoadingForModel(false)
            }
            is ResponseState.Loading -> {
                Log.i(fragment.TAG, "initObserver: carModel : Loading ")
                fragment.showLoadingForModel(true)

            }
        }
    }
}
