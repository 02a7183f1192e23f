/*
 * Declares suspending club queries and actions: a percentage list, the balance, services for a
 * named club, a like, a serial, and a referral lookup. Most of them wrap results in ResponseState.
 */
package com.telnorio.hazer.core.domain.club

import com.telnorio.hazer.core.ClubEnum
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.club.ClubBalanceEntity
import com.telnorio.hazer.core.data.source.entity.club.ClubSerialEntity
import com.telnorio.hazer.core.data.source.entity.club.ClubServiceEntity
import com.telnorio.hazer.core.data.source.entity.club.ReferClubsEntity

import kotlinx.coroutines.flow.Flow

interface ClubUseCase {

    /**
     * Emits a plain List of Int with no ResponseState wrapper, unlike the other calls here.
     */
    suspend fun getPercentageClub(): Flow<List<Int>>
    suspend fun getClubBalance(): Flow<ResponseState<ClubBalanceEntity>>

    suspend fun getClubServices(club: String): Flow<ResponseState<ClubServiceEntity>>
    /**
     * The star-projected result carries no typed payload for callers to read.
     */
    suspend fun likeClub(): Flow<ResponseState<*>>
    /**
     * clubEnum defaults to null, so callers may omit it, and the serial entity in the result is
     * nullable.
     */
    suspend fun getClubSerial(clubEnum: ClubEnum? = null): Flow<ResponseState<ClubSerialEntity?>>
    /**
     * The wrapped referral entity is nullable, so callers must handle a null payload.
     */
    suspend fun getReferClub(): Flow<ResponseState<ReferClubsEntity?>>

}
