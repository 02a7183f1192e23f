/*
 * Logs each incoming flag under the fragment's tag, then passes it unchanged to the fragment's
 * toggleLoading.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingCollector(
    private val fragment: CardInfoFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Log.d(fragment.TAG, "initObservers: isCardsRequested: $value")
        fragment.toggleLoading(value)
    }
}
