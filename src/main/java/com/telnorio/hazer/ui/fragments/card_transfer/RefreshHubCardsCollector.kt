/*
 * Reacts to each state of the hub-card refresh flow by updating the view model. On success it
 * stamps the request time, passes the cards to refreshId and ends loading for whichever calling
 * flow is flagged. Loading turns the flagged buttons' loading state on, while an error posts a
 * retry message and turns it off. The two booleans let one collector serve the confirmation flow,
 * the OTP-request flow, both or neither. With both false, only logging, the timestamp, refreshId
 * and the error message run.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshHubCardsCollector(
    private val viewModel: CardTransferPDPFragmentVM,
    private val fromConfirmationBSHFlow: Boolean,
    private val fromRequestOtpFlow: Boolean
) :
    FlowCollector<ResponseState<List<BankCardEntity>?>> {
    override suspend fun emit(value: ResponseState<List<BankCardEntity>?>) {
        when (value) {
            is ResponseState.Success -> {
                Log.d(
                    viewModel.TAG,
                    "refreshHubCards - getTransferCardsList - collected -> ResponseState.Success"
                )
                // The timestamp is set on every success, even when neither flag is set.
                viewModel.cardsRequestTime = System.currentTimeMillis()
                val cards = value.data as ArrayList<BankCardEntity>
                viewModel.refreshId(hubCards = cards)

                if (fromConfirmationBSHFlow) {
                    // Loading is cleared before the success signal, so observers see the button
                    // idle when they react to that signal.
                    viewModel._confirmBtnLoadingState.emit(false)
                    viewModel._confirmRefreshIdIsSuccess.emit(true)
                }

                if (fromRequestOtpFlow) {
                    viewModel._otpBtnLoadingState.emit(false)
                    viewModel._otpRefreshCardIdSuccessFully.emit(true)
                }
            }

            is ResponseState.Loading -> {
                Log.d(
                    viewModel.TAG,
                    "refreshHubCards - getTransferCardsList - collected -> ResponseState.Loading"
                )
                if (fromConfirmationBSHFlow) {
                    viewModel._confirmBtnLoadingState.emit(true)
                }
                if (fromRequestOtpFlow) {
                    viewModel._otpBtnLoadingState.emit(true)
                }
            }

            is ResponseState.Error -> {
                Log.d(
                    viewModel.TAG,
                    "refreshHubCards - getTransferCardsList - collected -> ResponseState.Error"
                )
                // This message is shown for every error, whatever flags are set.
                viewModel._showErrorMessage.emit(
                    "لطفا یک بار دیگر تلاش کنید"
                )
                if (fromConfirmationBSHFlow) {
                    viewModel._confirmBtnLoadingState.emit(false)
                }
                if (fromRequestOtpFlow) {
                    viewModel._otpBtnLoadingState.emit(false)
                }
            }

            else -> {}
        }
    }
}
