/*
 * Forwards club donation calls to ClubRepository unchanged: a donation request and a donation-sum
 * query keyed by status and tags, each returned as the repository's ResponseState flow.
 */
package com.telnorio.hazer.data.usecase.club

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.club.ClubRepository
import com.telnorio.hazer.core.data.source.entity.club.DonationSumEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.club.ClubDonationRequest
import com.telnorio.hazer.core.domain.club.DonateClubUseCase
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DonateClubUseCaseImpl @Inject constructor(
    private val clubRepository: ClubRepository
) : DonateClubUseCase {

    /**
     * No validation happens here; the request object reaches the repository as it was passed.
     */
    override suspend fun donateClub(clubDonationRequest: ClubDonationRequest): Flow<ResponseState<Any>> {
        return clubRepository.donateClub(clubDonationRequest)
    }

    override suspend fun getDonationSum(status: String, tags: String): Flow<ResponseState<DonationSumEntity>> {
        return clubRepository.getDonationSum(status, tags)
    }

}
