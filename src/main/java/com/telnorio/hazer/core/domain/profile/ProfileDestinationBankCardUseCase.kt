package com.telnorio.hazer.core.domain.profile

import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity
import kotlinx.coroutines.flow.Flow

/**
 * The destination bank cards kept in the locally stored profile.
 */
interface ProfileDestinationBankCardUseCase {
    suspend fun addDestinationBankCards(cardList: List<DestinationCardEntity>)
    fun getDestinationBankCardList(): Flow<List<DestinationCardEntity>>
    /**
     * Not suspending, unlike adding cards.
     */
    fun removeDestinationBankCard(card:DestinationCardEntity)
}
