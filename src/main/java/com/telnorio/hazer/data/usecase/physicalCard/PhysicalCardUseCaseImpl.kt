/*
 * Exposes physical card issuance to the domain layer by passing each call straight to the injected
 * PhysicalCardRepository. Neither method adds logic, caching or state, so the returned Flows and
 * their ResponseState values come unchanged from the repository.
 */
package com.telnorio.hazer.data.usecase.physicalCard

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.physicalCard.PhysicalCardRepository
import com.telnorio.hazer.core.data.source.entity.physicalCard.InquiryIssuancePhysicalCardEntity
import com.telnorio.hazer.core.data.source.entity.physicalCard.IssuancePhysicalCardEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.physicalCard.IssuancePhysicalCardRequest
import com.telnorio.hazer.core.domain.physicalCard.PhysicalCardUseCase
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class PhysicalCardUseCaseImpl @Inject constructor(
    private val physicalCardRepository: PhysicalCardRepository
) : PhysicalCardUseCase{
    /**
     * Takes no arguments and returns the repository's flow of issuance inquiry results as a list.
     */
    override suspend fun inquiryPhysicalCardIssuance(): Flow<ResponseState<List<InquiryIssuancePhysicalCardEntity>>> {
       return physicalCardRepository.inquiryPhysicalCardIssuance()
    }

    override suspend fun issuancePhysicalCard(
        issuancePhysicalCardRequest: IssuancePhysicalCardRequest
    ): Flow<ResponseState<IssuancePhysicalCardEntity>> {
        return physicalCardRepository.issuancePhysicalCard(issuancePhysicalCardRequest)

    }
}
