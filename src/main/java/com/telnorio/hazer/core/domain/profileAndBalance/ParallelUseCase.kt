/*
 * Contract for loading the profile and balance together, emitted as one Flow of ResponseState
 * carrying the ProfileEntity.
 */
package com.telnorio.hazer.core.domain.profileAndBalance

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import kotlinx.coroutines.flow.Flow

interface ParallelUseCase {
    fun getProfileAndBalanceInParallel():Flow<ResponseState<ProfileEntity>>
}
