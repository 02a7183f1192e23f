package com.telnorio.hazer.ui.fragments.card_to_sheba

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each state's caption, one emission per state; a missing caption is sent as empty.
 */
class CaptionMapCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<CardInfoState> {
    override suspend fun emit(value: CardInfoState) {
        return downstream.emit(value.caption ?: "")
    }
}
