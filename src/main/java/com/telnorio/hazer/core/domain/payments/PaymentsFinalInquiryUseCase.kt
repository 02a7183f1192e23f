package com.telnorio.hazer.core.domain.payments

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.PaymentsFinalInquiryEntity

import kotlinx.coroutines.flow.Flow

/**
 * Final status check of a payment by its id.
 */
interface PaymentsFinalInquiryUseCase {
    suspend fun finalInquiry(id: String): Flow<ResponseState<PaymentsFinalInquiryEntity>>
}
