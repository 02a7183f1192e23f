/*
 * Relays every state from the repository's OTP request flow to the caller. On success, it first
 * passes the reported digit count to App. Mobile number lookups go straight to the repository.
 */
package com.telnorio.hazer.data.usecase.otp

import android.util.Log
import com.telnorio.hazer.App
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.otp.OtpRepository
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.OtpReq
import com.telnorio.hazer.core.domain.otp.OtpUseCase
import com.telnorio.hazer.data.usecase.session.SessionUseCaseImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OtpUseCaseImpl @Inject constructor(
    private val otpRepository: OtpRepository
) : OtpUseCase {
    /**
     * The tag is taken from SessionUseCaseImpl, so this class logs under that name.
     */
    val TAG = SessionUseCaseImpl::class.java.name

    override suspend fun requestForOtp(
        otpRequestBody: OtpReq, shouldSavePhoneNumber: Boolean
    ): Flow<ResponseState<*>> = flow {
        val otpFlow = otpRepository.requestForOtp(otpRequestBody, shouldSavePhoneNumber)
        otpFlow.collect {
            if (it is ResponseState.Success) {
                Log.i(TAG, "requestForOtp: digits : ${it.data?.digits}")
                // Falls back to 8 digits when the response carries no data
                App.setOtpDigits(digit = it.data?.digits ?: 8)
            }
            // Emitting inside collect keeps the repository's order, and a success state is emitted
            // only after the digit count is set.
            emit(it)

        }
    }

    override suspend fun getMobileNumber(): String? {
        return otpRepository.getMobileNumber()
    }

}
