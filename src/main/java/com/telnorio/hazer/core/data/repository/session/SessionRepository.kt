/*
 * Declares session operations: reading the current session id, listing the user's sessions, and
 * extending, ending, ending all others or activating a session by id, with the remote calls
 * returning a Flow of ResponseState.
 */
package com.telnorio.hazer.core.data.repository.session

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.auth.SessionItemEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.ActiveSessionReq

import kotlinx.coroutines.flow.Flow

interface SessionRepository {
    /**
     * Returns a plain String rather than a ResponseState, so it reports no loading or error state.
     */
    suspend fun getSessionId(): String

    suspend fun getUserSessions(): Flow<ResponseState<ArrayList<SessionItemEntity>>>

    suspend fun extendsSession(sessionId: String): Flow<ResponseState<Any>>

    suspend fun endSession(sessionId: String): Flow<ResponseState<Any>>

    suspend fun endOtherSessions(sessionId: String): Flow<ResponseState<Any>>

    suspend fun activateSession(
        id: String,
        activeSessionReq: ActiveSessionReq
    ): Flow<ResponseState<Any>>
}
