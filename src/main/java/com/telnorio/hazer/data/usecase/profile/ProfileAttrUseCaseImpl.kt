/*
 * Reads and updates profile attributes kept locally, going through ProfileRepository. Credit info
 * is taken from the full local profile: the read path maps each emitted profile to its creditInfo,
 * and the write path sets creditInfo on each emitted profile and stores it back.
 */
package com.telnorio.hazer.data.usecase.profile

import com.telnorio.hazer.core.data.repository.profile.ProfileRepository
import com.telnorio.hazer.core.data.source.entity.profile.ProfileAttributeEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import com.telnorio.hazer.core.domain.profile.ProfileAttrUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ProfileAttrUseCaseImpl @Inject constructor(
    private val profileRepository: ProfileRepository
) : ProfileAttrUseCase {
    override suspend fun getProfileAttrsFromLocal(): Flow<ProfileAttributeEntity> {
        return profileRepository.getProfileAttributeFromLocal()
    }

    override suspend fun getCreditInfoFromLocal(): Flow<ProfileCreditInfoEntity?> {
        // Cold flow: the repository is queried only once a collector starts, and one value,
        // possibly null, is emitted per profile the repository emits.
        return flow {
            profileRepository.getProfileFromLocal().collect {
                emit(
                    it.attributes.creditInfo
                )
            }
        }
    }

    override suspend fun updateCreditInfoInLocal(creditInfoEntity: ProfileCreditInfoEntity) {
        // Suspends for as long as the repository flow keeps emitting, writing creditInfoEntity
        // into each emitted profile before saving it.
        profileRepository.getProfileFromLocal().collect {
            it.attributes.creditInfo = creditInfoEntity
            profileRepository.updateProfileLocal(it)
        }
    }
}
