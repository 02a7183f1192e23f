/*
 * Forwards isButtonEnabled for every incoming state, one emission per state, without dropping
 * repeated values.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import kotlinx.coroutines.flow.FlowCollector

class ButtonEnabledMapCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<CardInfoState> {
    override suspend fun emit(value: CardInfoState) {
        return downstream.emit(value.isButtonEnabled)
    }
}
