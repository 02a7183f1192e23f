/*
 * Runs the close credit account from its home banner through onboarding, the dashboard, debts,
 * transactions, help and leaving the plan. Onboarding drives a ViewPager2 of steps through inStep
 * and tapInStep, which look only inside the current page. The other tests start from
 * openActiveCloseCredit, which activates the account on the stub server unless a record is already
 * there, so a test can shape the bills first. Each test signs in with its own number and asserts
 * on shown texts and on the server's cc: record and request log.
 */
package com.telnorio.hazer.journey.credit

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telnorio.hazer.journey.fillCreditAuthorization
import com.telnorio.hazer.util.view.LoadingButton
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.turnThePhone
import com.telnorio.hazer.stub.CreditRoutes
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The close credit account, from its balance on home: onboarding, dashboard, debts, transactions, FAQ. */
class CloseCreditJourneyTest : JourneyTest() {
    /** The view [id] of the onboarding's current step (the pager keeps the steps beside it laid out too). */
    private fun AppDriver.inStep(id: Int): View? {
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child. The holder at
        // currentItem is the shown step; null comes back when that page is not bound or lacks the
        // view.
        val pager = view<ViewPager2>(R.id.viewPager)
        val pages = pager.getChildAt(0) as RecyclerView
        return pages.findViewHolderForAdapterPosition(pager.currentItem)?.itemView?.findViewById(id)
    }

    private fun AppDriver.tapInStep(id: Int) {
        // Waits until the view is shown in the current step, then pauses so the tap is not dropped
        // as too close to the previous one.
        waitFor("${activity.resources.getResourceEntryName(id)} in the step") { inStep(id)?.isShown == true }
        pause()
        val v = inStep(id)!!
        // A LoadingButton is touched through its inner btn after a longer idle; any other view is
        // touched itself.
        if (v is LoadingButton) { idle(400); touch(v.findViewById(R.id.btn)) } else touch(v)
        idle(300)
    }

    @Test
    fun onboardingActivatesTheCloseCredit() {
        app.signIn(mobile = "09125200001")
        app.openCloseCreditBanner()
        app.tapAfterPause(R.id.issuanceCreditCv)
        app.waitForDestination("closeCreditIntroParentFragment")
        app.tapAfterPause(R.id.btnSkip)
        app.waitForDestination("creditActivationParentFragment")
        app.fillCreditAuthorization()
        app.tapAfterPause(R.id.loadingButton)
        app.waitFor("the repayment day step") { app.find<View>(R.id.suggestionCard) != null }
        // The header's back goes to the previous step (the system back leaves the steps), and on again.
        app.tapAfterPause(R.id.backView)
        // Page 0 is the authorization step, so the header's back moved the pager rather than
        // leaving the screen.
        app.waitFor("the authorization step again") { app.view<ViewPager2>(R.id.viewPager).currentItem == 0 }
        app.screenshot("close-credit-step-back")
        // Its loading button moves on again to the repayment day step.
        app.tapInStep(R.id.loadingButton)
        app.waitFor("the repayment day step again") { app.inStep(R.id.suggestionCard)?.isShown == true }
        app.tapInStep(R.id.suggestionCard)
        app.tapInStep(R.id.btnConfirm)
        // Only waits for the checkbox to exist in the step, not for it to be shown.
        app.waitFor("the terms and contract step") { app.inStep(R.id.termsCb) != null }
        assertFalse(app.inStep(R.id.btnConfirm)!!.findViewById<View>(R.id.btn).isEnabled) // Confirm waits for both boxes
        app.tapInStep(R.id.termsCb)
        app.tapInStep(R.id.contractCb)
        app.tapInStep(R.id.btnConfirm)
        app.waitFor("the activation result") { app.inStep(R.id.btnGoToManagement) != null }
        app.tapInStep(R.id.btnGoToManagement)
        app.waitForDestination("closeCreditManagementFragment")
        app.waitFor("the dashboard's budget") { app.texts().contains("۱۰,۰۰۰,۰۰۰ Rial") }
        app.screenshot("close-credit-dashboard")

        // The server's record for the user, keyed by the number without its leading 0.
        val cc = server.state["cc:9125200001"] as JsonObject
        assertEquals("ACTIVE", cc.get("status").asString)
        assertEquals(cc.get("suggested").asInt, cc.get("dom").asInt) // the suggested repayment day picked is the one kept
        assertTrue(server.log.contains("POST /services/credit/v1.0/user/identify -> 200"))
        // Both calls must have returned 200: the identity step and the account's user attachment.
        assertTrue(server.log.contains("POST /services/credit/v1.0/account/cc-9125200001/user -> 200"))
    }

