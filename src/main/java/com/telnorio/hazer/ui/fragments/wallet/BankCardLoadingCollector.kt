/*
 * Reacts to a Boolean loading flag, but only while the fragment's isSelectCardBtnClicked is set:
 * true shows the loading view, false hides it and opens the bank-card bottom sheet.
 */
package com.telnorio.hazer.ui.fragments.wallet

import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.hide
import android.util.Log
import com.telnorio.hazer.extension.ViewExtensions
import kotlinx.coroutines.flow.FlowCollector

internal class BankCardLoadingCollector(private val fragment: CardRefundFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Log.i(fragment.TAG, "isResponseIsLoading: $value ")
        if (fragment.isSelectCardBtnClicked) {
            if (!value) {
                fragment.binding.loadingView.root.hide()
                fragment.showBankCardsBottomSheet()
                // Clearing the flag makes later emissions do nothing, so one click opens the sheet
                // only once.
                fragment.isSelectCardBtnClicked = false
            } else {
                fragment.binding.loadingView.root.show()
            }
        }
    }
}
