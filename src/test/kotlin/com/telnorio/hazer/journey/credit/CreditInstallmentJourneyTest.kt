package com.telnorio.hazer.journey.credit

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** A divided credit bill's instalment paid; the SIM (collateral) status asked from the credit details. */
class CreditInstallmentJourneyTest : JourneyTest() {
    /**
     * Once the list [rv] holds the instalments, scrolls it to its top (its first entries; it is laid out from its
     * bottom) until [text] shows, and taps it with nothing run between (a new answer lays the list out again).
     */
    private fun AppDriver.scrollUpAndTap(rv: Int, text: String) {
        val list = view<RecyclerView>(rv)
        pause()
        waitFor("text \"$text\" in the list") {
            list.adapter?.let { list.scrollToPosition(it.itemCount - 1) }
            idle(200)
            texts().contains(text)
        }
        tapText(text)
    }

    @Test
    fun theFirstInstalmentOfADividedBillIsPaidAndShowsItsReceipt() {
        server.creditLine("9125100011", "ACTIVE", used = 3_000_000L, wallet = 5_000_000L, divided = true)
        app.signIn(mobile = "09125100011")
        app.openCreditManagement()
        // The instalments list: the first payable one offers "Details and pay".
        app.scrollUpAndTap(R.id.installmentRv, "Details and pay")
        app.waitForDestination("installmentDetailsFragments")
        app.screenshot("credit-installment-details")
        app.tapAfterPause(R.id.pay_button)
        app.waitForDestination("paymentFragment")
        // The instalment has no fine: the summary's fine lines show none, not a made-up amount.
        app.waitFor("the summary's fine") { app.texts().contains("Your fine") }
        assertTrue(app.texts().none { it.contains("۵۰,۰۰۰") || it.contains("50,000") })
        app.tapAfterPause(R.id.payBtn) // the checkout's pay, then the confirm sheet's
        app.tapAfterPause(R.id.payBtn)
        app.waitForDestination("invoiceFragment")
        app.waitFor("the receipt's amount") { server.log.any { it.startsWith("POST /services/account/credit/v1.0/bill -> 200") } }
        app.screenshot("credit-installment-receipt")

        // The bill: 3,000,000 + 2% interest + 1% wage = 3,090,000, in three instalments of 1,030,000;
        // the first with its 2% interest (20,600) is 1,050,600, paid from the wallet.
        assertEquals(5_000_000L - 1_050_600L, server.state["balance:9125100011"])
        assertTrue(app.texts().contains("۱,۰۵۰,۶۰۰"))

        // Paid, it leaves the payable instalments: two are left.
        app.back()
        app.waitForDestination("homeHostFragment")
        app.openCreditManagement()
        app.waitFor("the two instalments left") { app.view<RecyclerView>(R.id.installmentRv).adapter?.itemCount == 2 }
    }

    @Test
    fun collateralStatusShowsTheSimStatus() {
        // A number ending in 8: the operator's stand-in says the SIM is one-way barred (OWB).
        server.creditLine("9125100018", "ACTIVE", used = 0L, wallet = 0L)
        app.signIn(mobile = "09125100018")
        app.openCreditManagement()
        app.tapAfterPause(R.id.sortIcon)
        app.waitForDestination("creditDetailFragment")
        app.scrollAndTap(R.id.optionRv, "Collateral status")
        app.waitFor("the SIM status dialog") {
            app.allViews(ShadowDialog.getLatestDialog().window!!.decorView)
                .any { (it as? TextView)?.text?.toString() == "Outgoing calls blocked" }
        }
        assertTrue(server.log.contains("GET /services/account/credit/v1.0/sim/status -> 200"))
    }
}
