/*
 * A thin layer over ProfileRepository that the other profile use cases share. It relays the stored
 * profile either as a flow or as a blocking read, and forwards saves to the repository.
 */
package com.telnorio.hazer.data.usecase.profile

import com.telnorio.hazer.core.data.repository.profile.ProfileRepository
import com.telnorio.hazer.core.data.source.entity.profile.ProfileAttributeEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfileSharedUseCaseImpl @Inject constructor(
    private val profileRepository: ProfileRepository
) : ProfileSharedUseCase {

    private val TAG: String = ProfileSharedUseCaseImpl::class.java.name

    /**
     * Set only by updateProfileLocal; none of the methods shown read it.
     */
    private var profileEntity: ProfileEntity? = null

    /**
     * Passes through each profile from the repository's local flow one for one, running in the
     * collector's coroutine.
     */
    override fun getProfileFromLocalFlow(): Flow<ProfileEntity> = flow {
        profileRepository.getProfileFromLocal().collect { profileEntity ->
            emit(profileEntity)
        }
    }

    override fun getProfileAttributeFromLocal(): ProfileAttributeEntity {
        return profileRepository.getProfileFromLocalSync().attributes
    }

    override fun getProfileFromLocal(): ProfileEntity {
        return profileRepository.getProfileFromLocalSync()
    }

    override fun updateProfileLocal(profileEntity: ProfileEntity, saveAsync: Boolean) {
        profileRepository.updateProfileLocal(profileEntity, saveAsync)
        // Assigned after the repository call, so if that call throws, the previous value is kept.
        this.profileEntity = profileEntity
    }
}
