/*
 * Contract for exchanging a refresh token, whose outcome arrives as a flow of ResponseState
 * values.
 */
package com.telnorio.hazer.core.data.repository.token

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.auth.RefreshTokenEntity
import kotlinx.coroutines.flow.Flow

interface TokenRepository {

    suspend fun refreshToken(refreshToken: String): Flow<ResponseState<RefreshTokenEntity>>
}
