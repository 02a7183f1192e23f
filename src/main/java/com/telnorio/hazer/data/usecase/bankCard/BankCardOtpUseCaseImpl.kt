/*
 * Bridges the domain's card OTP and recipient-name operations to BankCardRepository, where the
 * actual requests are made. Requests arrive as untyped maps and leave as repository flows, so key
 * names and value types are checked, if at all, by the repository.
 */
package com.telnorio.hazer.data.usecase.bankCard

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.bankCard.BankCardRepository
import com.telnorio.hazer.core.data.source.entity.bankCard.DestinationBanCardFullNameEntity
import com.telnorio.hazer.core.domain.bankCard.BankCardOtpUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Each method forwards to BankCardRepository without altering its request map or arguments.
 */
class BankCardOtpUseCaseImpl @Inject constructor(
    private val bankCardRepository: BankCardRepository,
    private val dataStoreHelper: DataStoreHelper,
) : BankCardOtpUseCase {

    private val TAG: String = BankCardOtpUseCaseImpl::class.java.simpleName

    /**
     * The return type is inferred from the repository method, so changing that signature silently
     * changes this override's type too.
     */
    override suspend fun getBankCardOtpByCardIdWithTarget(cardOtpRequest: Map<String, Any>) =
        bankCardRepository.getBankCardOtpByCardIdWithTarget(cardOtpRequest)

    override suspend fun getBankCardOtpByCardPanWithTarget(cardOtpRequest: Map<String, Any>) =
        bankCardRepository.getBankCardOtpByCardPanWithTarget(cardOtpRequest)

    override suspend fun getBankCardOtp(cardOtpRequest: Map<String, Any>): Flow<ResponseState<Any?>> =
        bankCardRepository.getBankCardOtp(cardOtpRequest = cardOtpRequest)

    /**
     * Looks up the holder's full name for a destination card, passing the source card id alongside
     * it.
     */
    override suspend fun getOwnerCardFullName(
        cardId: String,
        destination: String,
    ): Flow<ResponseState<DestinationBanCardFullNameEntity>> {
        return bankCardRepository.getOwnerCardFullName(cardId, destination)
    }

    /**
     * Unlike the other methods this is not suspend, so it can be called outside a coroutine.
     */
    override fun getTransferOtpTime(isTransfer: Boolean) =
        bankCardRepository.getTransferOtpTime(isTransfer)
}
