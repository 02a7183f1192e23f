/*
 * Manages user login sessions by session id: activating, listing, ending one, extending, and
 * ending all others. Every call except the list returns a body typed Any, so callers rely only on
 * the HTTP status and the envelope.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.ActiveSessionReq
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.SessionItemResp
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface SessionWebService {

    @PUT("session/v1.0/{sessionId}")
    suspend fun activeSession(
        @Path("sessionId") sessionId: String,
        @Body activeSessionReq: ActiveSessionReq
    ): Response<BaseResponse<Any>>

    @GET("session/v1.0")
    suspend fun getUserSessions(): Response<BaseResponse<ArrayList<SessionItemResp>>>

    @DELETE("session/v1.0/{sessionId}")
    suspend fun endSession(
        @Path("sessionId") sessionId: String
    ): Response<BaseResponse<Any>>

    @PUT("session/v1.0/extend/{sessionId}")
    suspend fun extendsSession(
        @Path("sessionId") sessionId: String
    ): Response<BaseResponse<Any>>

    /**
     * Ends every session except the one in the path, so callers pass the id of the session they
     * want to keep.
     */
    @DELETE("session/v1.0/{sessionId}/except")
    suspend fun endOtherSessions(
        @Path("sessionId") sessionId: String
    ): Response<BaseResponse<Any>>
}
