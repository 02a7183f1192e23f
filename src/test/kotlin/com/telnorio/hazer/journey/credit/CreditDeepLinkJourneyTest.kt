package com.telnorio.hazer.journey.credit

import android.view.View
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.stub.CreditRoutes
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part 5: links to a credit page (the server's short link names it) open the credit from home's balance. */
class CreditDeepLinkJourneyTest : JourneyTest() {

    @Test
    fun aCloseCreditPayLinkOpensTheDebtsThroughTheBalanceBanner() {
        CreditRoutes.activateCloseCredit(server, "9125400002")
        app.signIn(mobile = "09125400002")
        server.state["short-url:k54ccpay"] = "CCREDIT_CC_PAY" // a short link the server issued for "pay the close credit's debts"
        app.openLink("ewano://app/k54ccpay")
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
