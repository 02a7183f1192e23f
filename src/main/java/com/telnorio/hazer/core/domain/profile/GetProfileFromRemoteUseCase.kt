/*
 * Contract for fetching the profile from the remote source, delivered as a Flow of ResponseState
 * that wraps a ProfileEntity.
 */
package com.telnorio.hazer.core.domain.profile

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import kotlinx.coroutines.flow.Flow

interface GetProfileFromRemoteUseCase {
    suspend fun getProfileFromRemote(): Flow<ResponseState<ProfileEntity>>
}
