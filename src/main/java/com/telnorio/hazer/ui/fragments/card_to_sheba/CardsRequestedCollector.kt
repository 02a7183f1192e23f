/*
 * Forwards the isCardsRequested flag of every incoming card-info state unchanged to the downstream
 * collector.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import kotlinx.coroutines.flow.FlowCollector

class CardsRequestedCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<CardInfoState> {
    override suspend fun emit(value: CardInfoState) {
        return downstream.emit(value.isCardsRequested)
    }
}
