/*
 * Collects the loading flag, storing it on the fragment and showing the loading animation while it
 * is true, hiding it otherwise.
 */
package com.telnorio.hazer.ui.fragments.webview

import android.util.Log

import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show

import kotlinx.coroutines.flow.FlowCollector

internal class WebViewFragmentLoadingCollector(
    private val fragment: WebViewFragment,
) : FlowCollector<Boolean> {
    /**
     * Runs once per emitted value, so each emission re-applies the visibility.
     */
    override suspend fun emit(value: Boolean) {
        Log.i(fragment.TAG, "onViewCreated: $value")
        fragment.isStillInLoading = value
        if (value == true) {
            fragment.binding.loadingAnimation.root.show()
        } else {
            fragment.binding.loadingAnimation.root.hide()
        }
    }
}
