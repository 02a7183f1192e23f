/*
 * A true emission runs the fragment's OTP request logic, and a false one is only logged.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class OtpRefreshCollector(private val fragment: CardTransferPDPFragment) :
    FlowCollector<Boolean> {

    override suspend fun emit(isSuccess: Boolean) {
        Log.i(fragment.TAG, "viewModel.otpRefreshIdIsSuccess.collected -> $isSuccess")
        // Every true value repeats the request.
        if (isSuccess) {
            fragment.requestOtpLogic()
        }
    }

}
