package com.telnorio.hazer.journey.credit

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telnorio.hazer.util.view.LoadingButton
import com.telnorio.hazer.R
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.stub.CreditRoutes
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Part 5: the close credit account, from its balance on home: onboarding, dashboard, debts, transactions, FAQ. */
class CloseCreditJourneyTest : JourneyTest() {
    /** The app drops a tap that comes within 300 ms of the last one (ViewExtensions.singleClick). */
    private fun AppDriver.pause() {
        while (System.currentTimeMillis() - ViewExtensions.lastClickTime <= ViewExtensions.doubleClickTime) idle(50)
    }

    private fun AppDriver.tapAfterPause(id: Int) { pause(); tap(id) }

    /** The close credit card of home's balance stack: its manage button opens its banner. */
    private fun AppDriver.openCloseCreditBanner() {
        // A swipe up on the stack brings the next balance on top (the card stack stand-in takes no
        // touch drags: its layout manager is moved on as the swipe does).
        var swipes = 0
        waitFor("the close credit balance on top") {
            closeCreditCard() != null || false.also {
                val stack = view<RecyclerView>(R.id.balanceRecycler)
                if (stack.childCount > 0 && swipes++ < 20) stack.scrollToPosition(stack.getChildAdapterPosition(stack.getChildAt(stack.childCount - 1)) + 1)
            }
        }
        pause()
        closeCreditCard()!!.findViewById<View>(R.id.btnManage).performClick()
        idle(300)
        waitForDestination("balanceBannerFragment")
    }

    /** The view [id] of the onboarding's current step (the pager keeps the steps beside it laid out too). */
    private fun AppDriver.inStep(id: Int): View? {
        val pager = view<ViewPager2>(R.id.viewPager)
        val pages = pager.getChildAt(0) as RecyclerView
        return pages.findViewHolderForAdapterPosition(pager.currentItem)?.itemView?.findViewById(id)
    }

    private fun AppDriver.tapInStep(id: Int) {
        waitFor("${activity.resources.getResourceEntryName(id)} in the step") { inStep(id)?.isShown == true }
        pause()
        val v = inStep(id)!!
        if (v is LoadingButton) { idle(400); v.findViewById<View>(R.id.btn).performClick() } else v.performClick()
        idle(300)
    }

    /** The card on top of the stack (drawn last), when it is the close credit's. */
    private fun AppDriver.closeCreditCard(): ViewGroup? = view<RecyclerView>(R.id.balanceRecycler).let { stack ->
        (stack.getChildAt(stack.childCount - 1) as? ViewGroup)
            ?.takeIf { it.findViewById<TextView>(R.id.name_tv)?.text?.toString() == "Close credit" }
    }

    @Test
    fun onboardingActivatesTheCloseCredit() {
        app.signIn(mobile = "09125200001")
        app.openCloseCreditBanner()
        app.tapAfterPause(R.id.issuanceCreditCv)
        app.waitForDestination("closeCreditIntroParentFragment")
        app.tapAfterPause(R.id.btnSkip)
        app.waitForDestination("creditActivationParentFragment")
        // Authorize: national code, the birth date's picker (it opens on a touch; its OK takes the date), the card serial.
        app.type(R.id.nationalCodeEt, "0499370899")
        app.type(R.id.serialNumberEt, "123456")
        app.view<View>(R.id.birthDayTextInputEdt)
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        app.idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_button).performClick()
        app.tapAfterPause(R.id.loadingButton)
        app.waitFor("the repayment day step") { app.find<View>(R.id.suggestionCard) != null }
        app.tapInStep(R.id.suggestionCard)
        app.tapInStep(R.id.btnConfirm)
        app.waitFor("the terms and contract step") { app.inStep(R.id.termsCb) != null }
        app.tapInStep(R.id.termsCb)
        app.tapInStep(R.id.contractCb)
        app.tapInStep(R.id.btnConfirm)
        app.waitFor("the activation result") { app.inStep(R.id.btnGoToManagement) != null }
        app.tapInStep(R.id.btnGoToManagement)
        app.waitForDestination("closeCreditManagementFragment")
        app.waitFor("the dashboard's budget") { app.texts().contains("۱۰,۰۰۰,۰۰۰ Rial") }
        app.screenshot("close-credit-dashboard")

