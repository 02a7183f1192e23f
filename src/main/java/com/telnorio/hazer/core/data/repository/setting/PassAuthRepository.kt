/*
 * Declares OTP submission, with a flag that routes it to plate authentication.
 */
package com.telnorio.hazer.core.data.repository.setting

import com.telnorio.hazer.core.data.ResponseState

import kotlinx.coroutines.flow.Flow

interface PassAuthRepository {
    suspend fun sendOtp(otp: String, toAuthPlate: Boolean = false): Flow<ResponseState<Any>>
}
