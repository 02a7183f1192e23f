/*
 * Logs each caption under the fragment's tag, then sets it as the wage text view's text, replacing
 * what was shown.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

internal class CaptionCollector(
    private val fragment: CardInfoFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Log.d(fragment.TAG, "initObservers: caption: $value")
        fragment.binding.wageTv.setText(value)

    }
}
