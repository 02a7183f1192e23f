/*
 * Turns each state of the violation-details response into fragment UI changes: loading shows the
 * spinner, errors show the message and hide it, and success hides it and navigates with a fade
 * transition to one of two screens for the selected plate. The screen is picked by the view
 * model's violationType string as read when success arrives.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity
import kotlinx.coroutines.flow.FlowCollector

class ViolationDetailsCollector(
    private val fragment: CarViolationFragment
) : FlowCollector<ResponseState<List<ViolationAllDetailsEntity>>> {
    override suspend fun emit(value: ResponseState<List<ViolationAllDetailsEntity>>) {
        when (value) {
            is ResponseState.Success -> {
                Log.d(fragment.TAG, "observers: violation details: success: ${value.data?.size}")
                fragment.showLoading(false)

                Log.i(fragment.TAG, "observers: violation details: violation type: ${fragment.viewModel.violationType}")
                // Exact string match: VIOLATION_DETAILS_WAGE goes to the details screen, and any
                // other value goes to the all-inquiry screen.
                if (fragment.viewModel.violationType == "VIOLATION_DETAILS_WAGE") {
                    // The whole list is passed here; for entries with detail true, false, false,
                    // all three go, while the other branch sends only the two false ones. Null
                    // data gives a null array in both branches.
                    fragment.navigateToWithMaterialFadeTransition(
                        CarViolationFragmentDirections.actionCarServiceFragmentToViolationDetailsFragment(
                            plateItem = fragment.viewModel.selectedPlate,
                            violationsList = value.data?.toTypedArray()
                        )
                    )
                } else {
                    // Only entries without details go to the all-inquiry screen
                    fragment.navigateToWithMaterialFadeTransition(
                        CarViolationFragmentDirections.actionCarServiceFragmentToAllInquiryFragment(
                            plateItem = fragment.viewModel.selectedPlate,
                            violationsList = value.data?.filter { !it.detail }
                                ?.toTypedArray()
                        )
                    )
                }
            }

            is ResponseState.Error -> {
                Log.e(fragment.TAG, "observers: violation details: failure", value.localException)
                fragment.showErrorMessage(value.localException)
                fragment.showLoading(false)
            }

            is ResponseState.Loading -> {
                Log.d(fragment.TAG, "observers: violation details: loading")
                fragment.showLoading(true)
            }
        }
    }
}
