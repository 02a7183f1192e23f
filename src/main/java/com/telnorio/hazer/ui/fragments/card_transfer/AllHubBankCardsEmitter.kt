/*
 * Publishes one card-list response state to the view model's _allHubBankCards unchanged, whatever
 * its kind, and then logs it.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity

internal class AllHubBankCardsEmitter(
    private val vm: CardTransferFragmentVM,
    private val state: ResponseState<List<BankCardEntity>>,
) {
    suspend operator fun invoke () {
        vm._allHubBankCards.emit(state)
        Log.i(vm.TAG, "getTransferCardsList in FG -> $state")
    }
}
