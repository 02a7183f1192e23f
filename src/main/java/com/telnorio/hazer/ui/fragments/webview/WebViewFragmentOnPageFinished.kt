/*
 * Emits false on the view model's loading flow, then logs it.
 */
package com.telnorio.hazer.ui.fragments.webview

import android.util.Log

internal suspend fun WebViewFragment.markLoadingDoneOnPageFinished() {
    viewModel.loading.emit(false)
    Log.d(TAG, "onPageFinished: loading is false")
}
