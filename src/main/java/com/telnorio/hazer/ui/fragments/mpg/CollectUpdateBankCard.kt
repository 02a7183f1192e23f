/*
 * Mirrors each bank-card update result from updateBankCardSharedFlow on the pay button: loading
 * starts its spinner, an error stops it and shows the error, and success only logs, leaving the
 * spinner unchanged.
 */
package com.telnorio.hazer.ui.fragments.mpg

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState

internal suspend fun MpgFragment.collectUpdateBankCard() {
    viewModel.updateBankCardSharedFlow.collect { result ->
        if (result is ResponseState.Success) {
            Log.d(TAG, "registerObservers: update : data: ${result.data}")
        } else if (result is ResponseState.Error) {
            binding.payButton.showLoading(false)
            showErrorMessage(result.localException)
            Log.e(TAG, "registerObservers: update error", result.localException)
        } else if (result is ResponseState.Loading) {
            binding.payButton.showLoading(true)
            Log.d(TAG, "registerObservers: update loading")
        }
    }
}
