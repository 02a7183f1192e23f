/*
 * Resolves bank details from the shared app configuration and exposes the card-refund amount
 * limits. Card lookups compare the first six characters of the number, after it passes through an
 * AppUtils conversion, with each entry of every bank's panList. Code lookups match a bank by its
 * bankCode instead. Every method reads the configuration again through ConfigSharedUseCase on each
 * call, so its results follow whatever that use case returns at the time. When nothing matches, or
 * the matched field is null, the lookups return an empty string rather than null.
 */
package com.telnorio.hazer.data.usecase.config

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.config.CardTransferProvidersEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigBanksUseCase
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.util.AppUtils
import javax.inject.Inject

class ConfigBanksUseCaseImpl @Inject constructor(
    private val configSharedUseCase: ConfigSharedUseCase
) : ConfigBanksUseCase {

    private val TAG = ConfigBanksUseCaseImpl::class.java.simpleName

    /**
     * Returns true as soon as any bank's panList holds an entry equal to the first six characters
     * of the converted number. Banks whose panList is null are skipped, and an empty banks list
     * gives false.
     */
    override fun isPrefixBankCardNumberValid(cardNumber :String): Boolean {

        val banks = configSharedUseCase.getConfigFromMemoryOrLocal().banks ?: emptyList()
        val englishNumber = AppUtils.castPersianNumbersToEnglishNumbers(cardNumber)
        banks.forEach {
            it.panList?.forEach { bank ->
                if (englishNumber.substring(0,6) == bank) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * Uses the same prefix scan as isPrefixBankCardNumberValid, but inputs that are empty or
     * shorter than six characters return "" before substring runs. For example, "603799123"
     * matches a bank whose panList contains "603799" and yields that bank's imageUrl. If two banks
     * list the same prefix, the first in configuration order wins.
     */
    override fun getBankIcon(cardNumber :String): String {
        Log.d(TAG, "getBankIdByCardNumber: ")

        if (!cardNumber.isNullOrEmpty()) {
            if (cardNumber.length >= 6) {


                val mCardNumber = AppUtils.convertPersianNumberToEnglish(cardNumber)
                val banks = configSharedUseCase.getConfigFromMemoryOrLocal().banks ?: emptyList()

                banks.forEach {
                    it.panList?.forEach { bank ->
                        if (mCardNumber.substring(0,6) == bank) {
                            return it.imageUrl ?: ""
                        }
                    }
                }
            }
        }

        return ""
    }
    /**
     * Compares the argument exactly with each bank's bankCode. The first matching bank in list
     * order supplies its imageUrl, and "" is returned when none matches.
     */
    override fun getBankIconByBankCode(cardName :String): String {

        val banks = configSharedUseCase.getConfigFromMemoryOrLocal().banks ?: emptyList()

        val item = banks.firstOrNull {cardName == it.bankCode } ?: return ""

        Log.d(TAG, "getBankIconByTitle: ${item.imageUrl}")
        return item.imageUrl ?: ""

    }
    /**
     * Performs the same exact bankCode lookup as getBankIconByBankCode, but returns the bank's
     * title instead of its image.
     */
    override fun getBankNameByBankCode(bankCode :String): String {

        val banks = configSharedUseCase.getConfigFromMemoryOrLocal().banks ?: emptyList()

        val item = banks.firstOrNull {bankCode == it.bankCode } ?: return ""

        Log.d(TAG, "getBankIconByTitle: ${item.title}")
        return item.title ?: ""

    }
    /**
     * Runs the guarded prefix scan used by getBankIcon and returns the title of the first bank
     * whose panList holds the six-character prefix.
     */
    override fun getBankName(cardNumber :String): String {

        if (!cardNumber.isNullOrEmpty()) {
            if (cardNumber.length >= 6) {


                val mCardNumber = AppUtils.convertPersianNumberToEnglish(cardNumber)
                val banks = configSharedUseCase.getConfigFromMemoryOrLocal().banks ?: emptyList()

                banks.forEach {
                    it.panList?.forEach { other ->
                        if (mCardNumber.substring(0,6) == other) {
                            return it.title ?: ""
                        }
                    }
                }
            }
        }

        return ""
    }

    /**
     * Runs the guarded prefix scan and returns the matched bank's bankCode, a value that
     * getBankNameByBankCode and getBankIconByBankCode accept.
     */
    override fun getBankCodeByCardNumber(cardNumber :String): String {

        if (!cardNumber.isNullOrEmpty()) {
            if (cardNumber.length >= 6) {


                val mCardNumber = AppUtils.convertPersianNumberToEnglish(cardNumber)
                val banks = configSharedUseCase.getConfigFromMemoryOrLocal().banks ?: emptyList()

                banks.forEach {
                    it.panList?.forEach { other ->
                        if (mCardNumber.substring(0,6) == other) {
                            return it.bankCode ?: ""
                        }
                    }
                }
            }
        }

        return ""
    }


    override fun provideListOfActiveAndAvailableBanks(): List<CardTransferProvidersEntity> {
        return emptyList()
    }

    /**
     * The max, min and step getters each read one field of refundCoreConfig directly, with no
     * fallback, so their values come straight from the current configuration.
     */
    override fun getMaxCashOutAmount(): Long {
        Log.d(TAG, "getMaxCashOutAmount: ")
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.cardRefund.refundCoreConfig.maxAmount
    }
    override fun getMinCashOutAmount(): Long {
        Log.d(TAG, "getMinCashOutAmount: ")
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.cardRefund.refundCoreConfig.minAmount
    }
    override fun getStepCashOutAmount(): Long {
        Log.d(TAG, "getStepCashOutAmount: ")
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.cardRefund.refundCoreConfig.stepAmount
    }

    /**
     * Returns "" when the configuration carries no maxAmountError text.
     */
    override fun getMaxAmountErrorMessage(): String {
        Log.i(TAG, "getMaxAmountErrorMessage: ")
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.cardRefund.refundCoreConfig.maxAmountError ?: ""
    }



}
