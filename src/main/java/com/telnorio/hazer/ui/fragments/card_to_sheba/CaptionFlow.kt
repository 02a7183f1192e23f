/*
 * Turns card-info states into captions by collecting the upstream through CaptionMapCollector,
 * which sends an empty string for a missing caption.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CaptionFlow(
    private val upstream: Flow<CardInfoState>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        return upstream.collect(CaptionMapCollector(collector))
    }
}
