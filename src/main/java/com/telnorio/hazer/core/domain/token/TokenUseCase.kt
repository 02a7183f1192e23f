/*
 * Declares the token refresh contract: trade a refresh token string for a RefreshTokenEntity,
 * returned as a ResponseState Flow.
 */
package com.telnorio.hazer.core.domain.token

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.auth.RefreshTokenEntity

import kotlinx.coroutines.flow.Flow

interface TokenUseCase {
    suspend fun refreshToken(refreshToken: String): Flow<ResponseState<RefreshTokenEntity>>
}
