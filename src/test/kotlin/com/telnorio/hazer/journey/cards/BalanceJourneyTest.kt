package com.telnorio.hazer.journey.cards

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Taps the view [id] inside the smallest shown group that holds the text [text] (a list entry's button). */
private fun AppDriver.tapIn(text: String, id: Int) {
    waitFor("\"$text\" with ${activity.resources.getResourceEntryName(id)}") { entryView(text, id) != null }
    pause()
    entryView(text, id)!!.performClick()
    idle(300)
}

private fun AppDriver.entryView(text: String, id: Int): View? {
    val label = allViews(activity.window.decorView).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text } ?: return null
    var group = label.parent as? ViewGroup
    while (group != null) {
        allViews(group).firstOrNull { it.id == id && it.isShown }?.let { return it }
        group = group.parent as? ViewGroup
    }
    return null
}

/** Part 2: the balance actions (welfare credit transfer). */
class BalanceJourneyTest : JourneyTest() {
    @Test
    fun welfareCreditTransferEndsOnTheReceipt() {
        app.signIn(mobile = "09122200011")
        app.tapIn("Welfare credit", R.id.btnManage) // home's welfare balance (shown once the server gave it)
        val before = server.state["welfare:9122200011"] as Long
        app.waitForDestination("balanceBannerFragment")
        app.pause()
        app.tapText("Welfare credit") // the welfare balances sheet's entry
        app.waitForDestination("creditTransferFragment")
        app.type(R.id.edtMobileNumber, "09122200012")
        app.type(R.id.edtNationalCode, "0499370899")
        app.type(R.id.amountText, "50000")
        app.tapButton(R.id.continueBtn)
        app.tapButton(R.id.buttonContinue) // the transfer's confirmation sheet: sends the user's code
        app.waitFor("the code sent") { server.state.containsKey("otp:9122200011") }
        app.type(R.id.etOtpNumber, server.state["otp:9122200011"] as String)
        app.tapButton(R.id.btnConfirm)
        app.waitForDestination("invoiceFragment")
        app.waitFor("the receipt") { app.texts().containsAll(listOf("Welfare credit transfer", "۵۰,۰۰۰")) }
        assertEquals(before - 50_000L, server.state["welfare:9122200011"])
    }
}
