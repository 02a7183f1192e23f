/*
 * Defines one callback that passes a loading flag along with a fragment tag.
 */
package com.telnorio.hazer.ui.fragments.card_management

interface BankCardsManagementCallBacks {
    fun showLoading(show: Boolean, fragmentTag:String)
}
