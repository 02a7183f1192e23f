/*
 * Maps the states of an update-bank-card request onto the owning fragment's save button and views,
 * and shows the edit success message instead of the add one. Loading shows the spinner and locks
 * the views. Success shows the message, resets the button and views, and navigates back. Error
 * resets them and shows the exception's message. Other states change nothing.
 */
package com.telnorio.hazer.ui.fragments.card_management.add_update

import android.util.Log

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity

import kotlinx.coroutines.flow.FlowCollector

internal class BankCardUpdateCollector(
    private val owner: CardManagementAddUpdateFragment
) : FlowCollector<ResponseState<BankCardEntity?>> {

    override suspend fun emit(value: ResponseState<BankCardEntity?>) {
        when (value) {
            is ResponseState.Success -> {
                Log.i(owner.TAG, "ResponseState.Success: bankCardUpdateState")
                owner.showMessage(
                    owner.getString(R.string.success_edit_card_message),
                    R.drawable.ic_snack_bar_success
                )
                owner.binding.saveBtn.showLoading(false)
                owner.lockViews(false)
                // Leaving is the last step, so the button and views are already restored.
                owner.safeOnBack()
            }

            is ResponseState.Loading -> {
                Log.i(owner.TAG, "ResponseState.Loading: bankCardUpdateState")
                owner.binding.saveBtn.showLoading(true)
                owner.lockViews(true)
            }

            is ResponseState.Error -> {
                Log.i(owner.TAG, "ResponseState.Error: bankCardUpdateState")
                owner.binding.saveBtn.showLoading(false)
                owner.showErrorMessage("${value.localException?.errorMessage}")
                owner.lockViews(false)
            }

            else -> {}
        }
    }

}
