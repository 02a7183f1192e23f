/*
 * Declares bank lookups keyed by card number or bank code, cash-out amount limits, and the list of
 * banks usable for card transfers.
 */
package com.telnorio.hazer.core.domain.appConfig

import com.telnorio.hazer.core.data.source.entity.config.CardTransferProvidersEntity

interface ConfigBanksUseCase {
    fun isPrefixBankCardNumberValid(cardNumber: String): Boolean

    fun getBankIcon(cardNumber: String): String

    fun getBankIconByBankCode(cardName: String): String

    fun getBankName(cardNumber: String): String

    fun getBankNameByBankCode(bankCode: String): String

    fun getBankCodeByCardNumber(cardNumber: String): String

    /**
     * The minimum, maximum and step amounts are Long values, so limits and steps can be compared
     * on whole units without floating-point rounding.
     */
    fun getMinCashOutAmount(): Long

    fun getMaxCashOutAmount(): Long

    fun getStepCashOutAmount(): Long

    fun getMaxAmountErrorMessage(): String

    /**
     * Returns a plain list rather than a flow, so callers get one snapshot of the active banks.
     */
    fun provideListOfActiveAndAvailableBanks(): List<CardTransferProvidersEntity>

}
