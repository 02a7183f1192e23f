package com.telnorio.hazer.ui.bottom_sheet

import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.hub.HubAddCardEntity

interface CardTransferBshCallBacks {
    /**
     * Called with isFromBottomSheet to tell callers where the add request came from.
     */
    fun onAddHubCard(hubAddCardEntity: HubAddCardEntity, isFromBottomSheet: Boolean)
    fun onCardTransferBshDisMiss()
    fun onCardTransferBshTryAgain()
    fun onHubCardClick(bankCardEntity: BankCardEntity)
}
