/*
 * Sends a direct debit payment request through DirectDebitPaymentWebService and wraps the exchange
 * in a cold Flow of ResponseState. Nothing runs until the flow is collected. It then emits
 * Loading, makes the service call, maps the response body's result data to a
 * DirectDebitPaymentEntity, and emits the state built from the response and that entity. If
 * anything in the try block throws, it emits Error instead.
 */
package com.telnorio.hazer.core.data.repository.direct_debit

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.directdebit.toDirectDebitPaymentEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitPayRequestModel
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitPaymentEntity
import com.telnorio.hazer.core.data.source.remote.webService.DirectDebitPaymentWebService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class DirectDebitPaymentRepositoryImpl @Inject constructor(
    private val service: DirectDebitPaymentWebService
) : BaseRepository(), DirectDebitPaymentRepository {

    private val TAG = DirectDebitPaymentRepositoryImpl::class.java.simpleName

    override suspend fun pay(requestModel: DirectDebitPayRequestModel): Flow<ResponseState<DirectDebitPaymentEntity>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = service.pay(requestModel)
            // A null body, result or data gives a null entity rather than an error.
            val entity: DirectDebitPaymentEntity? =
                response.body()?.result?.data?.toDirectDebitPaymentEntity()
            // Both the raw response and the entity are passed in, so responseMapper has the reply
            // as well as the mapped data to build the state from.
            emit(responseMapper(response, entity))
            Log.d(TAG, "getDeviceId: send response ")

        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions from the call or the mapping are turned into an Error state by
            // errorMapper, so they do not reach the collector as thrown exceptions.
            emit(ResponseState.Error(errorMapper(e)))
        }
    }
}
