/*
 * Reports the result of a web page's close call to a Kotlin listener, once per instance: the first
 * call counts as success only when the status string is exactly "0", and any later calls are
 * ignored.
 */
package com.telnorio.hazer.ui.fragments.webview.jsInterfaces

import android.util.Log
import android.webkit.JavascriptInterface

class DirectDebitJsInterface(
    val listener: JavaScriptInterfaceListener,
    private var closeCalled: Boolean = false
){
    private val TAG = "DirectDebitJsInterface"

    interface JavaScriptInterfaceListener {

        fun connectToAccountSuccessfully()

        fun connectToAccountFailed()
    }


    @JavascriptInterface
    fun close(status: String) {
        Log.d(TAG, "close: ")
        // The flag is per instance and never reset, so a page that calls close twice (or sends a
        // second status) does not fire the listener again.
        if (!closeCalled) {
            closeCalled = true
            if (status == "0") {
                listener.connectToAccountSuccessfully()
            } else {
                listener.connectToAccountFailed()
            }
        }
    }
}
