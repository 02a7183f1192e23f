/*
 * Gives domain callers the MciSimCardCreditEntity for a mobile number by delegating to the
 * injected MciSimCardRepository, adding no logic of its own.
 */
package com.telnorio.hazer.data.usecase.mciSimCard

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.mciSimCard.MciSimCardRepository
import com.telnorio.hazer.core.data.source.entity.mciSimCard.MciSimCardCreditEntity
import com.telnorio.hazer.core.domain.mciSimCard.MciSimCardUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MciSimCardUseCaseImpl @Inject constructor(
    private val mciSimCardRepository: MciSimCardRepository
):MciSimCardUseCase {

    /**
     * The mobile number is passed on unchecked, and the repository's flow is returned unchanged.
     */
    override suspend fun getMciSimCardCredit(mobileNumber: String): Flow<ResponseState<MciSimCardCreditEntity>> {
        return mciSimCardRepository.getMciSimCardCredit(mobileNumber)
    }

}
