/*
 * Exposes the repository's final payment inquiry for an id as a use-case flow, re-emitting each
 * ResponseState it yields unchanged. Because it uses the cold flow builder, the repository call
 * runs only when, and each time, the returned flow is collected.
 */
package com.telnorio.hazer.data.usecase.payments

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.payments.PaymentsFinalInquiryRepository
import com.telnorio.hazer.core.data.source.entity.payments.PaymentsFinalInquiryEntity
import com.telnorio.hazer.core.domain.payments.PaymentsFinalInquiryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaymentsFinalInquiryUseCaseImpl @Inject constructor(
    private val paymentsFinalInquiryRepository : PaymentsFinalInquiryRepository
) : PaymentsFinalInquiryUseCase{
    override suspend fun finalInquiry(id: String): Flow<ResponseState<PaymentsFinalInquiryEntity>> {
        return flow {
            paymentsFinalInquiryRepository.finalPaymentInquiry(id).collect {
                emit(it)
            }
        }
    }
}
