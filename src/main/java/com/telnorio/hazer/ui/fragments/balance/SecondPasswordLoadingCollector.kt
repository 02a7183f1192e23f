/*
 * Maps each emitted Boolean onto the get-second-password button's style: true switches it to
 * Loading and false back to Normal. Repeated equal values just apply the same style again.
 */
package com.telnorio.hazer.ui.fragments.balance

import android.util.Log

import com.telnorio.hazer.ui.view.LoadingTimerButton.Companion.LoadingTimerButtonEnum

import kotlinx.coroutines.flow.FlowCollector

class SecondPasswordLoadingCollector(private val fragment: CardBalanceFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Log.i(fragment.TAG, "initObserves - otpBtnShowLoading : $value ")
        if (value) {
            fragment.binding.getSecondPasswordBtn.changeStyle(LoadingTimerButtonEnum.Loading)
        } else {
            fragment.binding.getSecondPasswordBtn.changeStyle(
                LoadingTimerButtonEnum.Normal
            )
        }
    }
}
