/*
 * Builds the paged comment stream and submits new comments, both addressed by the polling and
 * product ids that ExtraClubUseCase supplies.
 */
package com.telnorio.hazer.data.usecase.club

import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.club.ClubRepository
import com.telnorio.hazer.core.data.source.entity.club.CommentsEntityItem
import com.telnorio.hazer.core.data.source.entity.club.SubmitCommentEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.club.SubmitCommentRequest
import com.telnorio.hazer.core.domain.club.CommentClubUseCase
import com.telnorio.hazer.core.domain.club.ExtraClubUseCase
import com.telnorio.hazer.data.source.paging.CommentsPagingSource
import com.telnorio.hazer.util.AppUtils
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class CommentClubUseCaseImpl @Inject constructor(
    private val clubRepository: ClubRepository,
    private val extraClubUseCase: ExtraClubUseCase
) : CommentClubUseCase {
    override suspend fun getComments(): Flow<PagingData<CommentsEntityItem>> {
        // Paging calls pagingSourceFactory for every new generation, such as after invalidation,
        // so each CommentsPagingSource reads the ids afresh. Pages hold 10 items, with no
        // placeholders.
        return Pager(
            config = PagingConfig(10, enablePlaceholders = false),
            pagingSourceFactory = {
                Log.d(AppUtils.TAG, "getComments: ")
                CommentsPagingSource(
                    clubRepository,
                    extraClubUseCase.getClubPollingId(),
                    extraClubUseCase.getClubProductId(),
                    0
                )
            }
        ).flow
    }

    override suspend fun submitComment(comment: String): Flow<ResponseState<SubmitCommentEntity>> {
        // Newlines are encoded as the literal marker <CR> before sending, so a two-line text
        // reaches the repository as one line with <CR> between the parts. A carriage return before
        // a newline is left in place.
        val newComment = comment.replace("\n", "<CR>")
        // The ids are read at submit time and match whatever ExtraClubUseCase returns at that
        // moment.
        return clubRepository.submitComment(
            SubmitCommentRequest(
                content = newComment,
                pollingId = extraClubUseCase.getClubPollingId(),
                productId = extraClubUseCase.getClubProductId()
            )
        )
    }
}
