/*
 * Exposes the card-info fee and its commission caption, both read from the card-info section of
 * the shared app config.
 */
package com.telnorio.hazer.data.usecase.card_info

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.card_info.CardInfoUseCase
import javax.inject.Inject

class CardInfoUseCaseImpl @Inject constructor(
    private val configSharedUseCase: ConfigSharedUseCase
) : CardInfoUseCase {

    /**
     * The config is read once, when the object is built, so config changes made after that are not
     * seen by the getters.
     */
    private val config = configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.cardInfo

    override fun getCardInfoWage(): Long = config.cardInfoConfig.wage

    override fun getCardInfoCaption(): String = config.cardInfoConfig.commissionCaption

}
