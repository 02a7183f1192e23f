/*
 * Contract for the user's login sessions. It lists sessions, ends one or all others, and extends
 * or activates a session by id, each as a Flow of ResponseState. It also reads the current session
 * id.
 */
package com.telnorio.hazer.core.domain.session

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.auth.SessionItemEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.ActiveSessionReq
import kotlinx.coroutines.flow.Flow

interface SessionUseCase {
    /**
     * The list inside ResponseState is nullable, so callers must handle a null list.
     */
    suspend fun getUserSessions(): Flow<ResponseState<ArrayList<SessionItemEntity>?>>
    suspend fun endSession(sessionId: String): Flow<ResponseState<Any>>
    suspend fun endOtherSessions(sessionId: String): Flow<ResponseState<Any>>
    suspend fun extendsSession(sessionId: String): Flow<ResponseState<Any>>
    suspend fun activateSession(id: String,activeSessionReq: ActiveSessionReq): Flow<ResponseState<Any>>
    suspend fun getSessionId(): String
}
