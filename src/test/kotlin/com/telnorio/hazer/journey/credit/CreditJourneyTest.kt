/*
 * Each test here seeds the stub server's state (mostly through creditLine), signs in, walks the
 * credit screens with taps and waits on navigation destinations, then checks the requests recorded
 * in server.log and the values left in server.state. The navigation helpers (openCreditBanner,
 * openCreditManagement, openCreditDetails, scrollAndTap, recordActivationAddress) come from
 * CreditSteps. The local helpers handle the province and city pickers and DialogUtil's dialogs,
 * which live outside the fragment tree. Every tap that follows another goes through pause, because
 * the app drops taps that come within its click interval.
 */
package com.telnorio.hazer.journey.credit

import android.view.View
import android.widget.TextView
import com.telnorio.hazer.journey.fillCreditAuthorization
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.turnThePhone
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The credit line, from the credit balance on home: sign-up and activation, its bill paid. */
class CreditJourneyTest : JourneyTest() {
    /** Opens a province or city picker and takes [title] from it. */
    private fun AppDriver.pick(id: Int, title: String) {
        // Unlike the private pick in CreditSteps, which touches the field, this picker is opened
        // by a plain tap.
        tapAfterPause(id)
        // The picker opened by the previous tap would drop a second tap that came inside the click
        // interval, so the helper waits it out first.
        pause()
        tapText(title)
        tap(R.id.submitBtn)
    }

    @Test
    fun signUpWithBirthAndIssueCityAndContractActivatesTheCredit() {
        app.signIn(mobile = "09125100001")
        app.openCreditBanner() // the credit is AVAILABLE
        app.tapAfterPause(R.id.cardViewMciCredit)
        app.waitForDestination("creditIntroBaseFragment")
        app.tapAfterPause(R.id.dismissTv)
        app.waitForDestination("creditAuthorizationFragment")
        app.fillCreditAuthorization()
        app.tap(R.id.loadingButton)
        app.waitForDestination("creditActivationFragment")

        app.tapAfterPause(R.id.tvEditInformation)
        app.waitForDestination("editInformationFragment")
        app.pick(R.id.cvSelectedProvince, "Fars")
        app.pick(R.id.cvSelectedBirthCity, "Shiraz")
        app.pick(R.id.cvSelectedProvinceIssued, "Isfahan")
        app.pick(R.id.cvSelectedCityIssued, "Kashan")
        app.tap(R.id.btnConfirm)
        // The wait is on the last logged request, so it passes only once the profile attribute PUT
        // comes after every picker request.
        app.waitFor("the cities saved") { server.log.last().startsWith("PUT /services/user/v1.0/profile/attribute -> 200") }
        app.pause()
        app.back()
        app.waitForDestination("creditActivationFragment")
        // Activation shows the birth and issue cities it read back, so both saved names must
        // appear after returning.
        assertTrue(app.texts().containsAll(listOf("Shiraz", "Kashan")))
        // Activation's Continue stays off until an address is recorded.
        app.recordActivationAddress()

        // Activation and the contract screen share the loadingButton id, so what this tap does
        // depends on the current destination: read the contract here, accept it, then activate.
        app.tap(R.id.loadingButton) // read the contract
        app.waitForDestination("creditRulesAndContractFragment")
        // The enabled flag is read on the inner btn view of the LoadingButton.
        assertFalse(app.view<View>(R.id.loadingButton).findViewById<View>(R.id.btn).isEnabled) // Accept waits for the box
        app.tap(R.id.checkBox)
        app.tap(R.id.loadingButton)
        app.waitForDestination("creditActivationFragment")
        app.tap(R.id.loadingButton) // activate
        app.waitForDestination("creditActivationResultFragment")
        app.screenshot("credit-activation-result")

        // The credit entry is found by key prefix and suffix, not by an exact key.
        val credit = server.state.entries.first { it.key.startsWith("credit:") && it.key.endsWith("9125100001") }.value as JsonObject
        // Activation leaves the credit AWAITING_CARD, the status CreditCardJourneyTest seeds
        // before it orders the card.
        assertEquals("AWAITING_CARD", credit.get("status").asString)
        assertEquals("0499370899", credit.get("nationalCode").asString)
        assertTrue(server.log.contains("POST /services/account/credit/v1.0 -> 200"))
    }

    @Test
    fun turningThePhoneOnTheCreditIntroRebuildsItsPages() {
        app.signIn(mobile = "09125100006")
        app.openCreditBanner() // the credit is AVAILABLE
        app.tapAfterPause(R.id.cardViewMciCredit)
        app.waitForDestination("creditIntroBaseFragment")
        // The intro pager holds all three pages, so after the turn every title can be looked for
        // in the view tree.
        app.tapAfterPause(R.id.nextContainerLl) // the second page; the pager holds all three
        app.waitFor("the second page") { app.texts().contains("Sign up in minutes") }
        // The turn rebuilds the intro's pages too.
        app.turnThePhone { turned ->
            val titles = app.allViews(turned.window.decorView).filter { it.id == R.id.titleTv }.map { (it as TextView).text.toString() }
            // Comparing as sets ignores the order in which the pages sit in the view tree.
            assertEquals(setOf("Buy now, pay later", "One bill a month", "Sign up in minutes"), titles.toSet())
        }
    }

