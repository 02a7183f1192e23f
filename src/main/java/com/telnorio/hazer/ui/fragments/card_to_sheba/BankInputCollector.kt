/*
 * Logs each bank-card input string under the fragment's tag, then sets it as the text of the
 * fragment's bank input field.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

internal class BankInputCollector(
    private val fragment: CardInfoFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Log.d(fragment.TAG, "initObservers: bankCardInput: $value")
        fragment.binding.bankInput.textInput.setText(value)
    }
}
