package com.telnorio.hazer.journey.credit

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telnorio.hazer.R
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import org.junit.Test

/** Part 5: direct debit, from the wallet top-up: signing a contract (up to its placeholder key) and managing one. */
class DirectDebitJourneyTest : JourneyTest() {
    private fun AppDriver.pause() {
        while (System.currentTimeMillis() - ViewExtensions.lastClickTime <= ViewExtensions.doubleClickTime) idle(50)
    }

    /** Taps the inner button of a LoadingButton [id] (its inner button is R.id.btn too). */
    private fun AppDriver.tapButton(id: Int) {
        val outer = view<View>(id)
        idle(1000)
        allViews(outer).drop(1).first { it.id == R.id.btn }.performClick()
        idle(300)
    }

    /** The button [id] of the card whose label is [text] (home's balance cards). */
    private fun AppDriver.tapIn(text: String, id: Int) {
        waitFor("\"$text\"") { entryView(text, id) != null }
        pause()
        entryView(text, id)!!.performClick()
        idle(300)
    }

    private fun AppDriver.entryView(text: String, id: Int): View? {
        val roots = listOfNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView)
        val label = roots.flatMap { allViews(it) }.firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text } ?: return null
        var group = label.parent as? ViewGroup
        while (group != null) {
            allViews(group).firstOrNull { it.id == id && it.isShown }?.let { return it }
            group = group.parent as? ViewGroup
        }
        return null
    }

    @Test
    fun aFirstDirectDebitTopUpLeadsThroughTheIntroToTheContractsBankAmountAndDuration() {
        app.signIn(mobile = "09125200101")
        app.tapIn("Wallet", R.id.btnManage)
        app.waitForDestination("balanceBannerFragment")
        app.pause()
        app.tapText("Increase money")
        app.waitForDestination("walletIncreaseFragment")
        app.type(R.id.amountInputEt, "150000")
        app.tapButton(R.id.confirmBtn)
        app.pause()
        app.tapIn("Direct debit deactivate", R.id.cvDDebit)
        app.tapButton(R.id.btn)
        app.waitForDestination("directDebitParentFragment")
        app.pause()
        app.tap(R.id.dismissTv)
        app.waitForDestination("contractConfigurationFragment")
        app.pause()
        app.tap(R.id.bank_input_view)
        app.pause()
        app.tapText("Melli")
        // The bank's amounts and durations come from the config's ddebit entry.
        app.waitFor("the bank's amounts and durations") { app.texts().containsAll(listOf("Melli", "۵,۰۰۰,۰۰۰", "۱۰,۰۰۰,۰۰۰", "30 days")) }
        app.screenshot("direct-debit-contract")
        // Confirming signs the request with ActivateContractUseCaseImpl's HMAC key, a placeholder in
        // the first commit (README, known stops): the journey stops here.
    }
}
