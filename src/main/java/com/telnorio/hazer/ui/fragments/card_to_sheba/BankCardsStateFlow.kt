package com.telnorio.hazer.ui.fragments.card_to_sheba

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Projects each CardInfoState from the source to its bankCardsState, emitting one value per
 * upstream value that has one, duplicates included.
 */
internal class BankCardsStateFlow(
    private val source: Flow<CardInfoState>
) :
    Flow<ResponseState<List<BankCardEntity>>> {
    override suspend fun collect(collector: FlowCollector<ResponseState<List<BankCardEntity>>>) {
        return source.collect { value ->
            value.bankCardsState?.let { collector.emit(it) }
        }
    }
}
