/*
 * Requests an OTP and keeps the user's mobile number in DataStoreHelper. requestForOtp builds a
 * cold flow: it emits Loading, sets the request's app signature, calls the service, saves the
 * number on success when asked, and emits responseMapper's state. Any exception becomes an Error.
 * getMobileNumber reads the stored value back.
 */
package com.telnorio.hazer.core.data.repository.otp

import android.util.Log
import com.telnorio.hazer.core.BuildConfig
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.auth.toOtpData
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.auth.OtpResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.OtpReq
import com.telnorio.hazer.core.data.source.remote.webService.OtpWebService
import com.telnorio.hazer.core.util.getValidMobileNumber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class OtpRepositoryImpl @Inject constructor(
    private val service: OtpWebService,
    private val dataStoreHelper: DataStoreHelper

) : BaseRepository(), OtpRepository {

    private val TAG = OtpRepositoryImpl::class.java.name

    override suspend fun requestForOtp(
        otpRequestBody: OtpReq,
        shouldSavePhoneNumber: Boolean
    ): Flow<ResponseState<OtpResponse>> = flow {
        try {
            Log.d(
                TAG,
                "requestForOtp: otp: $otpRequestBody shouldSavePhoneNumber: $shouldSavePhoneNumber"
            )
            emit(ResponseState.Loading)
            // Debug builds send an empty app signature
            otpRequestBody.appSignature =
                if (BuildConfig.DEBUG)  "" else dataStoreHelper.getAppSignature() ?: ""

            val response = service.getOtp(otpRequestBody)
            // The number is saved only on an HTTP success with shouldSavePhoneNumber true. It is
            // saved before the body is read, so it is stored even when the body carries no data.
            if (response.isSuccessful && shouldSavePhoneNumber)
                // The normalised form from getValidMobileNumber is saved, not the raw input.
                dataStoreHelper.saveMobileNumber(otpRequestBody.mobileNumber.getValidMobileNumber())
            // If any link of body, result or data is null, serviceResponse is null for
            // responseMapper to handle.
            val serviceResponse = response.body()?.result?.data?.toOtpData()
            emit(
                responseMapper(
                    response,
                    serviceResponse
                )
            )
        } catch (
            e: Exception
        ) {
            // The exception is logged and turned into an Error state, so collectors never see it
            // thrown.
            Log.e(TAG, "requestForOtp: EXCEPTION ", e)
            emit(ResponseState.Error(errorMapper(e)))
        }
    }


    override suspend fun getMobileNumber(): String =
        dataStoreHelper.getMobileNumber().toString()
}
