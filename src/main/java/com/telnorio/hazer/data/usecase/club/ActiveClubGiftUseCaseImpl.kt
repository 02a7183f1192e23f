/*
 * Turns club gifts on and off through the club repository, using the club named by the injected
 * club-enum use case.
 */
package com.telnorio.hazer.data.usecase.club

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.club.ClubRepository
import com.telnorio.hazer.core.domain.club.ActiveClubGiftUseCase
import com.telnorio.hazer.core.domain.club.ClubEnumUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ActiveClubGiftUseCaseImpl @Inject constructor(
    private val clubRepository: ClubRepository,
    private val clubEnumUseCase: ClubEnumUseCase
) : ActiveClubGiftUseCase {

    /**
     * Both calls use the no-argument getClubNameByClubStatus, so activation and deactivation
     * always target the same club name.
     */
    override suspend fun activateClubGift(): Flow<ResponseState<Any>> =
        clubRepository.activateClubGift(club = clubEnumUseCase.getClubNameByClubStatus())

    override suspend fun deactivateClubGift(): Flow<ResponseState<Any>> =
        clubRepository.deactivateClubGift(club = clubEnumUseCase.getClubNameByClubStatus())
}
