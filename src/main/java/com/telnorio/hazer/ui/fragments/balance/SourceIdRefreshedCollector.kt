/*
 * Whatever Boolean arrives, the collector logs it and then calls the fragment's
 * onInquiryBtnClicked, so every emission, false included, runs the inquiry action again.
 */
package com.telnorio.hazer.ui.fragments.balance

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

class SourceIdRefreshedCollector(private val fragment: CardBalanceFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Log.i(
            fragment.TAG,
            "initObserves - refreshSourceIdSuccessfully : $value "
        )
        fragment.onInquiryBtnClicked()
    }
}
