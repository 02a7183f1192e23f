/*
 * Hands session listing, activation, extension and ending to SessionRepository, returning its
 * Flows of ResponseState for the caller to collect. Most methods return the repository's flow as
 * it is; endOtherSessions instead wraps it in a new flow.
 */
package com.telnorio.hazer.data.usecase.session

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.session.SessionRepository
import com.telnorio.hazer.core.data.source.entity.auth.SessionItemEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.ActiveSessionReq
import com.telnorio.hazer.core.domain.session.SessionUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SessionUseCaseImpl @Inject constructor(
    private val sessionRepository: SessionRepository
) : SessionUseCase {
    private val TAG: String = SessionUseCaseImpl::class.java.name

    override suspend fun getUserSessions(): Flow<ResponseState<ArrayList<SessionItemEntity>>> {
        return sessionRepository.getUserSessions()
    }

    override suspend fun activateSession(
        id: String,
        activeSessionReq: ActiveSessionReq
    ): Flow<ResponseState<Any>> {
        return sessionRepository.activateSession(id, activeSessionReq)
    }

    override suspend fun extendsSession(sessionId: String): Flow<ResponseState<Any>> {
        return sessionRepository.extendsSession(sessionId)
    }

    override suspend fun endSession(sessionId: String): Flow<ResponseState<Any>> {
        return sessionRepository.endSession(sessionId)
    }

    /**
     * Because the repository call sits inside the flow builder, it runs only when the returned
     * flow is collected, and again on each new collection; each item is re-emitted unchanged.
     */
    override suspend fun endOtherSessions(sessionId: String)= flow {
        sessionRepository.endOtherSessions(sessionId).collect{
            emit(it)
        }
    }
    /**
     * The return type is inferred from the repository's getSessionId.
     */
    override suspend fun getSessionId()= sessionRepository.getSessionId()
}
