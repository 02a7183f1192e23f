/*
 * Declares one suspending call that sends a CommentRequest and returns a Flow of ResponseState
 * carrying a CommentResponseEntity.
 */
package com.telnorio.hazer.core.domain.comment

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.comment.CommentResponseEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.comment.CommentRequest

import kotlinx.coroutines.flow.Flow

interface CommentUseCase {
    suspend fun comment(
        commentRequest: CommentRequest
    ): Flow<ResponseState<CommentResponseEntity>>
}
