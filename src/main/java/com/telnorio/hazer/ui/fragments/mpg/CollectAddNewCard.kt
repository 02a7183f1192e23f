/*
 * Turns each add-new-card result from the view model into pay-button state: loading starts its
 * spinner, an error stops it and shows the error, and success is only logged.
 */
package com.telnorio.hazer.ui.fragments.mpg

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState

internal suspend fun MpgFragment.collectAddNewCard() {
    // Suspends until the flow completes; states outside these three branches change nothing.
    viewModel.addNewCard.collect { addCardResponse ->
        if (addCardResponse is ResponseState.Success) {
            Log.d(TAG, "registerObservers: add new card : data: ${addCardResponse.data}")
        } else if (addCardResponse is ResponseState.Error) {
            showErrorMessage(addCardResponse.localException)
            binding.payButton.showLoading(false)
            Log.e(TAG, "registerObservers: add new card error", addCardResponse.localException)
        } else if (addCardResponse is ResponseState.Loading) {
            binding.payButton.showLoading(true)
            Log.d(TAG, "registerObservers: add new card loading")
        }
    }
}
