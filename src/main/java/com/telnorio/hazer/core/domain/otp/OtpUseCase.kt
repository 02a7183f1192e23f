/*
 * Requests an OTP and returns a Flow of ResponseState with an unchecked payload, with
 * shouldSavePhoneNumber defaulting to true. It also has a suspend read of a nullable mobile
 * number.
 */
package com.telnorio.hazer.core.domain.otp

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.OtpReq

import kotlinx.coroutines.flow.Flow

interface OtpUseCase {
    suspend fun requestForOtp(
        otpRequestBody: OtpReq,
        shouldSavePhoneNumber: Boolean = true
    ): Flow<ResponseState<*>>

    suspend fun getMobileNumber(): String?
}
