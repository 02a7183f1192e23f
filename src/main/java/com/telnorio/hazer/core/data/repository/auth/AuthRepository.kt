/*
 * Declares the authentication contract. Login and token refresh each return a flow of response
 * states. Alongside them sit clearing local stored data and exposing a stored time value and
 * public key.
 */
package com.telnorio.hazer.core.data.repository.auth

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.auth.TokenEntity
import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    suspend fun getTokenAndLogin(
        mobileNumber: String, deviceId: String, verifyCode: String, nationalCode: String
    ): Flow<ResponseState<TokenEntity>>

    suspend fun refreshToken(): Flow<ResponseState<TokenEntity>>

    fun clearAllDataFromLocal(shouldRemoveConfig: Boolean)

    var currentTime: Long

    val publicKey: String?
}
