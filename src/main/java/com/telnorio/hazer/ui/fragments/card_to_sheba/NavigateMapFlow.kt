/*
 * Projects an upstream card info state flow onto its nullable navigate flag. Each collect call
 * starts a fresh upstream collection through NavigateMapCollector.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NavigateMapFlow(
    private val upstream: Flow<CardInfoState>
) : Flow<Boolean?> {
    override suspend fun collect(
        collector: FlowCollector<Boolean?>
    ) {
        upstream.collect(
            NavigateMapCollector(
                collector
            )
        )
    }
}
