/*
 * Mirrors each random-key result from the view model on the pay button: loading starts its
 * spinner, an error stops it and shows the error, and success is only logged, leaving the spinner
 * as it was.
 */
package com.telnorio.hazer.ui.fragments.mpg

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState

internal suspend fun MpgFragment.collectRandomKey() {
    viewModel.randomKey.collect { result ->
        if (result is ResponseState.Success) {
            Log.d(TAG, "registerObservers:  random key : data: ${result.data}")
        } else if (result is ResponseState.Error) {
            binding.payButton.showLoading(false)
            showErrorMessage(result.localException)
            Log.e(TAG, "registerObservers: random key error", result.localException)
        } else if (result is ResponseState.Loading) {
            binding.payButton.showLoading(true)
            Log.d(TAG, "registerObservers: random key loading")
        }
    }
}
