/*
 * Wraps each direct-debit web service call in a cold flow that first emits Loading, then emits the
 * response passed through responseMapper with the extracted data, or emits an Error built by
 * errorMapper if anything throws. All four methods share this shape and differ only in the
 * request, the data type and whether the data is mapped to an entity. The request runs only when a
 * collector starts the flow, and each new collection repeats it.
 */
package com.telnorio.hazer.core.data.repository.direct_debit

import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.ResponseState.Error
import com.telnorio.hazer.core.data.ResponseState.Loading
import com.telnorio.hazer.core.data.extension.direct_debit.toActivateContractEntity
import com.telnorio.hazer.core.data.extension.direct_debit.toUpdateContractEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.direct_debit.ActivateContractEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.UpdateContractEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.ActivateContractReq
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.SwitchContractStateReq
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.UpdateContractReq
import com.telnorio.hazer.core.data.source.remote.webService.DirectDebitWebService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class DirectDebitRepositoryImpl @Inject constructor(
    private val debitWebService: DirectDebitWebService,
    private val dispatcher: CoroutineDispatchers
) : BaseRepository(), DirectDebitRepository {

    override suspend fun activateContract(req: ActivateContractReq): Flow<ResponseState<ActivateContractEntity>> {
        return flow {
            try {
                // Loading comes before the request, so a collector that sees a failure receives
                // Loading first and then Error.
                emit(Loading)
                val response = debitWebService.activateContract(req)
                // The safe-call chain gives null if the body, result or data is missing, and that
                // null is still handed to responseMapper instead of being treated as a failure
                // here.
                val entity = response.body()?.result?.data?.toActivateContractEntity()
                emit(response.responseMapper(entity))
            } catch (exception: Exception) {
                // An exception from the call or from the mapping ends the flow with a single Error
                // and is not rethrown to the collector.
                emit(Error(exception.errorMapper()))
            }
        }.flowOn(dispatcher.ioDispatchers())
    }

    override suspend fun updateContract(req: UpdateContractReq, id: String): Flow<ResponseState<UpdateContractEntity>> {
        return flow {
            try {
                emit(Loading)
                val response = debitWebService.updateContract(req, id)
                val entity = response.body()?.result?.data?.toUpdateContractEntity()
                emit(response.responseMapper(entity))
            } catch (exception: Exception) {
                emit(Error(exception.errorMapper()))
            }
        }.flowOn(dispatcher.ioDispatchers())
    }

    override suspend fun deleteContract(id: String): Flow<ResponseState<Any>> {
        return flow {
            try {
                emit(Loading)
                val response = debitWebService.deleteContract(id)
                // The data is passed on unmapped.
                val entity = response.body()?.result?.data
                emit(response.responseMapper(entity))
            } catch (exception: Exception) {
                emit(Error(exception.errorMapper()))
            }
        }.flowOn(dispatcher.ioDispatchers())
    }

    override suspend fun changeContractStatus(id:String, req: SwitchContractStateReq): Flow<ResponseState<Any>> {
        return flow {
            try {
                emit(Loading)
                val response = debitWebService.changeContractStatus(id, req)
                // Like deleteContract, the data is passed on as returned, so collectors get it
                // typed only as Any.
                val entity = response.body()?.result?.data
                emit(response.responseMapper(entity))
            } catch (exception: Exception) {
                emit(Error(exception.errorMapper()))
            }
        }.flowOn(dispatcher.ioDispatchers())
    }
}
