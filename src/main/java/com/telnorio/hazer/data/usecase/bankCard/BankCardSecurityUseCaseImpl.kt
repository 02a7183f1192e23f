/*
 * Supplies the domain layer with a card's AES security key by passing the card id to
 * BankCardRepository and returning its ResponseState Flow without mapping.
 */
package com.telnorio.hazer.data.usecase.bankCard

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.bankCard.BankCardRepository
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardAesSecurityKeyEntity
import com.telnorio.hazer.core.domain.bankCard.BankCardSecurityUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class BankCardSecurityUseCaseImpl @Inject constructor(
    private val bankCardRepository: BankCardRepository
) : BankCardSecurityUseCase {

    override suspend fun getBankCardAesSecurityKey(bankCardId: String): Flow<ResponseState<BankCardAesSecurityKeyEntity>> {
        // Loading, error and success states come from the repository's flow unchanged.
        return bankCardRepository.getBankCardAesSecurityKey(bankCardId)
    }
}
