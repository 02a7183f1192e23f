/*
 * Drives a driver negative-score process through get, submit, confirm and inquiry calls, each
 * returning a Flow of ResponseState. Submit yields a SubmitNegativeScoreEntity, while the other
 * three all yield a ConfirmNegativeScoreEntity.
 */
package com.telnorio.hazer.core.domain.negativeScore

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.shayrad.ConfirmNegativeScoreEntity
import com.telnorio.hazer.core.data.source.entity.shayrad.SubmitNegativeScoreEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.shairad.ConfirmNegativeScoreRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.shairad.SubmitNegativeScoreRequestBody

import kotlinx.coroutines.flow.Flow

interface NegativeScoreUseCase {
    /**
     * This call takes the confirm body and the submit body together with msisdn, unlike the
     * separate submit and confirm calls.
     */
    suspend fun getDriverNegativeScore(
        msisdn: String, confirmObject: ConfirmNegativeScoreRequestBody, submitNegativeScoreRequestBody: SubmitNegativeScoreRequestBody
    ): Flow<ResponseState<ConfirmNegativeScoreEntity>>
    suspend fun submitDriverNegativeScore(
        submitNegativeScoreRequestBody: SubmitNegativeScoreRequestBody
    ): Flow<ResponseState<SubmitNegativeScoreEntity>>
    /**
     * Confirmation is keyed by submitId and msisdn plus the confirm body; the inquiry call takes
     * the same id pair without a body.
     */
    suspend fun confirmDriverNegativeScore(
        submitId:String,
        msisdn: String, confirmObject: ConfirmNegativeScoreRequestBody
    ): Flow<ResponseState<ConfirmNegativeScoreEntity>>
    suspend fun inquiryDriverNegativeScore(
        submitId:String,msisdn: String
    ): Flow<ResponseState<ConfirmNegativeScoreEntity>>
}
