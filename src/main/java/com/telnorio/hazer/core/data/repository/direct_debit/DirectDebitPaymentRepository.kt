/*
 * Declares the direct debit payment call, which reports its progress and outcome as a Flow of
 * ResponseState values instead of a single return value.
 */
package com.telnorio.hazer.core.data.repository.direct_debit

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitPayRequestModel
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitPaymentEntity
import kotlinx.coroutines.flow.Flow

interface DirectDebitPaymentRepository {
    suspend fun pay(requestModel: DirectDebitPayRequestModel): Flow<ResponseState<DirectDebitPaymentEntity>>
}
