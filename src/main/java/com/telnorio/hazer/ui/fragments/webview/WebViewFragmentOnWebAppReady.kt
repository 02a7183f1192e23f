/*
 * Ends the loading state by emitting false to viewModel.loading, then logs.
 */
package com.telnorio.hazer.ui.fragments.webview

import android.util.Log

internal suspend fun WebViewFragment.markLoadingDoneOnWebAppReady() {
    viewModel.loading.emit(false)
    Log.d(TAG, "onWebAppReady: loading is false")
}
