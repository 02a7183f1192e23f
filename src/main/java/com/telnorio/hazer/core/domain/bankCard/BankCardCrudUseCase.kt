/*
 * Declares listing, adding, updating and deleting bank cards, plus two synchronous card-number
 * string helpers. Every card operation suspends and returns a flow, but the flows differ in shape.
 */
package com.telnorio.hazer.core.domain.bankCard

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.UpdatedHubBankCardEntity
import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.NewOriginBankCardRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.UpdateOriginBankCardRequest
import kotlinx.coroutines.flow.Flow

interface BankCardCrudUseCase {
    suspend fun getOriginBankCards(): Flow<ResponseState<List<BankCardEntity>>>

    /**
     * A separate call from getOriginBankCards with the same result type; which cards each one
     * includes is up to the implementation.
     */
    suspend fun getAllOriginBankCards(): Flow<ResponseState<List<BankCardEntity>>>

    suspend fun getTransferBankCards(): Flow<ResponseState<List<BankCardEntity>>>

    /**
     * Unlike the other lists, this flow carries no ResponseState, so it cannot signal loading or
     * errors. Its items may be null.
     */
    suspend fun getDestinationBankCards(): Flow<List<DestinationCardEntity?>>

    /**
     * Add and update emit a nullable card, so a successful state may still carry no card.
     */
    suspend fun addOriginBankCard(newOriginBankCardRequest: NewOriginBankCardRequest): Flow<ResponseState<BankCardEntity?>>
    suspend fun updateOriginBankCard(updateOriginBankCardRequest: UpdateOriginBankCardRequest): Flow<ResponseState<BankCardEntity?>>
    /**
     * Takes an UpdatedHubBankCardEntity even though its parameter name matches the origin update
     * request.
     */
    suspend fun updateTransferBankCard(updateOriginBankCardRequest: UpdatedHubBankCardEntity): Flow<ResponseState<BankCardEntity?>>
    /**
     * Emits an untyped nullable payload, so callers can rely only on the response state itself.
     */
    suspend fun deleteOriginBankCard(bankCardId: String): Flow<ResponseState<Any?>>

    /**
     * These helpers need no coroutine, unlike the card operations above.
     */
    fun formatBankCardNumber(cardNumber: String): String

    fun removeBankCardNumberSpaces(cardNumber: String): String
}
