/*
 * Declares login with mobile number, device id, national code and verify code, a token refresh, a
 * suspending public key lookup and an eight-hour elapsed check.
 */
package com.telnorio.hazer.core.domain.auth

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.auth.TokenEntity
import kotlinx.coroutines.flow.Flow

interface AuthUseCase {

    suspend fun getTokenAndLogin(
        mobileNumber: String,
        deviceId: String,
        nationalCode: String,
        verifyCode: String,
    ): Flow<ResponseState<TokenEntity>>

    fun refreshToken(): Flow<ResponseState<TokenEntity>>

    suspend fun getPublicKey(): String?

    fun checkEightHoursPassed(): Boolean

}