    /** The dialog the app shows last (DialogUtil's, not a fragment): taps its button [id]. */
    private fun tapInLastDialog(id: Int) {
        // The button is looked up in the latest dialog's decor view, and the 300 ms idle lets the
        // click and its request run.
        app.touch(ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(id))
        app.idle(300)
    }

    /**
     * Collects the text of every TextView in the latest dialog, such as the result dialog shown
     * after the quit confirmation.
     */
    private fun lastDialogTexts(): List<String> =
        app.allViews(ShadowDialog.getLatestDialog().window!!.decorView).mapNotNull { (it as? TextView)?.text?.toString() }

    @Test
    fun theMonthsCreditBillIsPaidFromTheWalletAndShowsItsReceipt() {
        server.creditLine("9125100002", "ACTIVE", used = 2_000_000L, wallet = 5_000_000L)
        app.signIn(mobile = "09125100002")
        app.openCreditManagement()
        app.tapAfterPause(R.id.creditBillTv)
        app.waitForDestination("billDetailsFragments")
        app.tapAfterPause(R.id.pay_button)
        app.waitForDestination("paymentFragment")
        app.tapAfterPause(R.id.payBtn) // the checkout's pay, then the confirm sheet's
        app.tapAfterPause(R.id.payBtn)
        app.waitForDestination("invoiceFragment")
        app.waitFor("the receipt") { app.texts().contains("Credit bill") }
        app.screenshot("credit-bill-receipt")

        // 2,000,000 used + 2% interest + 1% wage = 2,060,000, paid from the wallet.
        assertTrue(app.texts().contains("۲,۰۶۰,۰۰۰"))
        // The wallet falls from 5,000,000 by the 2,060,000 bill to 2,940,000.
        assertEquals(2_940_000L, server.state["balance:9125100002"])
        // Paying the bill resets the line's used amount to zero.
        assertEquals(0L, (server.state["credit:9125100002"] as JsonObject).get("used").asLong)
    }

    @Test
    fun creditTransactionsListWhatTheCreditLineRecorded() {
        server.creditLine("9125100003", "ACTIVE", used = 0L, wallet = 0L)
        // The record is appended to the seeded credit's transactions array before sign-in, so the
        // transactions screen loads it from the server.
        val granted = JsonObject()
        granted.addProperty("amount", 10_000_000L)
        granted.addProperty("createdts", "2026-12-01T10:00:00")
        granted.addProperty("description", "Credit granted (10000000 rials)")
        granted.addProperty("referenceId", "7001")
        granted.addProperty("type", "CREDIT_ALLOCATION")
        granted.addProperty("title", "Credit granted")
        granted.addProperty("status", "SUCCESS")
        (server.state["credit:9125100003"] as JsonObject).getAsJsonArray("transactions").add(granted)
        app.signIn(mobile = "09125100003")
        app.openCreditDetails()
        app.scrollAndTap(R.id.optionRv, "Credit transaction")
        app.waitForDestination("creditTransactionsFragment")
        app.waitFor("the transaction") { app.texts().contains("Credit granted") }
        // The amount appears with Persian digits and grouping.
        assertTrue(app.texts().contains("۱۰,۰۰۰,۰۰۰"))
    }

    @Test
    fun creditSupportOpensTheCreditFaq() {
        server.creditLine("9125100004", "ACTIVE", used = 0L, wallet = 0L)
        app.signIn(mobile = "09125100004")
        app.openCreditDetails()
        app.scrollAndTap(R.id.optionRv, "Credit support")
        app.waitForDestination("creditSupportFragment")
        // Waits out the click interval after the menu tap before tapping Faq.
        app.pause()
        app.tapText("Faq")
        app.waitForDestination("creditFaqFragment")
        // The content file's credit FAQ (mciCreditFaq) has one group, "Credit".
        app.waitFor("the FAQ group") { app.texts().contains("Credit") }
    }

    @Test
    fun quittingTheCreditCancelsItAndSaysSo() {
        server.creditLine("9125100005", "ACTIVE", used = 0L, wallet = 0L)
        app.signIn(mobile = "09125100005")
        app.openCreditDetails()
        app.scrollAndTap(R.id.optionRv, "Quit credit")
        tapInLastDialog(R.id.secondaryBtn) // "yes, I exit"
        app.waitFor("the quit result") { lastDialogTexts().contains("Your request to quit credit is registered.") }
        assertTrue(server.log.contains("DELETE /services/account/credit/v1.0/cancel -> 200"))
        // Cancelling returns the seeded ACTIVE credit to AVAILABLE.
        assertEquals("AVAILABLE", (server.state["credit:9125100005"] as JsonObject).get("status").asString)
    }
}
