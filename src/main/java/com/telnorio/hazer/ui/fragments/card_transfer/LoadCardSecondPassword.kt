/*
 * Fetches a card OTP by card id or by PAN and forwards each result to the second-password flow.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

suspend fun CardTransferPDPFragmentVM.loadCardSecondPassword(
       byCardId:Boolean,
       reqData:Map<String, Any>
) {
    var result = if (byCardId) bankCardOtpUseCase.getBankCardOtpByCardIdWithTarget(reqData)
    else   bankCardOtpUseCase.getBankCardOtpByCardPanWithTarget(reqData)
    // Collection runs in viewModelScope, so this function returns without waiting for results.
    result.onEach {
        _cardSecondPassword.emit(it)
    }.launchIn(viewModelScope)
}
