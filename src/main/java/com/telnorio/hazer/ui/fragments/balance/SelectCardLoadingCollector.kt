/*
 * Shows loading for a card selection the user started, and opens the bank cards sheet once loading
 * ends.
 */
package com.telnorio.hazer.ui.fragments.balance

import android.util.Log

import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show

import kotlinx.coroutines.flow.FlowCollector

class SelectCardLoadingCollector(private val fragment: CardBalanceFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Log.i(fragment.TAG, "initObserves - isResponseIsLoading: $value ")
        // Values that arrive while no selection is pending are only logged.
        if (fragment.isSelectCardBtnClicked) {
            if (!value) {
                fragment.binding.loadingView.root.hide()
                fragment.showBankCardsBottomSheet()
                // Resetting the flag makes later values do nothing until the flag is set again.
                fragment.isSelectCardBtnClicked = false
            } else {
                fragment.binding.loadingView.root.show()
            }
        }
    }
}
