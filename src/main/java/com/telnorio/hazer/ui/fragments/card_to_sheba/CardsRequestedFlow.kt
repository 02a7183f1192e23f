/*
 * Maps card-info states to their isCardsRequested flags. The upstream is collected through
 * CardsRequestedCollector each time this flow is collected.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardsRequestedFlow(
    private val upstream: Flow<CardInfoState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return upstream.collect(CardsRequestedCollector(collector))
    }
}
