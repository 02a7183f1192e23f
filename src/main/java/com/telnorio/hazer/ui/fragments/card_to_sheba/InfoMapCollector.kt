/*
 * Adapts a collector of information dialog entities so it can take card info states. It forwards
 * each state's informationDialogEntity unchanged, with no filtering or de-duplication.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import kotlinx.coroutines.flow.FlowCollector

internal class InfoMapCollector(
    private val collector: FlowCollector<InformationDialogEntity>
) : FlowCollector<CardInfoState> {
    override suspend fun emit(value: CardInfoState) {
        collector.emit(
            value.informationDialogEntity
        )
    }
}
