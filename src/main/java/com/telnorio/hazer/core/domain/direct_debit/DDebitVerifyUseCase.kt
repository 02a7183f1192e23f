/*
 * Declares two checks on a direct-debit data string: a synchronous one that returns a
 * DDebitCallbackModel, and a suspend one that emits a ResponseState through a Flow.
 */
package com.telnorio.hazer.core.domain.direct_debit

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import kotlinx.coroutines.flow.Flow

interface DDebitVerifyUseCase {
    fun verifyAndGetCallbackModel(data:String):DDebitCallbackModel
    suspend fun verifyDDebitStatus(data: String): Flow<ResponseState<Any>>
}
