/*
 * Exposes the clubs of the locally stored profile: a flow re-emitting each profile's club list,
 * and a check for any club whose status is not "DELETED".
 */
package com.telnorio.hazer.data.usecase.profile

import com.telnorio.hazer.core.data.source.entity.profile.ProfileClubDetailsEntity
import com.telnorio.hazer.core.domain.profile.ProfileClubUseCase
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ProfileClubUseCaseImpl @Inject constructor(
    private val profileSharedUseCase: ProfileSharedUseCase
) : ProfileClubUseCase {
    /**
     * Emits once for every profile the local flow emits.
     */
    override fun getAllClubList(): Flow<List<ProfileClubDetailsEntity>> = flow {
        profileSharedUseCase.getProfileFromLocalFlow().collect {
            emit(it.attributes.clubs)
        }
    }

    /**
     * The result reflects the last profile collected before the job ends, and stays false if none
     * arrived.
     */
    override suspend fun isAnyClubActive(): Boolean {
        var isAnyClubActive = false
       val j= GlobalScope.launch {
            profileSharedUseCase.getProfileFromLocalFlow().collect { profile ->
                isAnyClubActive = profile.attributes.clubs.firstOrNull { club -> club.status != "DELETED" } != null
            }
        }
        // Joining first lets the return see the job's writes.
        j.join()
        return isAnyClubActive
    }
}
