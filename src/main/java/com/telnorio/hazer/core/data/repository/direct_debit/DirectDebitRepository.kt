/*
 * Declares the direct debit contract operations: activate, update, delete and change status. Each
 * one returns a Flow of ResponseState. Delete and status change are typed with Any, so callers get
 * no specific result entity from them.
 */
package com.telnorio.hazer.core.data.repository.direct_debit

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.direct_debit.ActivateContractEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.UpdateContractEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.ActivateContractReq
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.SwitchContractStateReq
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.UpdateContractReq
import kotlinx.coroutines.flow.Flow

interface DirectDebitRepository {
    suspend fun activateContract(req: ActivateContractReq): Flow<ResponseState<ActivateContractEntity>>
    /**
     * Update, delete and status change take the contract id as a separate argument rather than
     * inside a request object.
     */
    suspend fun updateContract(req: UpdateContractReq, id: String): Flow<ResponseState<UpdateContractEntity>>
    suspend fun deleteContract(id: String): Flow<ResponseState<Any>>
    suspend fun changeContractStatus(
        id: String,
        req: SwitchContractStateReq
    ): Flow<ResponseState<Any>>
}
