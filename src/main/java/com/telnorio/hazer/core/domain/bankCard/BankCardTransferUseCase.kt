/*
 * Declares a check that returns, for a card number, a Boolean and two Long amounts.
 */
package com.telnorio.hazer.core.domain.bankCard

interface BankCardTransferUseCase {
    fun getTransferFromBankCardPossibilityAndMinimumAmount(bankCardNumber: String): Triple<Boolean, Long, Long>
}
