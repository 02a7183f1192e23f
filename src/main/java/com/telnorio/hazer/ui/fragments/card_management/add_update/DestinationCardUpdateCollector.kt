/*
 * Drives the owning fragment's UI from the states of an update-destination-card request and shows
 * the edit success message. Loading locks the views and starts the save button's spinner. Success
 * clears both, shows the message and navigates back. Error clears both and shows the exception's
 * message. Any other state is ignored.
 */
package com.telnorio.hazer.ui.fragments.card_management.add_update

import android.util.Log

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class DestinationCardUpdateCollector(
    private val owner: CardManagementAddUpdateFragment
) : FlowCollector<ResponseState<*>> {

    override suspend fun emit(value: ResponseState<*>) {
        when (value) {
            is ResponseState.Success -> {
                Log.i(owner.TAG, "ResponseState.Success: destinationCardUpdateState")
                owner.showMessage(
                    owner.getString(R.string.success_edit_card_message),
                    R.drawable.ic_snack_bar_success
                )
                owner.binding.saveBtn.showLoading(false)
                owner.lockViews(false)
                owner.safeOnBack()
            }

            is ResponseState.Loading -> {
                Log.i(owner.TAG, "ResponseState.Loading: destinationCardUpdateState")
                owner.lockViews(true)
                owner.binding.saveBtn.showLoading(true)
            }

            is ResponseState.Error -> {
                Log.i(owner.TAG, "ResponseState.Error: destinationCardUpdateState")
                owner.binding.saveBtn.showLoading(false)
                owner.showErrorMessage("${value.localException?.errorMessage}")
                owner.lockViews(false)
            }

            else -> {}
        }
    }

}
