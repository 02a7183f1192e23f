/*
 * Switches the OTP request button between its Loading and Normal styles to match each emitted
 * loading flag.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log
import com.telnorio.hazer.ui.view.LoadingTimerButton.Companion.LoadingTimerButtonEnum
import kotlinx.coroutines.flow.FlowCollector

class OtpLoadingCollector(private val fragment: CardTransferPDPFragment) :
    FlowCollector<Boolean> {

    override suspend fun emit(loading: Boolean) {
        Log.i(fragment.TAG, "viewModel.otpBtnLoadingState.collect  : $loading")
        // Normal is applied on every false, even when the button was not loading.
        if (loading) {
            fragment.binding.getSecondPasswordBtn.changeStyle(LoadingTimerButtonEnum.Loading)
        } else {
            fragment.binding.getSecondPasswordBtn.changeStyle(LoadingTimerButtonEnum.Normal)
        }
    }

}
