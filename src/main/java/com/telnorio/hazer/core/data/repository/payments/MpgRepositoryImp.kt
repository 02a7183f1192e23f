/*
 * Five card-payment web-service calls are exposed as Kotlin flows that report progress as
 * ResponseState values. Every method follows the same path: it emits Loading, calls
 * PaymentMpgWebService, reads body().result.data, converts that into a domain entity with a
 * payment extension mapper, and then passes the raw HTTP response and the possibly null entity to
 * the inherited responseMapper. Any exception ends as an Error built by the inherited errorMapper.
 * The injected web service and the log tag are the only state the methods share.
 */
package com.telnorio.hazer.core.data.repository.payments

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.payment.toEntity
import com.telnorio.hazer.core.data.extension.payment.toPaymentConfirmEntity
import com.telnorio.hazer.core.data.extension.payment.toPaymentSubmitEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.payments.AddNewCardEntity
import com.telnorio.hazer.core.data.source.entity.payments.GetRandomKeyEntity
import com.telnorio.hazer.core.data.source.entity.payments.MpgOtpEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentConfirmEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentSubmitEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.AddNewCardRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.AddNewCardRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.GetRandomKeyRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.MpgOtpRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.MpgOtpRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.MpgSubmitRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentConfirmRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.mpg.PaymentSubmitRemoteResponse
import com.telnorio.hazer.core.data.source.remote.webService.PaymentMpgWebService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Implements MpgRepository by delegating each request to the injected PaymentMpgWebService and
 * mapping the results through helpers inherited from BaseRepository.
 */
class MpgRepositoryImp @Inject constructor(
    private val mpgWebService: PaymentMpgWebService
) : BaseRepository(), MpgRepository {
    /**
     * This resolves to the class's simple name, "MpgRepositoryImp", and prefixes the Log.i calls
     * in getRandomKey, addNewCard and getOtp.
     */
    private val TAG = MpgRepositoryImp::class.java.simpleName
    /**
     * The suspend call does no network work itself; it only builds a cold flow, so the request
     * runs on collection, and a second collection sends the payment a second time.
     */
    override suspend fun submit(submitRemoteRequest: MpgSubmitRequestBody): Flow<ResponseState<PaymentSubmitEntity>> {
        return flow {
            try {
                // Loading is always the first emission, so collectors can show progress before the
                // request has finished.
                emit(ResponseState.Loading)
                val httpResponse = mpgWebService.submitPaymentByCard(submitRemoteRequest)
                // A missing body, result or data gives null here.
                val response: PaymentSubmitRemoteResponse? =
                    httpResponse.body()?.result?.data
                val entity = response?.toPaymentSubmitEntity()
                // Even when the entity is null, the HTTP response still reaches responseMapper,
                // which decides which ResponseState it becomes.
                emit(responseMapper(httpResponse, entity))
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Exceptions from the web-service call or the mapping all end as a
                // single Error emission. The flow completes normally instead of propagating the
                // exception.
                emit(ResponseState.Error(errorMapper(ex)))
            }
        }
    }

    /**
     * Unlike the other calls, this one sends paymentId as its own argument next to the request
     * body.
     */
    override suspend fun confirm(
        paymentId: String,
        body: PaymentConfirmRequestBody
    ): Flow<ResponseState<PaymentConfirmEntity>> {
        return flow {
            try {
                emit(ResponseState.Loading)
                // Both the paymentId and the body are forwarded unchanged to the web service.
                val httpResponse = mpgWebService.confirmPaymentByCard(paymentId, body)
                val response: PaymentConfirmRemoteResponse? =
                    httpResponse.body()?.result?.data
                val entity = response?.toPaymentConfirmEntity()
                emit(responseMapper(httpResponse, entity))
            } catch (ex: Exception) {
                ex.printStackTrace()
                emit(ResponseState.Error(errorMapper(ex)))
            }
        }
    }


    /**
     * The request is keyed by cardId alone, with no request body.
     */
    override suspend fun getRandomKey(cardId: String): Flow<ResponseState<GetRandomKeyEntity>> {
        return flow {
            // Because this log call sits inside the flow builder, it runs once per collection and
            // not when getRandomKey is called.
            Log.i(TAG, "getRandomKey: ")
            try {
                emit(ResponseState.Loading)
                val httpResponse = mpgWebService.getRandomKey(cardId)
                val response: GetRandomKeyRemoteResponse? =
                    httpResponse.body()?.result?.data
                // toEntity resolves by receiver type, so the same name is used here and in
                // addNewCard and getOtp for different response models.
                val entity = response?.toEntity()
                emit(responseMapper(httpResponse, entity))
            } catch (ex: Exception) {
                ex.printStackTrace()
                emit(ResponseState.Error(errorMapper(ex)))
            }
        }
    }

    /**
     * The body goes to the web service unchanged, and the result is mapped to AddNewCardEntity.
     */
    override suspend fun addNewCard(body: AddNewCardRequestBody): Flow<ResponseState<AddNewCardEntity>> {
        return flow {
            Log.i(TAG, "addNewCard: ")
            try {
                emit(ResponseState.Loading)
                val httpResponse = mpgWebService.addNewCard(body)
                val response: AddNewCardRemoteResponse? =
                    httpResponse.body()?.result?.data
                val entity = response?.toEntity()
                emit(responseMapper(httpResponse, entity))
            } catch (ex: Exception) {
                ex.printStackTrace()
                emit(ResponseState.Error(errorMapper(ex)))
            }
        }
    }

    /**
     * OTP retrieval uses the same Loading, request, map and error path as the other calls.
     */
    override suspend fun getOtp(body: MpgOtpRequestBody): Flow<ResponseState<MpgOtpEntity>> {
        return flow {
            Log.i(TAG, "getOtp: ")
            try {
                emit(ResponseState.Loading)
                val httpResponse = mpgWebService.getOtp(body)
                val response: MpgOtpRemoteResponse? =
                    httpResponse.body()?.result?.data
                val entity = response?.toEntity()
                emit(responseMapper(httpResponse, entity))
            } catch (ex: Exception) {
                ex.printStackTrace()
                // As in every method here, the stack trace is printed before the Error emission,
                // so a failure appears both in the log and in the flow.
                emit(ResponseState.Error(errorMapper(ex)))
            }
        }
    }
}
