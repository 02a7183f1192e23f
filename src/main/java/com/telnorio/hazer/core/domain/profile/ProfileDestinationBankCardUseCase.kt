package com.telnorio.hazer.core.domain.profile

import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity
import kotlinx.coroutines.flow.Flow

/**
 * Accepts nullable lists and entries, so callers may pass data straight through without filtering.
 */
interface ProfileDestinationBankCardUseCase {
    suspend fun addDestinationBankCards(cardList: List<DestinationCardEntity?>?)
    fun getDestinationBankCardList(): Flow<List<DestinationCardEntity?>?>
    /**
     * Not suspending, unlike adding cards.
     */
    fun removeDestinationBankCard(card:DestinationCardEntity?)
}
