/*
 * Relays each AES security key result through the view model's key flow. On success it also
 * submits the card transfer for the card id given at construction, using the returned key.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardAesSecurityKeyEntity
import kotlinx.coroutines.flow.FlowCollector

class AesSecurityKeyCollector(
    private val viewModel:CardTransferPDPFragmentVM,
    private val cardId:String,
) : FlowCollector<ResponseState<BankCardAesSecurityKeyEntity>> {
    override suspend fun emit(value: ResponseState<BankCardAesSecurityKeyEntity>) {
        if (value is ResponseState.Success) {
            Log.d(
                viewModel.TAG, "getAesSecurityKey: is Success"
            )
            viewModel._aesSecurity.emit(value)
            // A missing key becomes an empty string and is still submitted.
            val aesSecKey = value.data?.aesSecurityKey ?: ""
            viewModel.submitCardTransfer(cardId, aesSecKey)

        } else {
            viewModel._aesSecurity.emit(value)
        }
    }
}