    /** A user whose close credit is active (what onboarding leaves), on its dashboard from home. */
    private fun openActiveCloseCredit(user: String) {
        // drop(1) removes the leading 0, so 09125200002 gives the key cc:9125200002. Activation is
        // skipped when a record already exists, so bills a test changed beforehand are kept.
        if (server.state["cc:" + user.drop(1)] == null) CreditRoutes.activateCloseCredit(server, user.drop(1))
        app.signIn(mobile = user)
        app.openCloseCreditBanner()
        app.tapAfterPause(R.id.issuanceCreditCv)
        app.waitForDestination("closeCreditManagementFragment")
        app.waitFor("the dashboard") { app.find<View>(R.id.debtPaymentContainer) != null }
    }

    @Test
    fun openDebtsArePaidFromTheWalletAndShowTheirReceipt() {
        // The wallet balance is set before the app opens, so the debts can be paid from it.
        server.state["balance:9125200002"] = 50_000_000L
        openActiveCloseCredit("09125200002")
        app.tapAfterPause(R.id.debtPaymentContainer)
        app.waitForDestination("debtsFragment")
        app.waitFor("the debts' total") { app.texts().contains("4,198,640") }
        app.tapAfterPause(R.id.confirmBtn)
        app.waitForDestination("paymentFragment")
        app.tapAfterPause(R.id.payBtn) // the checkout's pay, then the confirm sheet's
        app.tapAfterPause(R.id.payBtn)
        app.waitForDestination("invoiceFragment")
        app.waitFor("the receipt") { app.texts().contains("Close credit bills") }
        app.screenshot("close-credit-debts-receipt")

        assertTrue(app.texts().contains("۴,۱۹۸,۶۴۰"))
        // The wallet lost exactly the debts' total: 50,000,000 minus 4,198,640 leaves 45,801,360.
        assertEquals(45_801_360L, server.state["balance:9125200002"])
        val bills = (server.state["cc:9125200002"] as JsonObject).getAsJsonArray("bills")
        // Every bill in the server record ends COMPLETED.
        assertTrue(bills.all { it.asJsonObject.get("status").asString == "COMPLETED" })
    }

