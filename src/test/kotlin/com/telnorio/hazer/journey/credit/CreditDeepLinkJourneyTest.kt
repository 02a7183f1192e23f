package com.telnorio.hazer.journey.credit

import android.content.ClipboardManager
import android.webkit.WebView
import com.telnorio.hazer.journey.openLink
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.stub.CreditRoutes
import com.telnorio.hazer.ui.fragments.credit.webview.CreditJsInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Links to a credit page (the server's short link names it) open the credit from home's balance. */
class CreditDeepLinkJourneyTest : JourneyTest() {

    /** Robolectric's WebView runs no page script: the test calls the bridge ("Android") as the page's script does. */
    private fun WebView.bridge() = shadowOf(this).getJavascriptInterface("Android") as CreditJsInterface

    @Test
    fun aWebCreditLinkOpensTheCreditsPageWhosePaymentGoesThroughCheckout() {
        CreditRoutes.activateCloseCredit(server, "9125400001")
        server.state["balance:9125400001"] = 5_000_000L
        app.signIn(mobile = "09125400001")
        server.state["short-url:k54oc"] = "OCREDIT_CC_bills" // a short link the server issued for the credit's web page of bills
        app.openLink("https://app.example/k54oc")
        app.waitForDestination("balanceBannerFragment")
        app.tapAfterPause(R.id.issuanceCreditCv)
        app.waitForDestination("creditWebViewFragment")
        val web = app.view<WebView>(R.id.webView)
        assertEquals(server.root() + "credit/close?entrance=CC_ENTRANCE&page=OCREDIT_CC_bills", shadowOf(web).lastLoadedUrl)
        app.screenshot("credit-web")

        // The page's script: the page is ready, then pays the bill it shows through the app's checkout.
        web.bridge().onWebAppReady()
        web.bridge().payCredit("CLOSE_CREDIT", 1_200_000, server.root() + "credit/close/paid", "Close credit bill", 0)
        app.waitForDestination("paymentFragment")
        app.waitFor("the bill and the wallet to pay from at checkout") { app.texts().containsAll(listOf("Close credit bill", "۵,۰۰۰,۰۰۰ Rial")) }
        app.tapAfterPause(R.id.payBtn) // the checkout's pay, then the confirm sheet's
        app.waitFor("the amount on the confirm sheet") { app.texts().contains("۱,۲۰۰,۰۰۰ Rial") }
        app.tapAfterPause(R.id.payBtn)
        // The checkout hands the confirmation and the balances to pay from back to the page, which settles it.
        app.waitForDestination("creditWebViewFragment")
        app.waitFor("the payment's result handed to the page") {
            shadowOf(app.view<WebView>(R.id.webView)).lastLoadedUrl.startsWith("javascript:payCreditResult(true,")
        }
        assertTrue(shadowOf(app.view<WebView>(R.id.webView)).lastLoadedUrl.contains("main-balance"))
        // The page copies a reference for the user, and opens a page of its own in the browser.
        app.view<WebView>(R.id.webView).bridge().copyToClipboard("CC-7001")
        assertEquals("CC-7001", app.activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        app.view<WebView>(R.id.webView).bridge().openBrowser("https://credit.example/terms")
        app.waitFor("the browser opened") { shadowOf(app.activity).nextStartedActivity?.data?.toString() == "https://credit.example/terms" }
        // A link of the page to another site opens in the browser too, not in the page with its bridge.
        val page = app.view<WebView>(R.id.webView)
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://elsewhere.example/"))
        assertEquals("https://elsewhere.example/", shadowOf(app.activity).nextStartedActivity?.data?.toString())
        assertTrue(shadowOf(page).lastLoadedUrl.startsWith("javascript:payCreditResult(true,"))
        // The page's "back to home".
        app.view<WebView>(R.id.webView).bridge().goBackToHome(false)
        app.waitForDestination("homeHostFragment")
    }

    @Test
    fun aCloseCreditPayLinkOpensTheDebtsThroughTheBalanceBanner() {
        CreditRoutes.activateCloseCredit(server, "9125400002")
        app.signIn(mobile = "09125400002")
        server.state["short-url:k54ccpay"] = "CCREDIT_CC_PAY" // a short link the server issued for "pay the close credit's debts"
        app.openLink("https://app.example/k54ccpay")
        app.waitForDestination("balanceBannerFragment")
        app.screenshot("credit-link-banner")
        app.tapAfterPause(R.id.issuanceCreditCv)
        app.waitForDestination("debtsFragment")
        app.waitFor("the debts, due ones first") { app.texts().containsAll(listOf("Debt payment", "Debts riped")) }
        app.screenshot("credit-link-debts")
        assertTrue(server.log.contains("GET /services/short-url/v1.0/k54ccpay/page -> 200"))
        assertTrue(server.log.any { it.startsWith("GET /services/credit/v1.0/account/cc-9125400002/bill") })
    }
}
