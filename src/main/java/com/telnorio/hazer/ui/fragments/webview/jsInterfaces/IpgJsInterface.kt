/*
 * Turns the payment page's close call into a boolean for the listener: the result code 0 means
 * success and any other value means failure. Only the first call per instance is delivered.
 */
package com.telnorio.hazer.ui.fragments.webview.jsInterfaces

import android.util.Log
import android.webkit.JavascriptInterface

class IpgJsInterface(
    val listener: IpgJsInterfaceListener,
    private var closeCalled: Boolean = false
){
    private val TAG = IpgJsInterface::class.java.name

    interface IpgJsInterfaceListener {

        fun result(paymentSuccess: Boolean)
    }

    @JavascriptInterface
    fun close(result: Int) {
        if (!closeCalled) {
            Log.d(TAG, "payment callback: $result")
            closeCalled = true // Ensure this block runs only once
            // For example, close(0) delivers true and close(3) delivers false; a later close(0) is
            // ignored.
            listener.result(result == 0)
        }
    }
}
