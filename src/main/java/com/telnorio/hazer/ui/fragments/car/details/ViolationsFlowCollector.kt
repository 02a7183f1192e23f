/*
 * Renders the state of the fresh violations list. On success it hides the loader and reloads the
 * adapter from the view model's list. It then either switches the screen to its no-debt layout or
 * shows the total amount. An error hides the loader and shows the message, and Loading shows the
 * loader.
 */
package com.telnorio.hazer.ui.fragments.car.details

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.extension.toAmountFormat
import kotlinx.coroutines.flow.FlowCollector

internal class ViolationsFlowCollector(
    private val fragment: CarViolationPLPFragment
) : FlowCollector<ResponseState<List<ViolationAllDetailsEntity>>> {
    override suspend fun emit(value: ResponseState<List<ViolationAllDetailsEntity>>) {
        when (value) {
            is ResponseState.Success -> {
                Log.d(
                    fragment.TAG,
                    "observers: freshViolationsFlow success: ${value.data}"
                )
                fragment.showLoading(false)
                fragment.newViolationDetailsAdapter.list = fragment.viewModel.violationsDetailsList
                // Only an empty list counts as no debt; a null data list falls to the else branch,
                // where the total becomes zero.
                if (value.data?.isEmpty() == true) {
                    with(ViewExtensions) {
                        fragment.binding.withoutDeptTv.show()
                        fragment.binding.sumOfViolationsValue.hide()
                        fragment.binding.purchaseContainer.hide()
                        fragment.binding.backToHomeContainer.show()
                        fragment.binding.selectedItemRangeContainer.hide()
                        fragment.binding.selectAllCheckbox.hide()
                        fragment.binding.successfulHint.hide()
                    }

                    // Emits true on the finished flag because nothing is left to pay;
                    // PayFinishedCollector reacts to true by enabling the back-to-home button.
                    fragment.viewModel.isPayViolationFinished.emit(true)
                } else {
                    with(ViewExtensions) {
                        fragment.binding.withoutDeptTv.hide()
                    }
                    // The first non-detail entry carries the total amount
                    val totalAmount = value.data?.firstOrNull {
                        it.detail.not()
                    }?.amount ?: 0L
                    Log.d(fragment.TAG, "observers: total amount: $totalAmount")
                    fragment.binding.sumOfViolationsValue.setAmount(
                        totalAmount.toString().toAmountFormat()
                    )
                }
            }
            is ResponseState.Error -> {
                Log.e(fragment.TAG, "observers: freshViolationsFlow", value.localException)
                fragment.showLoading(false)
                fragment.showErrorMessage(value.localException)
            }
            ResponseState.Loading -> {
                Log.i(fragment.TAG, "observers: freshViolationsFlow loading")
                fragment.showLoading(true)
            }
        }
    }
}
