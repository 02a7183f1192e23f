/*
 * Shows each emitted card number in cardNumberTv after getCreditCardFormat reformats it.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import android.util.Log
import com.telnorio.hazer.extension.getCreditCardFormat
import kotlinx.coroutines.flow.FlowCollector

internal class CardNumberFlowCollector(private val fragment: EwanoCardManagementFragment) :
    FlowCollector<String> {
    override suspend fun emit(cardNumber: String) {
        Log.i(fragment.TAG, "cardNumberFlow collected ")
        // An empty number leaves the text view unchanged instead of clearing it.
        if (cardNumber.isNotEmpty()) {
            fragment.binding.cardNumberTv.text = cardNumber.getCreditCardFormat()
        }
    }
}
