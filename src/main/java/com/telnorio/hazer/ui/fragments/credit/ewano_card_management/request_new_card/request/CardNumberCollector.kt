/*
 * Shows each non-empty card number from the flow in the card number view, formatted by
 * getCreditCardFormat; an empty number leaves the view unchanged.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.util.Log
import com.telnorio.hazer.extension.getCreditCardFormat
import kotlinx.coroutines.flow.FlowCollector

private class CardNumberCollector(val fragment: CreditCardReissueFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Log.i(fragment.TAG, "registerObserver cardNumberFlow collected -> : $value ")
        if (value.isNotEmpty()) {
            fragment.binding.cardNumberTv.text = value.getCreditCardFormat()
        }
    }
}
