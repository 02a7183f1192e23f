/*
 * Contract for locally stored profile attributes and credit info. Reads come back as Flows, and
 * the credit info Flow may emit null.
 */
package com.telnorio.hazer.core.domain.profile

import com.telnorio.hazer.core.data.source.entity.profile.ProfileAttributeEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import kotlinx.coroutines.flow.Flow

interface ProfileAttrUseCase {
    suspend fun getProfileAttrsFromLocal(): Flow<ProfileAttributeEntity>
    suspend fun getCreditInfoFromLocal(): Flow<ProfileCreditInfoEntity?>
    /**
     * Suspends while the given credit info is written locally and returns no value.
     */
    suspend fun updateCreditInfoInLocal(creditInfoEntity: ProfileCreditInfoEntity)
}
