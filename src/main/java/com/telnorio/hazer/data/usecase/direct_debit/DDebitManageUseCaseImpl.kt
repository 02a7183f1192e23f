/*
 * Deletes a direct-debit contract or switches its state, handing each repository result to a
 * collector object built with the outer flow's emitter, this use case and the contract id, plus
 * the request for a state change; what reaches the caller is whatever those collectors emit.
 */
package com.telnorio.hazer.data.usecase.direct_debit

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.direct_debit.DirectDebitRepository
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.SwitchContractStateReq
import com.telnorio.hazer.core.domain.direct_debit.DDebitManageUseCase
import com.telnorio.hazer.core.domain.direct_debit.DDebitUpdateLocalUseCase
import com.telnorio.hazer.core.domain.profile.GetProfileFromRemoteUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private const val TAG = "DDebitManageUseCaseImpl"

/**
 * profileUseCase is internal rather than private, so module code handed this instance, as the
 * collectors are, can call it.
 */
class DDebitManageUseCaseImpl @Inject constructor(
    private val repository: DirectDebitRepository,
    private val dDebitUpdateLocalUseCase: DDebitUpdateLocalUseCase,
    internal val profileUseCase: GetProfileFromRemoteUseCase,
) : DDebitManageUseCase {
    override suspend fun deleteContract(id: String): Flow<ResponseState<Any>> = flow {

        repository.deleteContract(id).collect(DeleteContractStateCollector(this, this@DDebitManageUseCaseImpl, id))
    }

    override suspend fun changeContractStatus(
        id: String,
        req: SwitchContractStateReq
    ): Flow<ResponseState<Any>> = flow {

        repository.changeContractStatus(id,req).collect(
            ChangeContractStatusStateCollector(this, this@DDebitManageUseCaseImpl, req, id)
        )
    }
}
