/*
 * Exposes the credit SIM status as a flow of response states that wrap a CreditSimStatus.
 */
package com.telnorio.hazer.core.domain.credit

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.CreditSimStatus
import kotlinx.coroutines.flow.Flow

interface CreditSimStatusUseCase {
    suspend fun getSimStatus(): Flow<ResponseState<CreditSimStatus>>
}
