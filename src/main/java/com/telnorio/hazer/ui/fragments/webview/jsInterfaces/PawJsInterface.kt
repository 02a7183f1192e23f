/*
 * Gives a web page a JavaScript bridge with one query and three requests. The query is answered
 * directly, while token, refresh-token and order-payment calls are logged by name only and
 * forwarded to the listener with their string arguments unchanged. Any result must reach the page
 * by some other route, because every forwarding method returns nothing.
 */
package com.telnorio.hazer.ui.fragments.webview.jsInterfaces

import android.util.Log
import android.webkit.JavascriptInterface

class PawJsInterface(
    val listener: PawJsInterfaceListener
){
    private val TAG = "PawJsInterface"

    interface PawJsInterfaceListener {

        fun getToken(clientId: String, clientSecret: String, scope: String)

        fun getRefreshToken(token: String, refreshToken: String)

        fun orderPayment(token: String, paymentId: String)
    }

    @JavascriptInterface
    fun isEwano(): Boolean {
        return true
    }

    @JavascriptInterface
    fun getToken(clientId: String, clientSecret: String, scope: String) {
        Log.d(TAG, "getToken: ")
        listener.getToken(clientId, clientSecret , scope)
    }

    @JavascriptInterface
    fun getRefreshToken(token: String, refreshToken: String) {
        Log.d(TAG, "getRefreshToken: ")
        listener.getRefreshToken(token , refreshToken)
    }


    @JavascriptInterface
    fun orderPayment(token: String, paymentId: String) {
        Log.d(TAG, "orderPayment: ")
        listener.orderPayment(token , paymentId)
    }
}
