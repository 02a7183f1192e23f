/*
 * Handles the initTimer OK click by logging it and running the fragment's back-press handling,
 * ignoring the Boolean argument.
 */
package com.telnorio.hazer.ui.fragments.webview

import android.util.Log

internal class InitTimerOkClick(private val fragment: WebViewFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        Log.i(fragment.TAG, "initTimer: ok button click")
        fragment.onBackPressed()
    }
}
