package com.telnorio.hazer.journey.credit

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Part 5: a divided credit bill's instalment paid; the SIM (collateral) status asked from the credit details. */
class CreditInstallmentJourneyTest : JourneyTest() {
    /** The app drops a tap that comes within 300 ms of the last one (ViewExtensions.singleClick). */
    private fun AppDriver.pause() {
        while (System.currentTimeMillis() - ViewExtensions.lastClickTime <= ViewExtensions.doubleClickTime) idle(50)
    }

    private fun AppDriver.tapAfterPause(id: Int) { pause(); tap(id) }

    /** A user whose credit is active, who has spent [used] of it; with [divided], this month's bill is in instalments. */
    private fun activeCredit(user: String, used: Long, wallet: Long, divided: Boolean) {
        val credit = JsonObject()
        credit.addProperty("status", "ACTIVE")
        credit.addProperty("amount", 10_000_000L)
        credit.addProperty("used", used)
        credit.addProperty("rules", true)
        credit.addProperty("contract", true)
        credit.addProperty("reissues", 0)
        credit.addProperty("repaid", 0L)
        val parts = JsonObject()
        val now = Calendar.getInstance()
        if (divided) parts.addProperty("bill-%04d-%02d".format(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1), true)
        credit.add("divided", parts)
        credit.add("transactions", JsonArray())
        server.state["credit:$user"] = credit
        server.state["balance:$user"] = wallet
    }

    private fun AppDriver.openCreditManagement() {
        tap(R.id.btnManage)
        waitForDestination("balanceBannerFragment")
        tapAfterPause(R.id.creditManagementCv)
        waitForDestination("creditManagementFragment")
    }

    /** Scrolls the list [rv] until [text] shows (as a user scrolls a menu), then taps it. */
    private fun AppDriver.scrollAndTap(rv: Int, text: String) {
        val list = view<RecyclerView>(rv)
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            if (texts().contains(text)) break
            list.scrollToPosition(i)
            idle(200)
        }
        pause()
        tapText(text)
    }

    /** Scrolls the list [rv] up (its first entries are on top) until [text] shows, then taps it. */
    private fun AppDriver.scrollUpAndTap(rv: Int, text: String) {
        val list = view<RecyclerView>(rv)
        waitFor("text \"$text\" in the list") {
            texts().contains(text) || run { list.scrollBy(0, -list.height / 2); idle(200); texts().contains(text) }
        }
        pause()
        tapText(text)
    }

    @Test
    fun theFirstInstalmentOfADividedBillIsPaidAndShowsItsReceipt() {
        activeCredit("9125100011", used = 3_000_000L, wallet = 5_000_000L, divided = true)
        app.signIn(mobile = "09125100011")
        app.openCreditManagement()
        // The instalments list: the first payable one offers "Details and pay".
        app.scrollUpAndTap(R.id.installmentRv, "Details and pay")
        app.waitForDestination("installmentDetailsFragments")
        app.screenshot("credit-installment-details")
        app.tapAfterPause(R.id.pay_button)
        app.waitForDestination("paymentFragment")
        app.tapAfterPause(R.id.payBtn) // the checkout's pay, then the confirm sheet's
        app.tapAfterPause(R.id.payBtn)
        app.waitForDestination("invoiceFragment")
        app.waitFor("the receipt's amount") { server.log.any { it.startsWith("POST /services/account/credit/v1.0/bill -> 200") } }
        app.screenshot("credit-installment-receipt")

        // The bill: 3,000,000 + 2% interest + 1% wage = 3,090,000, in three instalments of 1,030,000;
        // the first with its 2% interest (20,600) is 1,050,600, paid from the wallet.
        assertEquals(5_000_000L - 1_050_600L, server.state["balance:9125100011"])
        assertTrue(app.texts().contains("۱,۰۵۰,۶۰۰"))
    }

    @Test
    fun collateralStatusShowsTheSimStatus() {
        // A number ending in 8: the operator's stand-in says the SIM is one-way barred (OWB).
        activeCredit("9125100018", used = 0L, wallet = 0L, divided = false)
        app.signIn(mobile = "09125100018")
        app.openCreditManagement()
        app.tapAfterPause(R.id.sortIcon)
        app.waitForDestination("creditDetailFragment")
        app.scrollAndTap(R.id.optionRv, "Collateral status")
        app.waitFor("the SIM status dialog") {
            app.allViews(ShadowDialog.getLatestDialog().window!!.decorView)
                .any { (it as? TextView)?.text?.toString() == "Sim status owb" }
        }
        assertTrue(server.log.contains("GET /services/account/credit/v1.0/sim/status -> 200"))
    }
}
