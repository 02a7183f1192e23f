/*
 * Turns an upstream card info state flow into a flow of its information dialog entities. Each
 * collect call starts its own upstream collection through InfoMapCollector.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InfoMapFlow(
    private val upstream: Flow<CardInfoState>
) : Flow<InformationDialogEntity> {
    override suspend fun collect(
        collector: FlowCollector<InformationDialogEntity>
    ) {
        upstream.collect(
            InfoMapCollector(collector)
        )
    }
}
