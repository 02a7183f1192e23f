/*
 * Whatever Boolean arrives, the collector logs it and then calls the fragment's
 * onGetOtpButtonClicked, so every emission, false included, repeats that action.
 */
package com.telnorio.hazer.ui.fragments.balance

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

class OtpRefreshedCollector(private val fragment: CardBalanceFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Log.i(
            fragment.TAG,
            "initObserves - otpBtnRefreshSourceIdSuccessfully : $value "
        )
        fragment.onGetOtpButtonClicked()
    }
}
