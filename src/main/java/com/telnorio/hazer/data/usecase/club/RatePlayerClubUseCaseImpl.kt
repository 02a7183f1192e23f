/*
 * Sends a player rating to the club repository and relays each response state as a cold flow,
 * running a ratings fetch to completion after a success. Nothing runs until a collector starts the
 * returned flow.
 */
package com.telnorio.hazer.data.usecase.club

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.club.ClubRepository
import com.telnorio.hazer.core.data.source.entity.club.AllPlayersRatingEntity
import com.telnorio.hazer.core.data.source.entity.club.RatePlayerEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.club.RatePlayerRequest
import com.telnorio.hazer.core.domain.club.RatePlayerClubUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RatePlayerClubUseCaseImpl @Inject constructor(
    private val clubRepository: ClubRepository
) : RatePlayerClubUseCase {
    override suspend fun ratePlayer(
        rate: Float,
        playerId: String,
    ): Flow<ResponseState<RatePlayerEntity?>> = flow {
        // The Float rate is truncated toward zero, so 3.7 is sent as 3.
        val request = RatePlayerRequest(
            rate = rate.toInt(), playerId = playerId
        )
        // Every state is passed on to the collector; a Success first refreshes all player ratings.
        clubRepository.ratePlayer(request).collect {
            if (it is ResponseState.Success) {
                // The refreshed ratings are dropped here, and the Success is emitted only after
                // this inner flow finishes.
                getAllPlayersRate().collect {}
            }
            emit(it)
        }
    }

    override suspend fun getAllPlayersRate(): Flow<ResponseState<AllPlayersRatingEntity?>> {
        return flow {
            clubRepository.getAllPlayersRate().collect {
                emit(it)
            }
        }
    }
}
