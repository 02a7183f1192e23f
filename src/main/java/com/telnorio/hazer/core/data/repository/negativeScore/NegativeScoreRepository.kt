package com.telnorio.hazer.core.data.repository.negativeScore

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.shayrad.ConfirmNegativeScoreEntity
import com.telnorio.hazer.core.data.source.entity.shayrad.SubmitNegativeScoreEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.shairad.ConfirmNegativeScoreRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.shairad.SubmitNegativeScoreRequestBody

import kotlinx.coroutines.flow.Flow

/**
 * Negative Score repository
 * This interface is responsible for handling data related to Negative Score operations.
 */
interface NegativeScoreRepository {

    /**
     * Asynchronously fetches the Negative Score information.
     * @param id The ID of the Negative Score (optional).
     * @param msisdn The msisdn associated with the Negative Score (optional).
     * @return Flow<ResponseState<ConfirmNegativeScoreEntity>> A Flow emitting a ResponseState containing the ConfirmNegativeScoreEntity.
     */
    suspend fun inquiryNegativeScore(id: String, msisdn: String,): Flow<ResponseState<ConfirmNegativeScoreEntity>>

    /**
     * Submits a request to confirm negative score.
     * @param id The ID of the confirmation (optional).
     * @param msisdn The msisdn associated with the confirmation (optional).
     * @param confirmObject The request body containing the confirm negative score data.
     * @return Flow<ResponseState<ConfirmNegativeScoreEntity>> A Flow emitting a ResponseState containing the ConfirmNegativeScoreEntity.
     */
    suspend fun confirmNegativeScore(
        id: String,
        msisdn: String,
        confirmObject: ConfirmNegativeScoreRequestBody
    ): Flow<ResponseState<ConfirmNegativeScoreEntity>>

    /**
     * Submits a request to record negative score.
     * @param submitObject The request body containing the submit negative score data.
     * @return Flow<ResponseState<SubmitNegativeScoreEntity>> A Flow emitting a ResponseState containing the SubmitNegativeScoreEntity.
     */
    suspend fun submitNegativeScore(submitObject: SubmitNegativeScoreRequestBody):Flow<ResponseState<SubmitNegativeScoreEntity>>
}
