/*
 * Each state of the origin-card request becomes view-model state: Loading raises the loading flag,
 * Success replaces the card list, stamps the request time and clears the error flag, and Error
 * zeroes the time and sets that flag. The confirm and OTP refresh flows hear true or false only
 * when refreshMode is set together with their own button flag.
 */
package com.telnorio.hazer.ui.fragments.balance

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Background load of the origin cards: the view model's list, request time and flags are kept, and
 * a refresh asked for by the confirm or OTP button tells that button the card ids are fresh.
 */
class OriginBankCardsCollector(
    private val viewModel: CardBalanceFragmentVM,
    private val refreshMode: Boolean,
    private val fromConfirmBtn: Boolean,
    private val fromOtpBtn: Boolean,
) : FlowCollector<ResponseState<List<BankCardEntity>>> {
    override suspend fun emit(value: ResponseState<List<BankCardEntity>>) {
        // Every field write and flow emission below runs on the main dispatcher, and emit suspends
        // until the block ends, so the next state waits for this one.
        withContext(viewModel.coroutineDispatchers.mainDispatchers()) {
            Log.i(viewModel.TAG, "getOriginBankCards (background): $value")
            when (value) {
                is ResponseState.Loading -> viewModel.isLoadingOriginCardsApiCall.emit(true)
                is ResponseState.Success -> {
                    // On Error this is reset to 0L, so after a failure it no longer holds the last
                    // success time.
                    viewModel.originCardsRequestTime = System.currentTimeMillis()
                    viewModel.originCardsRequestErrorStatus = false
                    // The list is cleared and refilled in place, so holders of this same list
                    // object see the new cards; null data leaves it empty.
                    viewModel.originCards.apply {
                        clear()
                        addAll(value.data ?: emptyList())
                    }
                    // Runs after the refill so it sees the new cards, and before the button flows
                    // report success.
                    viewModel.refreshSourceIdIfNeeded()
                    viewModel.isLoadingOriginCardsApiCall.emit(false)
                    // With both button flags set, both flows get the result.
                    if (refreshMode && fromConfirmBtn) viewModel._refreshSourceIdSuccessfully.emit(true)
                    if (refreshMode && fromOtpBtn) viewModel._otpBtnRefreshSourceIdSuccessfully.emit(true)
                }
                is ResponseState.Error -> {
                    viewModel.originCardsRequestTime = 0L
                    viewModel.originCardsRequestErrorStatus = true
                    viewModel.isLoadingOriginCardsApiCall.emit(false)
                    if (refreshMode && fromConfirmBtn) viewModel._refreshSourceIdSuccessfully.emit(false)
                    if (refreshMode && fromOtpBtn) viewModel._otpBtnRefreshSourceIdSuccessfully.emit(false)
                }
            }
        }
    }
}
