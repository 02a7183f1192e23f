/*
 * Exposes a card balance lookup to the domain layer by handing the CVV2, second password, card id
 * and amount straight to BankCardRepository and returning its Flow of ResponseState unchanged.
 */
package com.telnorio.hazer.data.usecase.bankCard

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.bankCard.BankCardRepository
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardBalanceEntity
import com.telnorio.hazer.core.domain.bankCard.BankCardBalanceUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class BankCardBalanceUseCaseImpl @Inject constructor(
    private val bankCardRepository: BankCardRepository,
) : BankCardBalanceUseCase {

    override suspend fun getBankCardBalance(
        cvv2: String,
        secondPassword: String,
        bankCardId: String,
        amount: Long
    ): Flow<ResponseState<BankCardBalanceEntity>> {
        // No validation happens here, so empty or malformed values reach the repository exactly as
        // given.
        return bankCardRepository.getBankCardBalance(cvv2, secondPassword, bankCardId, amount)
    }
}
