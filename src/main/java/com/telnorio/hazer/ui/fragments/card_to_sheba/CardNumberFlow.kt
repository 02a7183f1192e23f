/*
 * Exposes the card numbers of card-info states as a string flow. States without a number produce
 * no value.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardNumberFlow(
    private val upstream: Flow<CardInfoState>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        return upstream.collect(CardNumberCollector(collector))
    }
}
