/*
 * Lets a web game report a score: the page's integer argument is logged and handed unchanged to
 * the listener.
 */
package com.telnorio.hazer.ui.fragments.webview.jsInterfaces

import android.util.Log
import android.webkit.JavascriptInterface

class GameJsInterface(val listener: JsInterface) {
    private val TAG = GameJsInterface::class.java.simpleName

    interface JsInterface {
        fun setScore(score: Int)
    }

    @JavascriptInterface
    fun setScore(score: Int) {
        Log.i(TAG, "setScore: $score")
        listener.setScore(score)
    }
}
