/*
 * Reflects each state of the car-type request in the type loading indicator. Loading shows the
 * indicator, and Success hides it. Error shows the exception through showErrorMessage and then
 * hides the indicator. The fragment passes an instance to collect on a ResponseState flow, so emit
 * runs once for each value, in order.
 */
package com.telnorio.hazer.ui.fragments.car_price

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car_price.CarTypeInquiryEntity

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

internal class TypeInquiryCollector(private val fragment: VehicleInfoFragment) :
    FlowCollector<ResponseState<ArrayList<CarTypeInquiryEntity>>> {
    override suspend fun emit(
        value: ResponseState<ArrayList<CarTypeInquiryEntity>>
    ) {
        when (value) {
            is ResponseState.Success -> {
                // The type list is only logged; nothing in this collector shows it.
                Log.i(fragment.TAG, "initObserver: carTypes : Success : ${value.data} ")
                fragment.showLoadingForType(false)
            }
            is ResponseState.Error -> {
                Log.e(fragment.TAG, "initObserver: carTypes : Error ")
                fragment.showErrorMessage(value.localException)
                fragment.showLoadingForType(false)
            }
            is ResponseState.Loading -> {
                Log.i(fragment.TAG, "initObserver: carTypes : Loading ")
                fragment.showLoadingForType(true)

            }
        }
    }
}
