/*
 * Decides whether a card belongs to a bank that offers card info. It reads the app config, finds
 * the first bank whose PAN list contains the card's first six characters, and returns true only if
 * that bank's code is one of the card-info provider bank ids.
 */
package com.telnorio.hazer.data.usecase.card_info

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.card_info.CardInfoBankAvailabilityUseCase
import javax.inject.Inject

class CardInfoBankAvailabilityUseCaseImpl @Inject constructor(
    private val configSharedUseCase: ConfigSharedUseCase
) : CardInfoBankAvailabilityUseCase {

    override fun checkBankAvailability(input: String): Boolean {
        val config = configSharedUseCase.getConfigFromMemoryOrLocal()
        // An input shorter than six characters is used whole, so "1234" is matched as "1234".
        val prefix = input.take(6)
        val bankId = config.configuration.coreServices.cardInfo.cardInfoConfig.providers.map { it.bankId }.toHashSet()
        // Banks with a null panList are skipped, and when several banks list the same prefix, the
        // first one in config order wins.
        val matchedBank = config.banks.firstOrNull { prefix in (it.panList ?: return@firstOrNull false) }
        // There is no matching bank or the bank code is null, so the result is false.
        return matchedBank?.bankCode?.let { it in bankId } ?: false
    }

}
