/*
 * Declares a single Retrofit call that posts a comment to survey/v1.0/poll, the same endpoint
 * ClubWebService uses for comments and player ratings, and returns the raw Response for the caller
 * to check.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.comment.CommentRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.comment.CommentResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CommentWebService {
    @POST("survey/v1.0/poll")
    suspend fun submitComment(@Body commentRequest: CommentRequest):Response<BaseResponse<CommentResponse>>
}
