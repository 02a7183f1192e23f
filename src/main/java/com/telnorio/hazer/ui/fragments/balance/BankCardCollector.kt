/*
 * Handles each emitted bank card, which may be null, by updating the card balance fragment; it
 * keeps no state beyond the fragment reference.
 */
package com.telnorio.hazer.ui.fragments.balance

import android.util.Log

import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.extension.ViewExtensions.setViewClickable

import kotlinx.coroutines.flow.FlowCollector

internal class BankCardCollector(private val fragment: CardBalanceFragment) :
    FlowCollector<BankCardEntity?> {
    override suspend fun emit(value: BankCardEntity?) {
        Log.i(fragment.TAG, "initObservers - bankCard is $value")
        if (value != null) {
            fragment.showSelectedBankCard(value)
        } else {
            // With no card to show, the expiration date field is set clickable instead.
            fragment.binding.expirationDateInputEdittext.setViewClickable(true)
        }
    }
}
