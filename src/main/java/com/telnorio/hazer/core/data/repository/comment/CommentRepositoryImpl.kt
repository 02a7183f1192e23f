/*
 * Submits a comment through CommentWebService and reports progress as a cold flow. Nothing runs
 * until the flow is collected. Then Loading is emitted, followed by either the mapped response or
 * an Error built from the caught exception, using the responseMapper and errorMapper inherited
 * from BaseRepository.
 */
package com.telnorio.hazer.core.data.repository.comment

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.comment.toCommentResponseEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.comment.CommentResponseEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.comment.CommentRequest
import com.telnorio.hazer.core.data.source.remote.webService.CommentWebService

import javax.inject.Inject

import kotlinx.coroutines.flow.flow

class CommentRepositoryImpl @Inject constructor(
    private val comment: CommentWebService

) : BaseRepository(), CommentRepository {
    private val TAG: String? = CommentRepositoryImpl::class.java.name
    override suspend fun submitComment(commentRequest: CommentRequest): kotlinx.coroutines.flow.Flow<ResponseState<CommentResponseEntity>> {
        return flow {
            Log.d(TAG, "submitComment: ")
            emit(ResponseState.Loading)
            try {
                val response = comment.submitComment(commentRequest = commentRequest)
                // The safe calls make the entity null when the body, result or data is missing,
                // and the raw response is passed alongside it.
                emit(
                    responseMapper(
                        response,
                        response.body()?.result?.data?.toCommentResponseEntity()
                    )
                )

                Log.d(TAG, "submitComment: success")

            } catch (e: Exception) {
                Log.d(TAG, "submitComment: error")
                // Any exception from the web call or the mapping ends the flow with this single
                // Error instead of propagating to the collector.
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }
}
