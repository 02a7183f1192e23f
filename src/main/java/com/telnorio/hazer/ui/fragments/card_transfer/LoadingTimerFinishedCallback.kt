/*
 * Handles the end of the OTP request button's countdown. On true it clears the otpWasRequested
 * flag, restores the button's Normal style, resets its timer value and deletes the stored timer
 * for the source card.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log
import com.telnorio.hazer.ui.view.LoadingTimerButton.Companion.LoadingTimerButtonEnum

class LoadingTimerFinishedCallback(private val fragment: CardTransferPDPFragment) :
    (Boolean?) -> Unit {

    override fun invoke(p1: Boolean?) {
        Log.i(fragment.TAG, "loadingBtnTimerFinishedListener : $p1")
        // False leaves the button and the stored timer untouched.
        if (p1!!) {
            fragment.viewModel.otpWasRequested = false
            fragment.binding.getSecondPasswordBtn.changeStyle(LoadingTimerButtonEnum.Normal)
            fragment.binding.getSecondPasswordBtn.setLbTimerValue(fragment.viewModel.getTransferOtpTimer())
            fragment.viewModel.deleteFinishedOtpTimerFromLocal(fragment.viewModel.cardTransferModel.sourceCardNumber)
        }
    }

}
