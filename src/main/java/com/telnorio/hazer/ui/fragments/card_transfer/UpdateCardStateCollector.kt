/*
 * Reacts to update-card response states by driving the confirm button spinner and, on success,
 * continuing the confirm flow. Unlike the add-card collector, every state here updates the spinner
 * without checking justSendSecondPassword.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import kotlinx.coroutines.flow.FlowCollector

class UpdateCardStateCollector(private val fragment: CardTransferPDPFragment) :
    FlowCollector<ResponseState<BankCardEntity>?> {

    override suspend fun emit(state: ResponseState<BankCardEntity>?) {
        // Null emissions are skipped.
        state?.let { responseState ->
            when (responseState) {
                is ResponseState.Success -> {
                    Log.d(fragment.TAG, "initObservers: updateCard : Success")
                    fragment.binding.confirmBtn.showLoading(false)
                    // The updated card's id becomes the transfer's source card id before
                    // onClickConfirm runs, so confirmation sees the new id. A Success must carry
                    // data, since it is force-unwrapped.
                    fragment.viewModel.cardTransferModel.sourceCardId =
                        responseState.data!!.id
                    fragment.onClickConfirm()
                }
                is ResponseState.Error -> {
                    Log.e(fragment.TAG, "initObservers: updateCard : Error")
                    // The exception is passed on as it is, without unwrapping.
                    fragment.showErrorMessage(responseState.localException)
                    fragment.binding.confirmBtn.showLoading(false)
                }
                is ResponseState.Loading -> {
                    Log.d(fragment.TAG, "initObservers: updateCard : Loading")
                    fragment.binding.confirmBtn.showLoading(true)
                }
            }
        }
    }

}
