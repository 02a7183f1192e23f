/*
 * Turns each state of the car-brand request into UI feedback on the fragment: Loading shows the
 * brand loading indicator, Success hides it, and Error shows the error and then hides it. The
 * fragment passes an instance to collect on a flow of ResponseState values, so emit runs once for
 * each value, in the order they arrive.
 */
package com.telnorio.hazer.ui.fragments.car_price

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car_price.CarBrandInquiryEntity

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

internal class BrandInquiryCollector(private val fragment: VehicleInfoFragment) :
    FlowCollector<ResponseState<ArrayList<CarBrandInquiryEntity>>> {
    override suspend fun emit(
        value: ResponseState<ArrayList<CarBrandInquiryEntity>>
    ) {
        when (value) {
            is ResponseState.Success -> {
                // The brand list is only logged here; this collector puts nothing from it on
                // screen.
                Log.i(fragment.TAG, "initObserver: carBrands : Success : ${value.data} ")
                fragment.showLoadingForBrand(false)
            }
            is ResponseState.Error -> {
                Log.e(fragment.TAG, "initObserver: carBrands : Error ")
                fragment.showErrorMessage(value.localException)
                fragment.showLoadingForBrand(false)
            }
            is ResponseState.Loading -> {
                Log.i(fragment.TAG, "initObserver: carBrands : Loading ")
                fragment.showLoadingForBrand(true)
            }
        }
    }
}
