/*
 * Drives the fragment's loader, list and error display from the latest-violations inquiry state,
 * and can start a payment on its own. On success it hides the loader, reloads the adapter from the
 * view model's list and marks in-payment items. It then calls payViolations, but only when the
 * navigation arguments carry a payment model whose paymentStatus is true. An error hides the
 * loader and shows the message, and Loading shows the loader.
 */
package com.telnorio.hazer.ui.fragments.car.details

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.LatestInquiryPaymentModel
import com.telnorio.hazer.core.data.source.entity.car.LatestViolationInquiryEntity
import kotlinx.coroutines.flow.FlowCollector

internal class LatestViolationsFlowCollector(
    private val fragment: CarViolationPLPFragment
) : FlowCollector<ResponseState<LatestViolationInquiryEntity>> {
    override suspend fun emit(value: ResponseState<LatestViolationInquiryEntity>) {
        when (value) {
            is ResponseState.Success -> {
                Log.d(
                    fragment.TAG,
                    "observers: latestViolationsFlow success: ${value.data}"
                )
                fragment.showLoading(false)
                // The adapter is fed from the view model's list, not from value.data, which is
                // only logged.
                fragment.newViolationDetailsAdapter.list = fragment.viewModel.violationsDetailsList
                fragment.changeViolationItemToInPaymentType()
                if (fragment.args.paymentModel != null) {
                    fragment.args.paymentModel?.let {
                        if (it.paymentStatus) {
                            // Pays with the fragment's balances id plus the view model's current
                            // plate and in-payment item ids; a false paymentStatus leaves the
                            // screen without paying.
                            fragment.viewModel.payViolations(
                                fragment.balancesId,
                                LatestInquiryPaymentModel(
                                    fragment.viewModel.plateItem,
                                    fragment.viewModel.inPaymentItemsId
                                )
                            )
                        }
                    }
                }
            }
            is ResponseState.Error -> {
                Log.e(
                    fragment.TAG,
                    "observers: latestViolationsFlow",
                    value.localException
                )
                fragment.showLoading(false)
                fragment.showErrorMessage(value.localException)
            }
            ResponseState.Loading -> {
                Log.i(fragment.TAG, "observers: latestViolationsFlow loading")
                fragment.showLoading(true)
            }
        }
    }
}
