/*
 * Registers or unregisters a club by turning the ClubEnum into a name through ClubEnumUseCase and
 * passing that name with the code to the repository. Both methods return the repository's flow
 * unchanged, with no state handling of their own.
 */
package com.telnorio.hazer.data.usecase.club

import com.telnorio.hazer.core.ClubEnum
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.club.ClubRepository
import com.telnorio.hazer.core.data.source.entity.club.ClubRegistrationEntity
import com.telnorio.hazer.core.domain.club.ClubEnumUseCase
import com.telnorio.hazer.core.domain.club.RegisterClubUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RegisterClubUseCaseImpl @Inject constructor(
    private val clubRepository: ClubRepository,
    private val clubEnumUseCase: ClubEnumUseCase
) : RegisterClubUseCase {
    override suspend fun registerClub(
        clubEnum: ClubEnum,
        code: String
    ): Flow<ResponseState<ClubRegistrationEntity>> {
        // The club name is looked up when this method is called, before any collector starts the
        // returned flow.
        return clubRepository.registerClub(
            clubEnumUseCase.getClubNameByClubStatus(clubEnum),
            code
        )
    }

    override suspend fun unregisterClub(
        clubEnum: ClubEnum,
        code: String
    ): Flow<ResponseState<Any>> {
        return clubRepository.unregisterClub(
            clubEnumUseCase.getClubNameByClubStatus(clubEnum),
            code
        )
    }
}
