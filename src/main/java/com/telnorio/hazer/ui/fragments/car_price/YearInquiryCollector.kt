/*
 * Handles each ResponseState of the car-year request by switching the year loading indicator.
 * Loading shows it and Success hides it. Error passes the exception to showErrorMessage and then
 * hides it. The fragment collects a flow with an instance, so emit processes each value once, in
 * arrival order.
 */
package com.telnorio.hazer.ui.fragments.car_price

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car_price.CarYearsEntity

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

internal class YearInquiryCollector(private val fragment: VehicleInfoFragment) :
    FlowCollector<ResponseState<ArrayList<CarYearsEntity>>> {
    override suspend fun emit(
        value: ResponseState<ArrayList<CarYearsEntity>>
    ) {
        when (value) {
            is ResponseState.Success -> {
                // The years are only logged; this collector shows none of them.
                Log.i(fragment.TAG, "initObserver: carColor : Success : ${value.data} ")
                fragment.showLoadingForYear(false)
            }
            is ResponseState.Error -> {
                Log.e(fragment.TAG, "initObserver: carColor : Error ")
                fragment.showErrorMessage(value.localException)
                fragment.showLoadingForYear(false)
            }
            is ResponseState.Loading -> {
                Log.i(fragment.TAG, "initObserver: carColor : Loading ")
                fragment.showLoadingForYear(true)

            }
        }
    }
}
