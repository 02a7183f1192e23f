/*
 * Updates the owning fragment from the states of an add-destination-card request. While loading,
 * the save button shows a spinner and the views are locked. The request then ends in a success
 * message and navigation back, or in the error message. In both outcomes the spinner is stopped
 * and the lock is cleared.
 */
package com.telnorio.hazer.ui.fragments.card_management.add_update

import android.util.Log

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class DestinationCardAddCollector(
    private val owner: CardManagementAddUpdateFragment
) : FlowCollector<ResponseState<*>> {

    override suspend fun emit(value: ResponseState<*>) {

        when (value) {
            is ResponseState.Success -> {
                Log.i(owner.TAG, "ResponseState.Success: destinationCardAddState")

                owner.showMessage(
                    owner.getString(R.string.success_add_card_message),
                    R.drawable.ic_snack_bar_success
                )
                owner.binding.saveBtn.showLoading(false)
                owner.lockViews(false)
                owner.safeOnBack()
            }

            is ResponseState.Loading -> {
                Log.i(owner.TAG, "ResponseState.Loading: destinationCardAddState")
                owner.binding.saveBtn.showLoading(true)
                owner.lockViews(true)
            }

            is ResponseState.Error -> {
                Log.i(owner.TAG, "ResponseState.Error: destinationCardAddState")
                owner.binding.saveBtn.showLoading(false)
                owner.showErrorMessage("${value.localException?.errorMessage}")
                owner.lockViews(false)
            }

            else -> {}
        }
    }

}
