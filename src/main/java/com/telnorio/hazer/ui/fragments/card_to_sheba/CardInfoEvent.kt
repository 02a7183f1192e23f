/*
 * Closed set of inputs for the card-info screen, so a handler's when-expression can cover every
 * case. Argument-free requests are data objects, and requests with payloads are data classes with
 * value equality.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity

sealed class CardInfoEvent {

    data object GetCardsAgain : CardInfoEvent()
    data object ShowCardBSH : CardInfoEvent()

    data class UpdateBankCardInput(val bankCardInput: BankCardEntity) : CardInfoEvent()

    data class UpdateBankCardNumber(val bankCard: String, val currentBankCard: String) :
                                                                                CardInfoEvent()

    /**
     * id and pan are nullable, so handlers must accept this request without either of them.
     */
    data class GetSheba(
        val usedBalances: List<String>,
        val id: String?,
        val pan: String?,
    ) : CardInfoEvent()

    data object PayTax : CardInfoEvent()

    data object ResetNavigation : CardInfoEvent()

}
