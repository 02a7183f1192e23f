/*
 * Implements the comment use case by passing each comment request to the injected repository and
 * returning the repository's flow of response states unchanged, with no logic of its own.
 */
package com.telnorio.hazer.data.usecase.comment

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.comment.CommentRepository
import com.telnorio.hazer.core.data.source.entity.comment.CommentResponseEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.comment.CommentRequest
import com.telnorio.hazer.core.domain.comment.CommentUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CommentUseCaseImpl @Inject constructor(
    private val commentRepository: CommentRepository
) : CommentUseCase {

    private val TAG  = CommentUseCaseImpl::class.java.name
    override suspend fun comment(commentRequest: CommentRequest): Flow<ResponseState<CommentResponseEntity>> {
        // Nothing is collected here, so the caller collects the flow, and its emissions and error
        // states come from the repository.
        return commentRepository.submitComment(commentRequest)
    }
}
