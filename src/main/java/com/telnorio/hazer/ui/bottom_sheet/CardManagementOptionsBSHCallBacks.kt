package com.telnorio.hazer.ui.bottom_sheet

/**
 * Both methods get null when no card was passed under BANK_CARD_ENTITY_KEY.
 */
interface CardManagementOptionsBSHCallBacks<T> {
    fun onDeleteBankCard(card: T?)
    fun onUpdateBankCard(card: T?)
}
