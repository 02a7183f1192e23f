/*
 * Declares matching register and unregister calls that take the same ClubEnum and code.
 * Registration returns a nullable entity, while unregistration returns only a star-projected
 * ResponseState.
 */
package com.telnorio.hazer.core.domain.club

import com.telnorio.hazer.core.ClubEnum
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.club.ClubRegistrationEntity

import kotlinx.coroutines.flow.Flow

interface RegisterClubUseCase {
    suspend fun registerClub(
        clubEnum: ClubEnum,
        code: String
    ): Flow<ResponseState<ClubRegistrationEntity?>>

    suspend fun unregisterClub(
        clubEnum: ClubEnum,
        code: String
    ): Flow<ResponseState<*>>
}