        val cc = server.state["cc:9125200001"] as JsonObject
        assertEquals("ACTIVE", cc.get("status").asString)
        assertTrue(server.log.contains("POST /services/credit/v1.0/user/identify -> 200"))
        assertTrue(server.log.contains("POST /services/credit/v1.0/account/cc-9125200001/user -> 200"))
    }

    /** A user whose close credit is active (what onboarding leaves), on its dashboard from home. */
    private fun openActiveCloseCredit(user: String) {
        if (server.state["cc:" + user.drop(1)] == null) CreditRoutes.activateCloseCredit(server, user.drop(1))
        app.signIn(mobile = user)
        app.openCloseCreditBanner()
        app.tapAfterPause(R.id.issuanceCreditCv)
        app.waitForDestination("closeCreditManagementFragment")
        app.waitFor("the dashboard") { app.find<View>(R.id.debtPaymentContainer) != null }
    }

    @Test
    fun openDebtsArePaidFromTheWalletAndShowTheirReceipt() {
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
        assertEquals(45_801_360L, server.state["balance:9125200002"])
        val bills = (server.state["cc:9125200002"] as JsonObject).getAsJsonArray("bills")
        assertTrue(bills.all { it.asJsonObject.get("status").asString == "COMPLETED" })
    }

    @Test
    fun transactionsListTheBudgetAndOpenItsReceipt() {
        openActiveCloseCredit("09125200003")
        app.tapAfterPause(R.id.transactionContainer)
        app.waitForDestination("closeCreditTransactionListFragment")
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
        app.tapText("Close credit support faq title")
        app.waitForDestination("closeCreditFaqFragment")
        app.waitFor("the FAQ") { app.texts().containsAll(listOf("Payments", "When do I pay?")) }
        app.screenshot("close-credit-faq")
        app.back()
        app.waitForDestination("closeCreditDetailItemsFragment")
        app.back()
        app.waitForDestination("closeCreditManagementFragment")
        app.tapAfterPause(R.id.helpContainer)
        app.pause()
        app.tapText(app.activity.getString(R.string.close_credit_item_rules))
        app.waitForDestination("closeCreditDetailItemsFragment")
        app.pause()
        app.tapText("Regulations title")
        app.waitForDestination("closeCreditRulesAndContractFragment")
        // The terms come as the account's page, shown in the screen's web view.
        app.waitFor("the terms") { server.log.contains("GET /services/credit/v1.0/account/cc-9125200004/user/terms -> 200") }
        assertTrue(app.texts().contains("Rules"))
    }

    /** The dialog the app shows last (DialogUtil's, not a fragment): taps its button [id]. */
    private fun tapInLastDialog(id: Int) {
        app.pause()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(id).performClick()
        app.idle(300)
    }

    @Test
    fun aSettledAccountIsLeftFromItsSupportMenu() {
        CreditRoutes.activateCloseCredit(server, "9125200005")
        // Every bill paid (what paying the debts leaves).
        (server.state["cc:9125200005"] as JsonObject).getAsJsonArray("bills").forEach { it.asJsonObject.addProperty("status", "COMPLETED") }
        openActiveCloseCredit("09125200005")
        app.tapAfterPause(R.id.helpContainer)
        app.pause()
        app.tapText("Exit credit plan title")
        tapInLastDialog(R.id.secondaryBtn) // "Yes, exit"
        app.waitForDestination("closeCreditExitResultFragment")
        app.screenshot("close-credit-exit")
        assertEquals("AVAILABLE", (server.state["cc:9125200005"] as JsonObject).get("status").asString)
        assertTrue(server.log.contains("DELETE /services/credit/v1.0/account/cc-9125200005/user -> 200"))
    }

    @Test
    fun leavingWithOpenDebtsOffersToSettleThem() {
        openActiveCloseCredit("09125200006")
        app.tapAfterPause(R.id.helpContainer)
        app.pause()
        app.tapText("Exit credit plan title")
        tapInLastDialog(R.id.primaryBtn) // "Debt settlement"
        app.waitForDestination("debtsFragment")
        assertEquals("ACTIVE", (server.state["cc:9125200006"] as JsonObject).get("status").asString)
    }
}
