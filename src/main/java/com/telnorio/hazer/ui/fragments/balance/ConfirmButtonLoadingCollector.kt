/*
 * Passes every emitted Boolean, after logging it, straight to the confirm button's showLoading.
 */
package com.telnorio.hazer.ui.fragments.balance

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

class ConfirmButtonLoadingCollector(private val fragment: CardBalanceFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Log.i(fragment.TAG, "initObserves - confirmBtnShowLoading : $value ")
        fragment.binding.confirmBtn.showLoading(value)
    }
}
