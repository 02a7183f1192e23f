/*
 * Exposes credit cancellation as a cold flow. The repository's cancelCredit flow is obtained and
 * collected only when the returned flow is collected, and each of its states is re-emitted
 * unchanged.
 */
package com.telnorio.hazer.data.usecase.credit

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.credit.CreditRepository
import com.telnorio.hazer.core.domain.credit.CancelCreditUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CancelCreditUseCaseImp @Inject constructor(
    private val creditRepository: CreditRepository
) :
    CancelCreditUseCase {
    override suspend fun cancelCredit(): Flow<ResponseState<*>> {
        return flow {
            creditRepository.cancelCredit().collect {
                emit(it)
            }
        }
    }


}
