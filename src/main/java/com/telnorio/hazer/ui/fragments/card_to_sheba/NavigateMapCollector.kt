/*
 * Forwards the navigateToPayment field of every card info state to the wrapped collector,
 * including a null value.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import kotlinx.coroutines.flow.FlowCollector

internal class NavigateMapCollector(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<CardInfoState> {
    override suspend fun emit(value: CardInfoState) {
        collector.emit(
            value.navigateToPayment
        )
    }
}
