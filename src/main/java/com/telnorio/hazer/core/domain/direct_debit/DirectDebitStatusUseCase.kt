/*
 * Exposes the direct-debit state as a Flow, though getStatus itself is not a suspend function.
 */
package com.telnorio.hazer.core.domain.direct_debit

import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import kotlinx.coroutines.flow.Flow

interface DirectDebitStatusUseCase {
    fun getStatus(): Flow<DirectDebitState>
}
