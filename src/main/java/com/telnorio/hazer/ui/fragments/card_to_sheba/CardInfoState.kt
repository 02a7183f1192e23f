/*
 * An immutable snapshot of the card_to_sheba screen, holding card input, button flags, the
 * bank-card and IbnEntity response states, and dialog content.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.IbnEntity
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity

/**
 * Nullable Booleans default to null, giving a third value apart from true and false. Both response
 * states start null, and timeCardsFetched starts at 0.
 */
data class CardInfoState(
    val wage : Long? = null ,
    val caption : String? = "",
    val cardNumber : String = "",
    val buttonState : Boolean = false,
    val bankAvailability : Boolean? = null,
    val navigateToPayment : Boolean? = null,
    val isCardsRequested : Boolean = false,
    val isButtonEnabled : Boolean = false,
    val bankCardsState : ResponseState<List<BankCardEntity>>? = null,
    val currentCardNumber: String = "",
    val shebaState : ResponseState<IbnEntity>? = null,
    val bankCardInput : BankCardEntity? = null,
    val timeCardsFetched: Long = 0L,
    val informationDialogEntity : InformationDialogEntity = InformationDialogEntity(),
    val userRequestedCards: Boolean? = null
)
