/*
 * Turns each (request type, card-list result) pair from the originCards flow into fragment UI
 * calls. Loading turns the loading indicator on. Success and Error both call the fragment handler
 * matching the request type and then turn loading off. On Error, the error message is shown before
 * that handler runs, so the requested step still proceeds after a failed fetch.
 */
package com.telnorio.hazer.ui.fragments.mpg

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.ui.fragments.mpg.MpgViewModel.Companion.BankCardRequestType
import kotlinx.coroutines.flow.FlowCollector

internal class OriginCardsCollector(
    private val fragment: MpgFragment
) : FlowCollector<Pair<MpgViewModel.Companion.BankCardRequestType, ResponseState<List<BankCardEntity>>>> {

    override suspend fun emit(value: Pair<MpgViewModel.Companion.BankCardRequestType, ResponseState<List<BankCardEntity>>>) {
        val (requestType, result) = value
        Log.i(fragment.TAG, "startCollectingOriginCards: requestType is ${requestType.name}")

        when (result) {
            is ResponseState.Success -> {
                // NORMAL opens the card selection sheet, while OTP and PAY rerun the matching
                // button handlers.
                when (requestType) {
                    BankCardRequestType.NORMAL -> fragment.showCardSelectionBottomSheet()
                    BankCardRequestType.OTP -> fragment.onOtpButtonClicked()
                    BankCardRequestType.PAY -> fragment.onPayButtonClicked()
                    else -> {}
                }
                // Loading is cleared only after the handler has returned, so the indicator stays
                // up while the handler runs.
                fragment.showLoading(false)
                Log.d(fragment.TAG, "startCollectingOriginCards: success by this data -> ${result.data}")
            }

            is ResponseState.Error -> {
                // The error is reported first, then the flow continues the same way as on success.
                fragment.showErrorMessage(result.localException)
                when (requestType) {
                    BankCardRequestType.NORMAL -> fragment.showCardSelectionBottomSheet()
                    BankCardRequestType.OTP -> fragment.onOtpButtonClicked()
                    BankCardRequestType.PAY -> fragment.onPayButtonClicked()
                    else -> {}
                }
                fragment.showLoading(false)
                Log.e(fragment.TAG, "startCollectingOriginCards: error", result.localException)
            }

            // Loading is matched by value rather than with is, so it is a single object rather
            // than a class.
            ResponseState.Loading -> {
                fragment.showLoading(true)
                Log.d(fragment.TAG, "startCollectingOriginCards: loading")
            }
        }
    }
}
