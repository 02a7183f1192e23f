/*
 * Closed set of effects that a when-expression can match exhaustively: three carry data (cards
 * plus a fetch-failure flag, a payment id, a message) and two are argument-free singletons.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity

sealed class CardInfoEffect {
    data class ShowCardBSH(
        val cardList: List<BankCardEntity>,
        val isFetchingCardsFailed: Boolean
    ) : CardInfoEffect()

    data class NavigateToInvoice(val paymentId: String) : CardInfoEffect()

    data class ShowError(val message: String) : CardInfoEffect()

    object ViewDetails : CardInfoEffect()

    object ShowBillInfoAlert : CardInfoEffect()
}
