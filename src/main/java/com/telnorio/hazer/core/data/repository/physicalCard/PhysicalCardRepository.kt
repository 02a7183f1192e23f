/*
 * Defines the data-layer contract for physical cards: inquiring about issuances and requesting a
 * new card, each returned as a flow of response states.
 */
package com.telnorio.hazer.core.data.repository.physicalCard

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.physicalCard.InquiryIssuancePhysicalCardEntity
import com.telnorio.hazer.core.data.source.entity.physicalCard.IssuancePhysicalCardEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.physicalCard.IssuancePhysicalCardRequest
import kotlinx.coroutines.flow.Flow

interface PhysicalCardRepository {

    /**
     * Takes no input and reports its result as a list of inquiry entities wrapped in a response
     * state.
     */
    suspend fun inquiryPhysicalCardIssuance(): Flow<ResponseState<List<InquiryIssuancePhysicalCardEntity>>>

    suspend fun issuancePhysicalCard(
        issuancePhysicalCardRequest: IssuancePhysicalCardRequest,
    ): Flow<ResponseState<IssuancePhysicalCardEntity>>

}
