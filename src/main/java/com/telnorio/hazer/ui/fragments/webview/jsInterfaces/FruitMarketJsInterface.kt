/*
 * Exposes named methods that a web page can call from JavaScript and forwards each call, arguments
 * unchanged, to one listener supplied at construction. Payment, map state, location permission,
 * support calls, deep links, new web views and shop opening all pass straight through; some
 * methods also log. No state is kept between calls, so repeated or out-of-order calls reach the
 * listener as often and in whatever order the page makes them.
 */
package com.telnorio.hazer.ui.fragments.webview.jsInterfaces

import android.util.Log
import android.webkit.JavascriptInterface

/**
 * Each annotated method runs on the WebView's JavaScript thread rather than the main thread, so
 * listener code that touches views must switch threads itself.
 */
class FruitMarketJsInterface(
    val listener: JavaScriptInterfaceListener
){
    private val TAG = "FruitMarketJsInterface"

    interface JavaScriptInterfaceListener {

        fun requestForLocationPermission()

        fun mapViewState(isMapViewOn: Boolean)

        fun openNewWebview(code: String)

        fun payBillV2(amount: String, orderId: String, shippingUrl: String)

        fun onWebAppReady()

        fun openShop(code: String?)

        fun bamazoodCallSupport(tel: String)

        fun dlink(pageName: String, category: String?, id: String?)
    }

    @JavascriptInterface
    fun payBillByEwanoV2(amount: String, orderId: String, shippingUrl: String) {
        Log.d(TAG, "pay Bill By Ewano V2: ")
        listener.payBillV2(amount, orderId, shippingUrl)
    }

    @JavascriptInterface
    fun mapViewState(isMapViewOn: Boolean) {
        // Only a fixed label is logged; the boolean itself is not written to the log.
        Log.i(TAG, "isMapViewOn: ")
        listener.mapViewState(isMapViewOn)
    }


    @JavascriptInterface
    fun requestForLocationPermission() {
        Log.d(TAG, "requestForLocationPermission: ")
        listener.requestForLocationPermission()
    }


    @JavascriptInterface
    fun bamazoodCallSupport(tel: String) {
        Log.d(TAG, "bamazoodCallSupport: ")
        listener.bamazoodCallSupport(tel)
    }

    @JavascriptInterface
    fun onWebAppReady() {
        listener.onWebAppReady()
    }

    @JavascriptInterface
    fun dlink(pageName: String, category: String?, id: String?) {
        listener.dlink(pageName, category, id)
    }

    @JavascriptInterface
    fun openNewWebview(code: String) {
        Log.i(TAG, "openNewWebview: code: $code")
        listener.openNewWebview(code)
    }

    /**
     * The parameter is nullable here, matching the listener's nullable code.
     */
    @JavascriptInterface
    fun openShop(code: String?) {
        // A JavaScript null or undefined argument arrives here as null and is passed on unchanged.
        listener.openShop(code)
    }

}
