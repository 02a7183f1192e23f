/*
 * Sends an OTP through PassAuthRepository for two flows that share one repository method.
 */
package com.telnorio.hazer.data.usecase.setting

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.setting.PassAuthRepository
import com.telnorio.hazer.core.domain.setting.PassAuthUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class PassAuthUseCaseImpl @Inject constructor(
    val repository: PassAuthRepository
) : PassAuthUseCase {
    override suspend fun sendOtp(otp: String): Flow<ResponseState<Any>> {
        return repository.sendOtp(otp)
    }
    /**
     * This is the same call as sendOtp but with true as the second argument, which is the only
     * difference between the two.
     */
    override suspend fun sendPlateOtp(otp: String): Flow<ResponseState<Any>> {
        return repository.sendOtp(otp, true)
    }
}
