/*
 * Reacts to each add-card response state by driving the fragment's confirm button spinner and
 * error display. On Success and Loading the spinner changes only while the view model's
 * justSendSecondPassword flag is false. Error always stops the spinner and shows the error.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import kotlinx.coroutines.flow.FlowCollector

class AddCardStateCollector(private val fragment: CardTransferPDPFragment) :
    FlowCollector<ResponseState<BankCardEntity>?> {

    override suspend fun emit(state: ResponseState<BankCardEntity>?) {
        // A null emission is skipped, so nothing on screen changes.
        state?.let { responseState ->
            when (responseState) {
                is ResponseState.Success -> {
                    Log.d(fragment.TAG, "initObservers: addCard : Successful")
                    if (!fragment.viewModel.justSendSecondPassword)
                        fragment.binding.confirmBtn.showLoading(false)
                }
                is ResponseState.Error -> {
                    Log.e(fragment.TAG, "initObservers: addCard : Error")
                    fragment.binding.confirmBtn.showLoading(false)
                    // An Error reaching here must carry a localException, since it is
                    // force-unwrapped before being shown.
                    fragment.showErrorMessage(responseState.localException!!)
                }
                is ResponseState.Loading -> {
                    Log.d(fragment.TAG, "initObservers: addCard : Loading")
                    if (!fragment.viewModel.justSendSecondPassword)
                        fragment.binding.confirmBtn.showLoading(true)
                }
            }
        }
    }

}
