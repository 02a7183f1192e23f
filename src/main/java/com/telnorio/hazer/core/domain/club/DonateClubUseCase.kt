/*
 * Declares a donation that takes a ClubDonationRequest and returns a star-projected result. It
 * also declares a donation-sum query filtered by status and tags strings, whose wrapped entity is
 * nullable.
 */
package com.telnorio.hazer.core.domain.club

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.club.DonationSumEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.club.ClubDonationRequest

import kotlinx.coroutines.flow.Flow

interface DonateClubUseCase {

    suspend fun donateClub(
        clubDonationRequest: ClubDonationRequest
    ): Flow<ResponseState<*>>

    suspend fun getDonationSum(
        status: String,
        tags: String
    ): Flow<ResponseState<DonationSumEntity?>>
}
