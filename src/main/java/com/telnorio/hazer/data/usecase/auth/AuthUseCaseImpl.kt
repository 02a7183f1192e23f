/*
 * Forwards login, public-key and token-refresh calls to AuthRepository and keeps an eight-hour
 * window from a timestamp stored there. refreshToken passes every repository response through,
 * logging the session id on success; checkEightHoursPassed restarts the window once it has
 * expired.
 */
package com.telnorio.hazer.data.usecase.auth

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.auth.AuthRepository
import com.telnorio.hazer.core.data.source.entity.auth.TokenEntity
import com.telnorio.hazer.core.domain.auth.AuthUseCase
import com.telnorio.hazer.core.domain.session.SessionUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuthUseCaseImpl @Inject constructor(
    private val authRepository: AuthRepository, val sessionUseCase: SessionUseCase
) : AuthUseCase {
    private val TAG = AuthUseCaseImpl::class.java.name

    override suspend fun getTokenAndLogin(
        mobileNumber: String, deviceId: String, nationalCode: String, verifyCode: String
    ): Flow<ResponseState<TokenEntity>> {
        // Forwards verifyCode before nationalCode, unlike this method's own parameter order.
        return authRepository.getTokenAndLogin(mobileNumber, deviceId, verifyCode, nationalCode)
    }

    override suspend fun getPublicKey(): String? {
        return authRepository.publicKey
    }

    /**
     * Cold flow: each collection starts a fresh repository refresh.
     */
    override fun refreshToken() = flow {
        authRepository.refreshToken().collect {
            if (it is ResponseState.Success) Log.i(
                TAG, "refreshToken: session id from data store  : " + sessionUseCase.getSessionId()
            )
            emit(it)
        }
    }

    // When more than eight hours have passed, the stored time is reset to now.
    override fun checkEightHoursPassed(): Boolean {
        val preCurrent: Long = authRepository.currentTime
        Log.i(
            TAG, "checkEightHoursPassed: calculate diff : ${System.currentTimeMillis() - preCurrent > EIGHT_HOUR}"
        )
        if (System.currentTimeMillis() - preCurrent > EIGHT_HOUR) {
            authRepository.currentTime = System.currentTimeMillis()
        }
        // Uses the old preCurrent, so it still returns true after the reset; e.g. stored 1,000 and
        // now 28,801,001 ms gives true, exactly eight hours gives false.
        if (System.currentTimeMillis() - preCurrent > EIGHT_HOUR) {
            return true
        }
        return false
    }

    companion object {
        /**
         * Eight hours in milliseconds: 8 × 3,600,000.
         */
        const val EIGHT_HOUR = 28800000
    }
}
