/*
 * Gathers destination cards from a Flow of profiles into a list that the caller owns.
 */
package com.telnorio.hazer.core.data.repository.bankCard

import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import kotlinx.coroutines.flow.FlowCollector

internal class DestinationCardsCollector(
    private val destinationCards: ArrayList<DestinationCardEntity>,
) : FlowCollector<ProfileEntity> {
    /**
     * Each emitted profile appends all its cards, so repeated emissions accumulate and duplicates
     * stay.
     */
    override suspend fun emit(value: ProfileEntity) {
        destinationCards.addAll(value.attributes.destinationCardsList as MutableList<DestinationCardEntity>)
    }
}
