/*
 * Contract for the locally stored profile and its attributes. The profile can be read once,
 * synchronously, or observed as a Flow.
 */
package com.telnorio.hazer.core.domain.profile

import com.telnorio.hazer.core.data.source.entity.profile.ProfileAttributeEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import kotlinx.coroutines.flow.Flow

interface ProfileSharedUseCase {
    fun getProfileFromLocal(): ProfileEntity
    fun getProfileFromLocalFlow(): Flow<ProfileEntity>
    /**
     * saveAsync defaults to true, so a caller that omits it gets that mode.
     */
    fun updateProfileLocal(profileEntity: ProfileEntity, saveAsync: Boolean = true)
    fun getProfileAttributeFromLocal():ProfileAttributeEntity
}
