/*
 * Fetches the user's profile from the remote side by delegating to ProfileRepository and returning
 * its Flow of ResponseState unchanged.
 */
package com.telnorio.hazer.data.usecase.profile

import android.content.Context
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.profile.ProfileRepository
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.core.domain.general.GeneralUseCase
import com.telnorio.hazer.core.domain.profile.GetProfileFromRemoteUseCase
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetProfileFromRemoteUseCaseImpl @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val generalUseCase: GeneralUseCase,
    private val context: Context
) : GetProfileFromRemoteUseCase {
    private val TAG = GetProfileFromRemoteUseCaseImpl::class.java.simpleName
    /**
     * No mapping or error handling happens here, so every state the caller collects is produced by
     * the repository.
     */
    override suspend fun getProfileFromRemote(): Flow<ResponseState<ProfileEntity>> {
        return profileRepository.getProfileFromRemote()
    }


}
