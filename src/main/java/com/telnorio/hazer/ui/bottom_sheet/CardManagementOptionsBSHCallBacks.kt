package com.telnorio.hazer.ui.bottom_sheet

/**
 * Both methods get the card passed under BANK_CARD_ENTITY_KEY; without one neither is called.
 */
interface CardManagementOptionsBSHCallBacks<T> {
    fun onDeleteBankCard(card: T)
    fun onUpdateBankCard(card: T)
}
