/*
 * Declares OTP requests for bank cards, a lookup of a destination card owner's full name, and an
 * OTP timing value.
 */
package com.telnorio.hazer.core.domain.bankCard

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.DestinationBanCardFullNameEntity
import kotlinx.coroutines.flow.Flow

interface BankCardOtpUseCase {

    /**
     * isTransfer defaults to true, so calling this with no argument asks for the transfer case.
     */
    fun getTransferOtpTime(isTransfer: Boolean = true): Long

    /**
     * The request is an untyped Map<String, Any>, so required keys and value types are not checked
     * at compile time. The same holds for the two OTP calls below.
     */
    suspend fun getBankCardOtp(cardOtpRequest: Map<String, Any>): Flow<ResponseState<Any?>>

    /**
     * The entity is nullable, so a successful state may still carry no name.
     */
    suspend fun getOwnerCardFullName(
        cardId: String,
        destination: String
    ): Flow<ResponseState<DestinationBanCardFullNameEntity?>>

    suspend fun getBankCardOtpByCardIdWithTarget(cardOtpRequest: Map<String, Any>): Flow<ResponseState<Any?>>

    suspend fun getBankCardOtpByCardPanWithTarget(cardOtpRequest: Map<String, Any>): Flow<ResponseState<Any?>>

}
