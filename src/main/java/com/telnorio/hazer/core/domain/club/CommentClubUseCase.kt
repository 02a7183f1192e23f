/*
 * Declares posting a comment, which returns a ResponseState Flow, and reading comments as a Flow
 * of PagingData, so they arrive in pages rather than as one list.
 */
package com.telnorio.hazer.core.domain.club

import androidx.paging.PagingData

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.club.CommentsEntityItem
import com.telnorio.hazer.core.data.source.entity.club.SubmitCommentEntity

import kotlinx.coroutines.flow.Flow

interface CommentClubUseCase {

    suspend fun submitComment(
        comment: String
    ): Flow<ResponseState<SubmitCommentEntity>>

    suspend fun getComments(): Flow<PagingData<CommentsEntityItem>>

}
