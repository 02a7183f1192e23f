/*
 * Wraps each call to HubWebService in a cold Flow of ResponseState, so nothing is sent until the
 * flow is collected and each new collection repeats the request. Each method emits Loading, calls
 * the service, maps the body's result.data to an entity when present, then lets BaseRepository's
 * responseMapper build the final state from the raw response and that value.
 */
package com.telnorio.hazer.core.data.repository.hub

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.bankCard.toBankCardEntities
import com.telnorio.hazer.core.data.extension.hub.toHubAddCardEntity
import com.telnorio.hazer.core.data.extension.hub.toHubCardInquiryEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.hub.HubAddCardEntity
import com.telnorio.hazer.core.data.source.entity.hub.HubCardInquiryEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.hub.HubAddCardRequest
import com.telnorio.hazer.core.data.source.remote.webService.HubWebService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class HubRepositoryImpl @Inject constructor(
    private val service: HubWebService
) : BaseRepository(), HubRepository {
    override suspend fun addCardForCardTransfer(hubAddCardRequest: HubAddCardRequest): Flow<ResponseState<HubAddCardEntity>> =
        flow {
            try {
                emit(ResponseState.Loading)
                val response = service.addCardForCardTransfer(hubAddCardRequest)
                // Becomes null if the body, its result or its data is null; responseMapper gets
                // that null together with the response and decides the outcome.
                val result =
                    response.body()?.result?.data?.let { data -> data
                        .toHubAddCardEntity() }
                emit(responseMapper(response, result))
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }
        }

    /**
     * The target string is passed to the service unchanged, and the returned list is converted as
     * a whole.
     */
    override suspend fun getTransferCardsList(target: String): Flow<ResponseState<List<BankCardEntity>>> =
        flow {
            try {
                emit(ResponseState.Loading)
                val response = service.getTransferCardsList(target)
                val result =
                    response.body()?.result?.data?.let { data -> data.toBankCardEntities() }
                emit(responseMapper(response, result))
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }
        }

    /**
     * Follows the same Loading, call, map and error steps as the other two methods, keyed by
     * cardId.
     */
    override suspend fun inquirySourceCard(cardId: String): Flow<ResponseState<HubCardInquiryEntity>> =
        flow {
            try {
                emit(ResponseState.Loading)
                val response = service.inquirySourceCard(cardId)
                val result =
                    response.body()?.result?.data?.let { data -> data
                        .toHubCardInquiryEntity() }
                emit(responseMapper(response, result))
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
}
