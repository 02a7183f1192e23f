/*
 * Declares direct-debit contract management by id: switching a contract's state with a request
 * body, or deleting it. Each emits a ResponseState of Any through a Flow.
 */
package com.telnorio.hazer.core.domain.direct_debit

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.SwitchContractStateReq
import kotlinx.coroutines.flow.Flow

interface DDebitManageUseCase {
    suspend fun changeContractStatus(id : String , req: SwitchContractStateReq):Flow<ResponseState<Any>>
    suspend fun deleteContract(id : String) : Flow<ResponseState<Any>>
}
