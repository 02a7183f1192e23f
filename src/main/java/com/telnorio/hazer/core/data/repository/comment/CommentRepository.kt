/*
 * Declares the single comment-submission operation, returning a Flow of ResponseState that callers
 * collect to follow the request.
 */
package com.telnorio.hazer.core.data.repository.comment

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.comment.CommentResponseEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.comment.CommentRequest

interface CommentRepository {
    suspend fun submitComment(commentRequest: CommentRequest): kotlinx.coroutines.flow.Flow<ResponseState<CommentResponseEntity>>
}
