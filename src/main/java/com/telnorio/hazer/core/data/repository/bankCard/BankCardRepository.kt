/*
 * Declares the bank card operations of the data layer: card lookup, OTP requests, listing, adding,
 * updating and deleting cards, key and balance queries and owner name checks. Most suspend
 * functions return a Flow of ResponseState, so callers collect it and handle each state it emits.
 * getDestinationBankCards emits plain lists instead. The last two functions are ordinary calls
 * that return their values at once.
 */
package com.telnorio.hazer.core.data.repository.bankCard

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardAesSecurityKeyEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardBalanceEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.DestinationBanCardFullNameEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.IbnEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.UpdatedHubBankCardEntity
import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.NewOriginBankCardRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.bankCard.UpdateOriginBankCardRequest
import kotlinx.coroutines.flow.Flow

interface BankCardRepository {

    /**
     * Both arguments have defaults, so a caller can pass only the pan or only the id, by name.
     */
    suspend fun getIbn(pan: String = "", id: String = ""): Flow<ResponseState<IbnEntity>>

    /**
     * The three OTP calls take untyped maps whose keys the implementation decides. Their Flows
     * carry a star-projected ResponseState, so callers get no typed payload.
     */
    suspend fun getBankCardOtp(cardOtpRequest: Map<String, Any>): Flow<ResponseState<*>>

    suspend fun getBankCardOtpByCardIdWithTarget(cardOtpRequest: Map<String, Any>): Flow<ResponseState<*>>

    suspend fun getBankCardOtpByCardPanWithTarget(cardOtpRequest: Map<String, Any>): Flow<ResponseState<*>>

    suspend fun getOriginBankCards(): Flow<ResponseState<List<BankCardEntity>>>

    suspend fun getTransferBankCards(): Flow<ResponseState<List<BankCardEntity>>>

    /**
     * Emits bare lists, with no loading or error state wrapped around them.
     */
    suspend fun getDestinationBankCards(): Flow<List<DestinationCardEntity>>

    suspend fun addOriginBankCard(
        newOriginBankCardRequest: NewOriginBankCardRequest
    ): Flow<ResponseState<BankCardEntity>>

    suspend fun updateOriginBankCard(
        updateOriginBankCardRequest: UpdateOriginBankCardRequest
    ): Flow<ResponseState<BankCardEntity>>

    suspend fun updateTransferBankCard(
        updateOriginBankCardRequest: UpdatedHubBankCardEntity
    ): Flow<ResponseState<BankCardEntity>>

    suspend fun deleteOriginBankCard(bankCardId: String): Flow<ResponseState<*>>

    suspend fun getBankCardAesSecurityKey(
        bankCardId: String
    ): Flow<ResponseState<BankCardAesSecurityKeyEntity>>

    suspend fun getBankCardBalance(
        cvv2: String, secondPassword: String, bankCardId: String, amount: Long
    ): Flow<ResponseState<BankCardBalanceEntity>>

    suspend fun getOwnerCardFullName(cardId: String, destination: String): Flow<ResponseState<DestinationBanCardFullNameEntity>>

    /**
     * Not suspending: returns a Long at once, chosen by the isTransfer flag.
     */
    fun getTransferOtpTime(isTransfer: Boolean):Long


    /**
     * Returns three values at once for a card number, a Boolean followed by two Longs, read by
     * position.
     */
    fun getTransferFromBankCardPossibilityAndMinimumAmount(bankCardNumber: String):Triple<Boolean,Long,Long>
}
