/*
 * Bridges calls from a WebView page's JavaScript to native code. Each @JavascriptInterface method
 * logs the call and passes its arguments unchanged to the JavaScriptCreditInterface listener given
 * in the constructor. The class holds no state of its own, so all behavior lives in the listener.
 * Android runs these methods on a WebView background thread rather than the main thread, so a
 * listener that touches views must switch threads itself.
 */
package com.telnorio.hazer.ui.fragments.credit.webview

import android.util.Log
import android.webkit.JavascriptInterface
import com.telnorio.hazer.extension.simpleClassName

class CreditJsInterface(val listener: JavaScriptCreditInterface) {
    /**
     * The log tag comes from the nested listener interface, not from CreditJsInterface itself.
     */
    private val TAG = JavaScriptCreditInterface::class.simpleClassName()


    /**
     * Without this annotation the method would not be visible to the page's JavaScript.
     */
    @JavascriptInterface
    fun requestForLocationPermission() {
        Log.d(TAG, "requestForLocationPermission: ")

        listener.requestForLocationPermission()
    }


    @JavascriptInterface
    fun showReceipt(id: String, type: String) {
        Log.i(TAG, "showReceipt: ")
        listener.showReceipt(id, type)
    }

    @JavascriptInterface
    fun goBackToHome(goPreviousPage: Boolean) {
        Log.i(TAG, "goBackToHome: goPreviousPage: $goPreviousPage")
        listener.goBackToHome(goPreviousPage)
    }

    @JavascriptInterface
    fun payCredit(
        orderType: String,
        amount: Int,
        callbackUrl: String,
        title: String,
        fine: Int,
    ) {

        Log.i(TAG, "payCredit: ")
        listener.payCredit(orderType, amount, callbackUrl, title, fine)
    }

    @JavascriptInterface
    fun copyToClipboard(text: String) {

        Log.i(TAG, "copyToClipboard: ")
        listener.copyToClipboard(text)

    }

    @JavascriptInterface
    fun openBrowser(url: String) {

        Log.i(TAG, "openBrowser: ")
        listener.openBrowser(url)

    }

    @JavascriptInterface
    fun onWebAppReady() {

        Log.i(TAG, "onWebAppReady: ")
        listener.onWebAppReady()

    }

    @JavascriptInterface
    fun dlink(pageName: String) {
        Log.i(TAG, "dlink: ")
        listener.dlink(pageName)
    }

    @JavascriptInterface
    fun openNewWebview(code: String) {
        Log.i(TAG, "openNewWebview: code: $code")
        listener.openNewWebview(code)
    }

    @JavascriptInterface
    fun openShop(code: String) {
        Log.i(TAG, "openShop: code : $code")
        listener.openShop(code)
    }


    @JavascriptInterface
    fun revalidateBalances() {
        Log.i(TAG, "revalidateBalances: ")
        listener.revalidateBalances()
    }


    /**
     * balanceId may arrive from JavaScript as null and is passed on as null. The interface's
     * default of null applies only to Kotlin callers, because this bridge always supplies the
     * argument.
     */
    @JavascriptInterface
    fun openShopsList(balanceId: String?) {
        Log.i(TAG, "openShopsList: balanceId: $balanceId")
        listener.openShopsList(balanceId)
    }


    /**
     * Every bridge method maps one-to-one onto a method here with the same name and parameters, so
     * adding a JavaScript entry point means changing both.
     */
    interface JavaScriptCreditInterface {

        fun requestForLocationPermission()


        fun showReceipt(id: String, type: String)
        fun goBackToHome(goPreviousPage: Boolean)
        fun payCredit(
            orderType: String,
            amount: Int,
            callbackUrl: String,
            title: String,
            fine: Int,
        )

        fun copyToClipboard(text: String)
        fun openBrowser(url: String)
        fun onWebAppReady()

        fun dlink(pageName: String)

        fun openNewWebview(code: String)

        fun openShop(code: String)


        fun revalidateBalances()


        fun openShopsList(balanceId: String? = null)


    }
}
