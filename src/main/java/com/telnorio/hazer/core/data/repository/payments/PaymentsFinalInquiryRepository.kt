/*
 * Declares a lookup of a payment's final status by reference id, streamed as ResponseState values.
 */
package com.telnorio.hazer.core.data.repository.payments

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.PaymentsFinalInquiryEntity
import kotlinx.coroutines.flow.Flow

interface PaymentsFinalInquiryRepository {
    suspend fun finalPaymentInquiry(refId: String): Flow<ResponseState<PaymentsFinalInquiryEntity>>
}
