/*
 * Forwards a state's card number only when it is non-null. A state with a null number emits
 * nothing.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import kotlinx.coroutines.flow.FlowCollector

class CardNumberCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<CardInfoState> {
    override suspend fun emit(value: CardInfoState) {
        return value.cardNumber?.let { downstream.emit(it) } ?: Unit
    }
}