    /** The more button of the debt row titled [title] (a row of the debts' list). */
    private fun moreButtonOf(title: String): View? =
        app.allViews(app.activity.window.decorView).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == title }
            ?.let { label -> generateSequence(label.parent as? View) { it.parent as? View }.firstNotNullOfOrNull { it.findViewById<View>(R.id.moreBtn) } }

    @Test
    fun aBillsDetailsOpenItsInstalmentSummary() {
        // Activated here rather than in openActiveCloseCredit, so the first bill can be changed
        // before the app loads it. The later call then skips activation.
        CreditRoutes.activateCloseCredit(server, "9125400003")
        // The month's bill was divided into instalments (a BILL, DIVIDED): its details offer the instalment summary.
        val bill = (server.state["cc:9125400003"] as JsonObject).getAsJsonArray("bills")[0].asJsonObject
        bill.addProperty("type", "BILL")
        bill.addProperty("status", "DIVIDED")
        openActiveCloseCredit("09125400003")
        app.tapAfterPause(R.id.debtPaymentContainer)
        app.waitForDestination("debtsFragment")
        // The bill's more button, then its details sheet's primary button.
        app.waitFor("the bill's row") { moreButtonOf("Instalment 1") != null }
        app.pause()
        // The lookup runs again after the pause, and touches the more button found from the row's
        // label.
        app.touch(moreButtonOf("Instalment 1")!!)
        app.tapAfterPause(R.id.primaryBtn)
        app.waitForDestination("installmentInvoiceFragment")
        // The bill's parts as the server holds them: debt, interest and the total.
        val amounts = bill.getAsJsonObject("amounts")
        // The amounts are compared as the strings the server holds, each next to its label.
        app.waitFor("the summary") {
            app.texts().containsAll(listOf("Debt", amounts.get("debt").asString, "Interest", amounts.get("interest").asString, "Total", amounts.get("total").asString))
        }
        app.screenshot("close-credit-instalment-summary")
        assertTrue(server.log.contains("GET /services/credit/v1.0/account/cc-9125400003/bill/${bill.get("id").asString}/installment/summary -> 200"))
    }

    @Test
    fun turningThePhoneWhileTheDebtsShowKeepsThemAndTheirTicks() {
        openActiveCloseCredit("09125200007")
        app.tapAfterPause(R.id.debtPaymentContainer)
        app.waitForDestination("debtsFragment")
        app.waitFor("the due debt's row") { moreButtonOf("Instalment 1") != null }
        // The turn rebuilds the debts screen and its pages too.
        app.turnThePhone { turned ->
            app.idle(1000)
            fun shown() = app.allViews(turned.window.decorView).filter { it.isShown }
            // Looked up in the turned activity's window; first fails if the due debt's label did
            // not come back.
            val label = shown().first { (it as? TextView)?.text?.toString() == "Instalment 1" } // the due debt shows again
            // Unticking it (a tap on its title) leaves the two upcoming debts to pay.
            app.touch(label)
            app.idle(600)
            val bills = (server.state["cc:9125200007"] as JsonObject).getAsJsonArray("bills")
            // Bills 1 and 2 are the upcoming debts. Their totals are summed and formatted with US
            // grouping, so 1234567 becomes 1,234,567, which is the figure the screen must show
            // once bill 0 is unticked.
            val upcoming = (1..2).sumOf { bills[it].asJsonObject.getAsJsonObject("amounts").get("total").asLong }
            assertTrue(shown().mapNotNull { (it as? TextView)?.text?.toString() }.contains(String.format(java.util.Locale.US, "%,d", upcoming)))
        }
    }

    @Test
    fun transactionsListTheBudgetAndOpenItsReceipt() {
        openActiveCloseCredit("09125200003")
        app.tapAfterPause(R.id.transactionContainer)
        app.waitForDestination("closeCreditTransactionListFragment")
        // The deposit row must show its label, its amount in the app's digits and the list's
        // status word.
        app.waitFor("the budget's deposit") { app.texts().containsAll(listOf("Credit budget", "۳۰,۰۰۰,۰۰۰", "موفق")) }
        app.screenshot("close-credit-transactions")
        app.pause()
        app.tapText("Credit budget")
        app.waitForDestination("closeCreditInvoiceFragment")
        app.waitFor("the transaction's receipt") { app.texts().containsAll(listOf("Credit budget", "۳۰,۰۰۰,۰۰۰", "Success")) }
        app.screenshot("close-credit-transaction-receipt")
    }

    @Test
    fun supportOpensTheFaqAndTheRulesShowTheTerms() {
        openActiveCloseCredit("09125200004")
        app.tapAfterPause(R.id.helpContainer)
        app.pause()
        app.tapText("Credit support")
        app.waitForDestination("closeCreditDetailItemsFragment")
        app.pause()
        app.tapText("Frequently asked questions")
        app.waitForDestination("closeCreditFaqFragment")
        app.waitFor("the FAQ") { app.texts().containsAll(listOf("Payments", "When do I pay?")) }
        app.screenshot("close-credit-faq")
        app.back()
        app.waitForDestination("closeCreditDetailItemsFragment")
        app.back()
        app.waitForDestination("closeCreditManagementFragment")
        app.tapAfterPause(R.id.helpContainer)
        app.pause()
        // The rules entry is found by its string resource, not by a literal label.
        app.tapText(app.activity.getString(R.string.close_credit_item_rules))
        app.waitForDestination("closeCreditDetailItemsFragment")
        app.pause()
        app.tapText("Regulations")
        app.waitForDestination("closeCreditRulesAndContractFragment")
        // The terms come as the account's page, shown in the screen's web view.
        app.waitFor("the terms") { server.log.contains("GET /services/credit/v1.0/account/cc-9125200004/user/terms -> 200") }
        assertTrue(app.texts().contains("Rules"))
    }

    /** The dialog the app shows last (DialogUtil's, not a fragment): taps its button [id]. */
    private fun tapInLastDialog(id: Int) {
        app.pause()
        // The dialog is not a fragment, so its button is found through the dialog's own window
        // decor view.
        app.touch(ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(id))
        app.idle(300)
    }

    @Test
    fun aSettledAccountIsLeftFromItsSupportMenu() {
        // Every bill is marked COMPLETED on the server record before the app opens, so the app
        // reads a record with nothing left to pay.
        CreditRoutes.activateCloseCredit(server, "9125200005")
        // Every bill paid (what paying the debts leaves).
        (server.state["cc:9125200005"] as JsonObject).getAsJsonArray("bills").forEach { it.asJsonObject.addProperty("status", "COMPLETED") }
        openActiveCloseCredit("09125200005")
        app.tapAfterPause(R.id.helpContainer)
        app.pause()
        app.tapText("Exit credit plan")
        tapInLastDialog(R.id.secondaryBtn) // "Yes, exit"
        app.waitForDestination("closeCreditExitResultFragment")
        app.screenshot("close-credit-exit")
        // Leaving returns the server record to AVAILABLE, and the DELETE of the account's user
        // must be logged.
        assertEquals("AVAILABLE", (server.state["cc:9125200005"] as JsonObject).get("status").asString)
        assertTrue(server.log.contains("DELETE /services/credit/v1.0/account/cc-9125200005/user -> 200"))
    }

    @Test
    fun leavingWithOpenDebtsOffersToSettleThem() {
        openActiveCloseCredit("09125200006")
        app.tapAfterPause(R.id.helpContainer)
        app.pause()
        app.tapText("Exit credit plan")
        // The bills stay open here, so the dialog's primary button leads to the debts screen and
        // the account stays ACTIVE.
        tapInLastDialog(R.id.primaryBtn) // "Debt settlement"
        app.waitForDestination("debtsFragment")
        assertEquals("ACTIVE", (server.state["cc:9125200006"] as JsonObject).get("status").asString)
    }
}
