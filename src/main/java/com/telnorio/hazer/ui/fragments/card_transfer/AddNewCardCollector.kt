/*
 * Handles each result of adding a bank card on the main dispatcher. On success it either records
 * the card as the transfer source and asks for its second password, or requests the AES key for
 * that card id. Every result is then re-emitted through the view model's add-card flow.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class AddNewCardCollector(
    private val viewModel:CardTransferPDPFragmentVM,
    private val justSendSecondPassword:Boolean ,
)  : FlowCollector<ResponseState<BankCardEntity>> {
    override suspend fun emit(value: ResponseState<BankCardEntity>) {
         withContext(viewModel.coroutineDispatchers.mainDispatchers()) {
            if (value is ResponseState.Success) {
                Log.d(viewModel.TAG, "addNewCard ResponseState.Success: ")
                Log.d(viewModel.TAG, "justSendSecondPassword : $justSendSecondPassword ")
                // A null card id falls back to an empty string in both branches.
                if (justSendSecondPassword) {
                    viewModel.cardTransferModel.sourceCardId = value.data?.id ?: ""
                    viewModel.getCardSecondPassword(true)
                } else {
                    viewModel.getAesSecurityKey(value.data?.id ?: "")
                }
            } else {
                Log.d(viewModel.TAG, "addNewCard ResponseState.Success: ")
            }
            viewModel._addCard.emit(value)
        }


    }

}
