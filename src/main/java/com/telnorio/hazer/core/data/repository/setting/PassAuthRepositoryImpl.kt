/*
 * Sends an OTP through PassAuthWebService as a cold Flow that emits Loading first, then the mapped
 * response, or an Error if an exception is thrown. When toAuthPlate is true, sendPlateOtp is used
 * instead of sendOtp.
 */
package com.telnorio.hazer.core.data.repository.setting

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.remote.webService.PassAuthWebService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PassAuthRepositoryImpl @Inject constructor(
    private val service: PassAuthWebService,
) : BaseRepository(), PassAuthRepository {
    private val TAG = PassAuthRepositoryImpl::class.simpleName

    override suspend fun sendOtp(otp: String, toAuthPlate: Boolean): Flow<ResponseState<Any>> = flow {
        try {
            Log.d(TAG, "sendOtp: ")
            // Emitted before the network call, so collectors can show progress before any result
            // arrives.
            emit(ResponseState.Loading)
            val resp = if (toAuthPlate) {
                service.sendPlateOtp(otp = otp)
            } else {
                service.sendOtp(otp = otp)
            }

            emit(responseMapper(resp))
        } catch (e: Exception) {
            Log.e(TAG, "sendOtp: ", e)
            emit(ResponseState.Error(errorMapper(e)))
        }
    }
}
