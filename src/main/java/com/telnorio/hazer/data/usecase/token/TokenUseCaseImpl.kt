/*
 * Forwards a token refresh to the injected TokenRepository and returns the repository's Flow of
 * ResponseState unchanged, so any error, retry or caching behaviour comes from the repository
 * alone.
 */
package com.telnorio.hazer.data.usecase.token

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.token.TokenRepository
import com.telnorio.hazer.core.data.source.entity.auth.RefreshTokenEntity
import com.telnorio.hazer.core.domain.token.TokenUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TokenUseCaseImpl @Inject constructor(
    private val tokenRepository: TokenRepository
) : TokenUseCase {
    private val TAG = TokenUseCaseImpl::class.java.name

    override suspend fun refreshToken(refreshToken: String): Flow<ResponseState<RefreshTokenEntity>> {
        return tokenRepository.refreshToken(refreshToken)
    }
}
