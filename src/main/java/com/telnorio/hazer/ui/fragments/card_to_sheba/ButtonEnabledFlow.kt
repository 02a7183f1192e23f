/*
 * Maps each card-info state to its isButtonEnabled flag. The upstream is collected through
 * ButtonEnabledMapCollector only when this flow is collected.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ButtonEnabledFlow(
    private val upstream: Flow<CardInfoState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return upstream.collect(ButtonEnabledMapCollector(collector))
    }
}
