/*
 * Declares card-transfer operations: listing transfer cards for a target string, adding a card
 * from a request model, and inquiring a source card by id. Each suspend method returns a flow of
 * ResponseState wrapping the resulting entity.
 */
package com.telnorio.hazer.core.data.repository.hub

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.hub.HubAddCardEntity
import com.telnorio.hazer.core.data.source.entity.hub.HubCardInquiryEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.hub.HubAddCardRequest

import kotlinx.coroutines.flow.Flow

interface HubRepository {
    suspend fun getTransferCardsList(target: String): Flow<ResponseState<List<BankCardEntity>>>
    suspend fun addCardForCardTransfer(hubAddCardRequest: HubAddCardRequest): Flow<ResponseState<HubAddCardEntity>>
    suspend fun inquirySourceCard(cardId: String): Flow<ResponseState<HubCardInquiryEntity>>
}
