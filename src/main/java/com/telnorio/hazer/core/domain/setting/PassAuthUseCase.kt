/*
 * Contract for submitting an OTP string, with a separate call for the plate OTP, each answered by
 * a Flow of ResponseState.
 */
package com.telnorio.hazer.core.domain.setting

import com.telnorio.hazer.core.data.ResponseState
import kotlinx.coroutines.flow.Flow

interface PassAuthUseCase {
    suspend fun sendOtp(otp:String):Flow<ResponseState<Any>>
    suspend fun sendPlateOtp(otp:String):Flow<ResponseState<Any>>
}
