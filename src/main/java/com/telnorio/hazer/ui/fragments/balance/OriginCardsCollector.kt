/*
 * Drives the origin card request's UI from its response state. Loading shows the overlay and sets
 * the view model's loading flag. Success and Error both clear the flag, record the outcome and
 * open the bank cards bottom sheet before hiding the overlay. On success, the view model's
 * originCards list is replaced with the returned cards before refreshSourceIdIfNeeded runs, so
 * that call sees the new list. Any other state is ignored.
 */
package com.telnorio.hazer.ui.fragments.balance

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class OriginCardsCollector(private val fragment: CardBalanceFragment) :
    FlowCollector<ResponseState<List<BankCardEntity>>> {
    override suspend fun emit(value: ResponseState<List<BankCardEntity>>) {
        val originCardsList = value
        if (originCardsList is ResponseState.Success) {
            Log.i(
                fragment.TAG,
                "getOriginBankCards - originCardsList - ResponseState.Success"
            )
            fragment.viewModel.apply {
                // The request time is stamped only on success; Error resets it to 0.
                originCardsRequestTime = System.currentTimeMillis()
                originCardsRequestErrorStatus = false
                isLoadingOriginCardsApiCall.emit(false)
                originCards.apply {
                    clear()
                    // Clearing first means the list holds only this response's cards, never
                    // duplicates from an earlier one.
                    addAll(originCardsList.data as ArrayList<BankCardEntity>)
                }
                refreshSourceIdIfNeeded()
            }
            fragment.apply {
                showBankCardsBottomSheet()
                binding.loadingView.root.hide()
            }
        } else if (originCardsList is ResponseState.Loading) {
            Log.i(fragment.TAG, "initObserves - originCardsList - ResponseState.Loading")
            fragment.binding.loadingView.root.show()
            fragment.viewModel.isLoadingOriginCardsApiCall.emit(true)
        } else if (originCardsList is ResponseState.Error) {
            Log.i(fragment.TAG, "initObserves - originCardsList - ResponseState.Error")
            fragment.viewModel.apply {
                originCardsRequestTime = 0L
                originCardsRequestErrorStatus = true
                isLoadingOriginCardsApiCall.emit(false)
            }
            fragment.apply {
                showBankCardsBottomSheet()
                // On error the overlay is hidden 100 ms after the sheet is shown, while success
                // hides it at once.
                delay(100)
                binding.loadingView.root.hide()
            }
        }
    }
}
