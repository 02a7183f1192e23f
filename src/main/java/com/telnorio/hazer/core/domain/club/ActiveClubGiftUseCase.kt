/*
 * Declares argument-free suspending activate and deactivate calls, each returning a star-projected
 * ResponseState Flow.
 */
package com.telnorio.hazer.core.domain.club

import com.telnorio.hazer.core.data.ResponseState

import kotlinx.coroutines.flow.Flow

interface ActiveClubGiftUseCase {
    suspend fun activateClubGift(): Flow<ResponseState<*>>
    suspend fun deactivateClubGift(): Flow<ResponseState<*>>
}
