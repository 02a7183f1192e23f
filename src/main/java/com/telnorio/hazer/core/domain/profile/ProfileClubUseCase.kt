/*
 * Contract over the profile's clubs: a Flow of every club's details and a suspending check for
 * whether any club is active.
 */
package com.telnorio.hazer.core.domain.profile

import com.telnorio.hazer.core.data.source.entity.profile.ProfileClubDetailsEntity
import kotlinx.coroutines.flow.Flow

interface ProfileClubUseCase {
    fun getAllClubList(): Flow<List<ProfileClubDetailsEntity>>
    suspend fun isAnyClubActive():Boolean
}
