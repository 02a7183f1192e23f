/*
 * Turns each state of an add-bank-card request into UI changes on the owning fragment. Loading
 * starts the save button's spinner and locks the views. Success and Error each stop the spinner
 * and unlock the views, so either outcome leaves the form usable again. States other than these
 * three change nothing.
 */
package com.telnorio.hazer.ui.fragments.card_management.add_update

import android.util.Log

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity

import kotlinx.coroutines.flow.FlowCollector

internal class BankCardAddCollector(
    private val owner: CardManagementAddUpdateFragment
) : FlowCollector<ResponseState<BankCardEntity?>> {

    override suspend fun emit(value: ResponseState<BankCardEntity?>) {
        when (value) {
            is ResponseState.Success -> {
                Log.i(owner.TAG, "ResponseState.Success: bankCardAddState")
                owner.showMessage(
                    owner.getString(R.string.success_add_card_message),
                    R.drawable.ic_snack_bar_success
                )
                owner.binding.saveBtn.showLoading(false)
                owner.lockViews(false)
                // Navigating back is the final step, after the spinner has stopped and the views
                // are unlocked, so the fragment's UI is already reset before it is left.
                owner.safeOnBack()
            }

            is ResponseState.Loading -> {
                Log.i(owner.TAG, "ResponseState.Loading: bankCardAddState")
                owner.binding.saveBtn.showLoading(true)
                owner.lockViews(true)
            }

            is ResponseState.Error -> {
                Log.i(owner.TAG, "ResponseState.Error: bankCardAddState")
                owner.binding.saveBtn.showLoading(false)
                owner.showErrorMessage("${value.localException?.errorMessage}")
                owner.lockViews(false)
            }

            else -> {}
        }
    }

}
