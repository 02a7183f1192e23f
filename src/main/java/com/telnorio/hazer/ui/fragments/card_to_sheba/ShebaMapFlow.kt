/*
 * Turns an upstream card info state flow into a flow of sheba request states by collecting
 * upstream through ShebaMapCollector. As a result, states whose shebaState is null emit nothing
 * downstream.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.IbnEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShebaMapFlow(
    private val upstream: Flow<CardInfoState>
) : Flow<ResponseState<IbnEntity>> {
    override suspend fun collect(
        collector: FlowCollector<ResponseState<IbnEntity>>
    ) {
        upstream.collect(
            ShebaMapCollector(
                collector
            )
        )
    }
}
