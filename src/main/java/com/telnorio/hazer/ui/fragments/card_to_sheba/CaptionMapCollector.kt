package com.telnorio.hazer.ui.fragments.card_to_sheba

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each state's caption unchanged, one emission per state.
 */
class CaptionMapCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<CardInfoState> {
    override suspend fun emit(value: CardInfoState) {
        return downstream.emit(value.caption)
    }
}
