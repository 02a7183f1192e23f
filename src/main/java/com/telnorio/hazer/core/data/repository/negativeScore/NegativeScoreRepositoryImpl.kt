/*
 * Wraps three negative-score calls on ShayradWebService in cold flows that report progress to the
 * collector. Each flow emits Loading, then calls the service and passes the response with its
 * converted result data through the inherited responseMapper. Any exception along the way becomes
 * a single Error built by errorMapper. Nothing runs until a flow is collected, and each collection
 * sends a new request.
 */
package com.telnorio.hazer.core.data.repository.negativeScore

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.negativeScore.toConfirmNegativeScoreEntity
import com.telnorio.hazer.core.data.extension.negativeScore.toSubmitNegativeScoreEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.shayrad.ConfirmNegativeScoreEntity
import com.telnorio.hazer.core.data.source.entity.shayrad.SubmitNegativeScoreEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.shairad.ConfirmNegativeScoreRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.shairad.SubmitNegativeScoreRequestBody
import com.telnorio.hazer.core.data.source.remote.webService.ShayradWebService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class NegativeScoreRepositoryImpl @Inject constructor(
    private val service: ShayradWebService,
) : BaseRepository(), NegativeScoreRepository {

    private val TAG = NegativeScoreRepositoryImpl::class.java.name

    override suspend fun submitNegativeScore(submitObject: SubmitNegativeScoreRequestBody): Flow<ResponseState<SubmitNegativeScoreEntity>> =
        flow {
            try {
                Log.d(TAG, "submitNegativeScore: ")
                // Loading is emitted before the request starts, so a collector sees it before
                // either the mapped response or the Error.
                emit(ResponseState.Loading)
                // An empty body or missing result passes null to responseMapper.
                service.submitNegativeScore(submitObject).let { response ->
                    val responseData = response.body()
                    val entity =
                        responseData?.result?.data
                    // responseMapper gets the raw response alongside the possibly null entity, so
                    // what gets emitted for a failed status is decided there, not here.
                    responseMapper(response, entity?.toSubmitNegativeScoreEntity()).let {
                        emit(it)
                    }
                }
            } catch (e: Exception) {
                // The catch covers the request, the body read and the entity conversion, so a
                // failure there becomes an Error value instead of an exception thrown to the
                // collector.
                Log.e(TAG, "submitNegativeScore: EXCEPTION", e)
                emit(ResponseState.Error(errorMapper(e)))
            }
        }

    override suspend fun confirmNegativeScore(
        id: String,
        msisdn: String,
        confirmObject: ConfirmNegativeScoreRequestBody
    ): Flow<ResponseState<ConfirmNegativeScoreEntity>> = flow {
        try {
            Log.d(TAG, "confirmNegativeScore: ")
            emit(ResponseState.Loading)
            // Confirm sends the id and msisdn together with the request body, unlike submit, which
            // sends only the body.
            service.confirmNegativeScore(id, msisdn, confirmObject).let { response ->
                val responseData = response.body()
                val entity =
                    responseData?.result?.data
                responseMapper(response, entity?.toConfirmNegativeScoreEntity()).let {
                    emit(it)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "confirmNegativeScore: EXCEPTION", e)
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Inquiry returns the same ConfirmNegativeScoreEntity type and uses the same converter as
     * confirm, so both results have the same shape.
     */
    override suspend fun inquiryNegativeScore(
        id: String,
        msisdn: String
    ): Flow<ResponseState<ConfirmNegativeScoreEntity>> = flow {
        try {
            Log.d(TAG, "inquiryNegativeScore: ")
            emit(ResponseState.Loading)
            // No request body is sent here; the lookup uses only id and msisdn.
            service.inquiryNegativeScore(id, msisdn).let { response ->
                val responseData = response.body()
                val entity =
                    responseData?.result?.data
                responseMapper(response, entity?.toConfirmNegativeScoreEntity()).let {
                    emit(it)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "inquiryNegativeScore: EXCEPTION", e)
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

}
