package com.telnorio.hazer.journey.more

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.webkit.WebView
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.checkout
import com.telnorio.hazer.ui.fragments.webview.jsInterfaces.FruitMarketJsInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * A web mini-app (WebViewFragment) from the services catalogue and its JS bridge. Robolectric's
 * WebView runs no page script: the test calls the bridge ("Android") as the page's script does.
 */
class MiniAppJourneyTest : JourneyTest() {
    private fun openMiniApp(): WebView {
        app.signIn(mobile = "09121200004")
        app.tap(R.id.services_nav_graph)
        app.waitForDestination("servicesHostFragment")
        app.scrollToText("Fruit market")
        app.tapText("Fruit market")
        app.waitForDestination("webViewFragment")
        val web = app.view<WebView>(R.id.webView)
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(server.root() + "mini/fruit"))
        return web
    }

    private fun WebView.bridge() = shadowOf(this).getJavascriptInterface("Android") as FruitMarketJsInterface

    @Test
    fun thePagesPaymentOpensTheCheckoutAndThePageGetsItsResult() {
        val web = openMiniApp()
        web.bridge().payBillByEwanoV2("50000", "order-7", "paid")
        app.waitForDestination("paymentFragment")
        app.screenshot("util-miniapp-pay")
        app.checkout()
        // back on the same page, which gets the payment's result
        app.waitFor("the result handed to the page") { shadowOf(web).lastLoadedUrl == "javascript:payBillByEwanoResult(true)" }
        assertSame(web, app.view<WebView>(R.id.webView))
    }

    @Test
    fun thePageGetsTheDevicesLocation() {
        val web = openMiniApp()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        web.bridge().requestForLocationPermission()
        app.idle(300)
        shadowOf(lm).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 35.7; longitude = 51.4 })
        app.waitFor("location handed to the page") {
            shadowOf(web).lastLoadedUrl.startsWith("javascript:requestForLocationPermissionResult") &&
                shadowOf(web).lastLoadedUrl.contains("35.7")
        }
    }

    @Test
    fun aLinkToAnotherSiteOpensInTheBrowser() {
        val web = openMiniApp()
        val client = shadowOf(web).webViewClient
        // A link of the mini-app's own site loads in the page.
        assertTrue(client.shouldOverrideUrlLoading(web, server.root() + "mini/fruit/basket"))
        assertEquals(server.root() + "mini/fruit/basket", shadowOf(web).lastLoadedUrl)
        // Another site's page opens in the browser, out of reach of the page's bridge.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://elsewhere.example/pay"))
        assertEquals(server.root() + "mini/fruit/basket", shadowOf(web).lastLoadedUrl)
        assertEquals("https://elsewhere.example/pay", shadowOf(app.activity).nextStartedActivity?.data?.toString())
    }

    @Test
    fun thePageOpensAShop() {
        val web = openMiniApp()
        web.bridge().openShop("shop-1")
        // The mini-app closes and MainActivity opens the shop tab.
        app.waitForDestination("shopHostFragment")
    }
}
