/*
 * Wraps each third-party QR web-service call in a cold Flow that first emits Loading and then one
 * final state. The response body is unwrapped through result and data, converted to an entity by
 * an extension mapper, and passed with the raw response to the inherited responseMapper. Any
 * exception thrown inside the flow becomes an Error built by the inherited errorMapper. No request
 * runs until the returned flow is collected, and each new collection repeats the network call.
 */
package com.telnorio.hazer.core.data.repository.ThirdPartyQr

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.thirdPartyQr.toInquiryThirdPartyQrEntity
import com.telnorio.hazer.core.data.extension.thirdPartyQr.toSubmitThirdPartyQrEntity
import com.telnorio.hazer.core.data.extension.thirdPartyQr.toThirdPartyQrEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.InquiryThirdPartyQrEntity
import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.SubmitThirdPartyQrEntity
import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.ThirdPartyQrEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.ThirdPartyQr.ThirdPartyQrRemoteRequest
import com.telnorio.hazer.core.data.source.remote.webService.ThirdPartyQrWebService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ThirdPartyQrRepositoryImpl @Inject constructor(private val service: ThirdPartyQrWebService) :
    BaseRepository(), ThirdPartyQrRepository {
    /**
     * Uses the fully qualified class name, so log lines carry the package path and not just the
     * simple name.
     */
    private val TAG = ThirdPartyQrRepositoryImpl::class.java.name
    override suspend fun getThirdPartyQrData(qrCode: String): Flow<ResponseState<ThirdPartyQrEntity>> {
        return flow {
            try {
                Log.d(TAG, "getThirdPartyQrData: ")
                // Loading is emitted before the request, so a collector always sees it first, even
                // when the call then throws and Error follows.
                emit(ResponseState.Loading)
                val response = service.getThirdPartyQrData(qrCode)
                // Every step of the chain is null-safe: a missing body, result or data gives a
                // null entity. That null is passed to responseMapper unchanged rather than treated
                // as a failure here.
                val thirdPartyQrEntity =
                    response.body()?.result?.data?.toThirdPartyQrEntity()
                emit(responseMapper(response, thirdPartyQrEntity))
            } catch (e: Exception) {
                Log.e(TAG, "getThirdPartyQrData: EXCEPTION ", e)
                // The catch covers both the network call and the entity mapping, so a failure in
                // either gives a single Error emission after Loading.
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }

    override suspend fun submitThirdPartyQr(submitThirdPartyQrBody: ThirdPartyQrRemoteRequest): Flow<ResponseState<SubmitThirdPartyQrEntity>> {
        return flow {
            try {
                Log.d(TAG, "submitThirdPartyQr: ")
                emit(ResponseState.Loading)
                val response = service.submitThirdPartyQr(submitThirdPartyQrBody)
                val submitThirdPartyQrEntity =
                    response.body()?.result?.data?.toSubmitThirdPartyQrEntity()
                emit(responseMapper(response, submitThirdPartyQrEntity))
            } catch (e: Exception) {
                Log.e(TAG, "submitThirdPartyQr: EXCEPTION ", e)
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }

    /**
     * Maps no body here and calls the response-only overload of responseMapper, so the success
     * payload is typed only as Any.
     */
    override suspend fun confirmThirdPartyQr(transactionId: String): Flow<ResponseState<Any>> {
        return flow {
            try {
                Log.d(TAG, "confirmThirdPartyQr: ")
                emit(ResponseState.Loading)
                val response = service.confirmThirdPartyQr(transactionId)
                emit(responseMapper(response))
            } catch (e: Exception) {
                Log.e(TAG, "confirmThirdPartyQr: EXCEPTION ", e)
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }

    /**
     * Follows the same Loading, request, map and emit sequence as getThirdPartyQrData, but it is
     * keyed by transaction id instead of by QR code.
     */
    override suspend fun inquiryThirdPartyQrTransaction(transactionId: String): Flow<ResponseState<InquiryThirdPartyQrEntity>> {
        return flow {
            try {
                Log.d(TAG, "inquiryThirdPartyQrTransaction: ")
                emit(ResponseState.Loading)
                val response = service.inquiryThirdPartyQrTransaction(transactionId)
                val inquiryThirdPartyQrEntity =
                    response.body()?.result?.data?.toInquiryThirdPartyQrEntity()
                emit(responseMapper(response, inquiryThirdPartyQrEntity))
            } catch (e: Exception) {
                Log.e(TAG, "inquiryThirdPartyQrTransaction: EXCEPTION ", e)
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }
}
