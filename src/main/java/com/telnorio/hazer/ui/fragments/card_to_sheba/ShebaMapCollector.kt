package com.telnorio.hazer.ui.fragments.card_to_sheba

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.IbnEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only shebaState from each state that has one.
 */
internal class ShebaMapCollector(
    private val collector: FlowCollector<ResponseState<IbnEntity>>
) : FlowCollector<CardInfoState> {
    override suspend fun emit(value: CardInfoState) {
        value.shebaState?.let { collector.emit(it) }
    }
}
