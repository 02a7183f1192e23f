/*
 * Covers transfer bank cards: listing them in two forms, adding one from a request, and inquiring
 * about or verifying a source card by its id. Every call suspends and returns a Flow of
 * ResponseState.
 */
package com.telnorio.hazer.core.domain.hub

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.hub.HubAddCardEntity
import com.telnorio.hazer.core.data.source.entity.hub.HubCardInquiryEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.hub.HubAddCardRequest

import kotlinx.coroutines.flow.Flow

interface HubUseCase {
    /**
     * Both list calls yield lists of BankCardEntity; only the method names tell the decoded
     * variant apart from the plain one.
     */
    suspend fun getDecodedTransferCardsList(): Flow<ResponseState<List<BankCardEntity>>>
    suspend fun getTransferCardsList(): Flow<ResponseState<List<BankCardEntity>>>
    suspend fun addTransferCard(hubAddCardRequest: HubAddCardRequest): Flow<ResponseState<HubAddCardEntity>>
    /**
     * The entity inside the ResponseState is nullable, so callers must handle a state that carries
     * no inquiry entity.
     */
    suspend fun inquirySourceCard(sourceBankCardId: String): Flow<ResponseState<HubCardInquiryEntity?>>
    /**
     * This call has the same nullable result type as the inquiry, plus a verifyResultDeepLink
     * string argument.
     */
    suspend fun verifyCard(sourceBankCardId: String, verifyResultDeepLink: String): Flow<ResponseState<HubCardInquiryEntity?>>
}
