/*
 * Cancels credit through one suspend call emitting untyped response states.
 */
package com.telnorio.hazer.core.domain.credit

import com.telnorio.hazer.core.data.ResponseState
import kotlinx.coroutines.flow.Flow

interface CancelCreditUseCase {
    suspend fun cancelCredit(): Flow<ResponseState<*>>
}
