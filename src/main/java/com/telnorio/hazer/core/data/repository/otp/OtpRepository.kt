/*
 * Declares OTP requests as a flow of response states, plus read access to the saved mobile number.
 */
package com.telnorio.hazer.core.data.repository.otp

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.auth.OtpResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.OtpReq
import kotlinx.coroutines.flow.Flow

interface OtpRepository {
    /**
     * By default, a successful request also stores the phone number.
     */
    suspend fun requestForOtp(otpRequestBody: OtpReq, shouldSavePhoneNumber: Boolean = true): Flow<ResponseState<OtpResponse>>

    suspend fun getMobileNumber(): String
}
