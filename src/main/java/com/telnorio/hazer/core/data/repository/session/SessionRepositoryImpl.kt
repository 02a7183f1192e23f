/*
 * Wraps each session web-service call in a cold flow that emits Loading, then either the response
 * passed through responseMapper or an Error built from the caught exception. No request runs until
 * the returned flow is collected. Listing sessions converts the body's result data into session
 * entities before mapping. Activating a session also stores the current time in DataStoreHelper
 * when the response succeeds.
 */
package com.telnorio.hazer.core.data.repository.session

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.auth.toSessionsArrays
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.auth.SessionItemEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.ActiveSessionReq
import com.telnorio.hazer.core.data.source.remote.webService.SessionWebService
import com.telnorio.hazer.core.util.calendar.getCurrentDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SessionRepositoryImpl @Inject constructor(
    private val service: SessionWebService,
    private val dataStoreHelper: DataStoreHelper
) : BaseRepository(), SessionRepository {
    /**
     * Fully qualified class name, shared as the log tag by every method here.
     */
    private val TAG = SessionRepositoryImpl::class.java.name
    /**
     * Any exception, including one thrown while converting the body, ends the flow with a single
     * Error after Loading.
     */
    override suspend fun getUserSessions(): Flow<ResponseState<ArrayList<SessionItemEntity>>> =
        flow {
            try {
                Log.d(TAG, "getUserSessions: ")
                emit(ResponseState.Loading)
                val response = service.getUserSessions()
                // The safe calls make a missing body, result or data give null here instead of
                // throwing, and that null is what responseMapper receives.
                val responseData = response.body()?.result?.data?.toSessionsArrays()
                emit(responseMapper(response, responseData))
            } catch (e: Exception) {
                Log.e(TAG, "getUserSessions: exception : ")
                e.printStackTrace()
                emit(
                    ResponseState.Error(errorMapper(e))
                )
            }
        }

    override suspend fun activateSession(
        id: String,
        activeSessionReq: ActiveSessionReq
    ): Flow<ResponseState<Any>> = flow {
        try {
            Log.d(TAG, "extendSession: ")
            emit(ResponseState.Loading)
            val response = service.activeSession(id, activeSessionReq)
            // The timestamp is saved only for a successful HTTP status, and the save call runs
            // before the mapped result is emitted.
            if (response.isSuccessful) {
                dataStoreHelper.saveLastTimeGetUserSession(getCurrentDateTime())
            }
            emit(responseMapper(response))
        } catch (e: Exception) {
            Log.e(TAG, "extendSession: exception : $e")
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    override suspend fun extendsSession(sessionId: String): Flow<ResponseState<Any>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = service.extendsSession(sessionId)
            // Logged after emit, so this line runs only once the collector has handled the emitted
            // result.
            emit(responseMapper(response))
            Log.d(TAG, "extendsSession: ")
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
            Log.e(TAG, "extendSession: exception : $e")
        }
    }

    override suspend fun endSession(sessionId: String): Flow<ResponseState<Any>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = service.endSession(sessionId)
            emit(responseMapper(response))
            Log.d(TAG, "endSession: ")
        } catch (e: Exception) {
            Log.e(TAG, "endSession: exception : ")
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    override suspend fun endOtherSessions(sessionId: String): Flow<ResponseState<Any>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = service.endOtherSessions(sessionId)
            emit(responseMapper(response))
            Log.d(TAG, "endOtherSessions: ")
        } catch (e: Exception) {
            Log.e(TAG, "endOtherSessions: exception : $e")
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    override suspend fun getSessionId(): String {
        // If getSessionId yields null, toString returns the text "null" instead of throwing.
        return dataStoreHelper.getSessionId().toString()
    }
}
