/*
 * Declares a final inquiry that looks up a top-up result by id and returns it as a ResponseState
 * Flow.
 */
package com.telnorio.hazer.core.domain.topUp

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.topUp.TopUpInquiryEntity

import kotlinx.coroutines.flow.Flow

interface TopUpInquiryUseCase {
    suspend fun finalInquiry(
        id: String
    ): Flow<ResponseState<TopUpInquiryEntity>>
}
