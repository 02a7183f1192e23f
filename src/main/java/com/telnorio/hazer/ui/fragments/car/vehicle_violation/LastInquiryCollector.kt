/*
 * Turns each state of the last-inquiry response into fragment UI changes: loading shows the
 * spinner, an error hides it and shows the exception message, and success hides it and navigates
 * to the last-inquiry container for the view model's selected plate. The collector holds only the
 * fragment and reaches the view model through it, so the plate sent is whatever is selected when
 * success arrives.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation

import android.util.Log
import androidx.navigation.fragment.findNavController
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.LatestViolationInquiryEntity
import com.telnorio.hazer.extension.navigateSafe
import kotlinx.coroutines.flow.FlowCollector

class LastInquiryCollector(
    private val fragment: CarViolationFragment
) : FlowCollector<ResponseState<LatestViolationInquiryEntity>> {
    override suspend fun emit(value: ResponseState<LatestViolationInquiryEntity>) {
        when (value) {
            is ResponseState.Success -> {
                // Logs the detail of each entry in data.data; a null at either level logs as null.
                Log.d(fragment.TAG, "observers: lastInquiryFlow success: ${value.data?.data?.map { it.detail }}")
                fragment.showLoading(false)
                // Passes the selected plate as the navigation argument through navigateSafe on the
                // fragment's nav controller.
                fragment.findNavController().navigateSafe(
                    CarViolationFragmentDirections.toLastInquiryContainer(fragment.viewModel.selectedPlate)
                )
            }

            is ResponseState.Error -> {
                Log.e(fragment.TAG, "observers: lastInquiryFlow failure: ${value.localException}")
                fragment.showLoading(false)
                fragment.showErrorMessage(value.localException)
            }

            is ResponseState.Loading -> {
                Log.d(fragment.TAG, "observers: lastInquiryFlow loading")
                fragment.showLoading(true)
            }
        }
    }
}
