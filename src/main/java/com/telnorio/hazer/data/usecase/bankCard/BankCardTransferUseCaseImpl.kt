/*
 * Answers, without suspending, whether a transfer from a given card number is possible together
 * with two Long amounts, by returning the repository's Triple as is.
 */
package com.telnorio.hazer.data.usecase.bankCard

import com.telnorio.hazer.core.data.repository.bankCard.BankCardRepository
import com.telnorio.hazer.core.domain.bankCard.BankCardTransferUseCase

import javax.inject.Inject

class BankCardTransferUseCaseImpl @Inject constructor(
    private val bankCardRepository: BankCardRepository
) : BankCardTransferUseCase {

    override fun getTransferFromBankCardPossibilityAndMinimumAmount(bankCardNumber: String): Triple<Boolean, Long, Long> {
        return bankCardRepository.getTransferFromBankCardPossibilityAndMinimumAmount(bankCardNumber)
    }
}
