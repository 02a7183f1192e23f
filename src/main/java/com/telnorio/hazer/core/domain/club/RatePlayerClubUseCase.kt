/*
 * Declares rating a player by a Float rate and a player id, and fetching all players' ratings.
 * Both calls suspend and wrap nullable entities in ResponseState.
 */
package com.telnorio.hazer.core.domain.club

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.club.AllPlayersRatingEntity
import com.telnorio.hazer.core.data.source.entity.club.RatePlayerEntity

import kotlinx.coroutines.flow.Flow

interface RatePlayerClubUseCase {
    suspend fun ratePlayer(
        rate: Float,
        playerId: String
    ): Flow<ResponseState<RatePlayerEntity?>>

    suspend fun getAllPlayersRate(): Flow<ResponseState<AllPlayersRatingEntity?>>

}
