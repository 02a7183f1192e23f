/*
 * Declares the domain contract for physical card issuance. One call submits an issuance request
 * and the other asks about past issuances. Each returns a Flow of ResponseState that wraps its
 * result entities.
 */
package com.telnorio.hazer.core.domain.physicalCard

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.physicalCard.InquiryIssuancePhysicalCardEntity
import com.telnorio.hazer.core.data.source.entity.physicalCard.IssuancePhysicalCardEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.physicalCard.IssuancePhysicalCardRequest
import kotlinx.coroutines.flow.Flow

interface PhysicalCardUseCase {
    suspend fun issuancePhysicalCard(issuancePhysicalCardRequest: IssuancePhysicalCardRequest): Flow<ResponseState<IssuancePhysicalCardEntity>>
    suspend fun inquiryPhysicalCardIssuance(): Flow<ResponseState<List<InquiryIssuancePhysicalCardEntity>>>
}
