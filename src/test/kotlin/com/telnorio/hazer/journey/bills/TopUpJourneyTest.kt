package com.telnorio.hazer.journey.bills

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.openService
import com.telnorio.hazer.ui.adapter.packages.OperatorAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Mobile top-up and data packages, from the services tab through checkout to the receipt. */
class TopUpJourneyTest : JourneyTest() {
    @Test
    fun topUpOfTheUsersOwnNumberIsPaidAndShowsItsReceipt() {
        app.signIn(mobile = "09123100001")
        app.openService("Mobile top-up", "topUpFragment")
        // The user's own number is offered first and its operator (MCI) is picked from its prefix.
        app.waitFor("the number") { app.texts().contains("09123100001") }
        app.tapText("۵۰,۰۰۰")
        app.tap(R.id.buyBtn)
        app.payFromWallet()
        assertTrue(app.texts().contains("Top-up 9123100001"))
        val topUp = server.topUpOf("9123100001")
        assertEquals("COMPLETED", topUp.get("status").asString)
        assertEquals("MCI", topUp.get("mno").asString)
        assertEquals(50_000L, topUp.get("amount").asLong)

        // A second number, typed in the numbers' sheet, is paid too.
        app.tap(R.id.btnBackToHome)
        app.openService("Mobile top-up", "topUpFragment")
        app.tap(R.id.changeNumberCv)
        app.type(R.id.input, "09123100009")
        app.tap(R.id.confirmButton)
        app.tap(R.id.buyBtn)
        app.payFromWallet()
        assertEquals("COMPLETED", server.topUpOf("9123100009").get("status").asString)
        // Opened again, the screen offers the last number paid; the first, picked from the history, is the one paid.
        app.tap(R.id.btnBackToHome)
        app.openService("Mobile top-up", "topUpFragment")
        val number = app.view<TextView>(R.id.selectedNumberTv)
        app.waitFor("the last number paid") { number.text.toString() == "09123100009" }
        app.tap(R.id.changeNumberCv)
        app.type(R.id.input, "09123100001")
        app.tap(R.id.confirmButton)
        assertEquals("09123100001", number.text.toString())
        app.tap(R.id.buyBtn)
        app.payFromWallet()
        assertEquals(2, server.state.filterKeys { it.startsWith("topup:") }.values.count { it.toString().contains("\"msisdn\":\"9123100001\"") })
    }

    @Test
    fun aTopUpOfAnotherOperatorPickedFromItsRowIsPaid() {
        app.signIn(mobile = "09123100004")
        // The number's operator is MCI (from its prefix); the user picks Rightel's row, the config's third.
        app.openService("Mobile top-up", "topUpFragment")
        app.waitFor("the number") { app.texts().contains("09123100004") }
        val list = app.view<RecyclerView>(R.id.chargeOperatorRv)
        app.waitFor("the operators") { list.adapter?.itemCount == 3 }
        pickOperator(list, 2)
        app.tapText("۵۰,۰۰۰")
        app.tap(R.id.buyBtn)
        app.payFromWallet()
        assertEquals("RTL", server.topUpOf("9123100004").get("mno").asString)
    }

    /** The user swipes the operators' row over to the one at [position] (the rows show only their images) and picks it. */
    private fun pickOperator(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        app.waitFor("the operator's row") { list.findViewHolderForAdapterPosition(position)?.itemView?.let { it.isShown && it.height > 0 } == true }
        Thread.sleep(350) // the app drops a tap within 300 ms of the one before
        app.touch(list.findViewHolderForAdapterPosition(position)!!.itemView)
        app.idle(300)
    }

    @Test
    fun aDataPackageOfAnotherOperatorPickedFromItsRowIsPaid() {
        app.signIn(mobile = "09123100003")
        // The number's operator is MCI (from its prefix); the user picks MTN's row (the rows show only their images).
        app.openService("Data packages", "packagesFragment")
        app.waitFor("the number") { app.texts().contains("09123100003") }
        val list = app.view<RecyclerView>(R.id.operatorRv)
        app.waitFor("the operators") { list.adapter?.itemCount == 3 }
        pickOperator(list, (list.adapter as OperatorAdapter).currentList.indexOfFirst { it.mno == "MTN" })
        app.tap(R.id.continueBtn)
        app.waitForDestination("packagesPLPFragment")
        app.pause()
        app.tap(R.id.buyBtn)
        app.tap(R.id.confirm)
        app.payFromWallet()
        val bought = server.topUpOf("9123100003")
        assertEquals("COMPLETED", bought.get("status").asString)
        assertEquals("MTN", bought.get("mno").asString)
        assertTrue(bought.get("packageId").asString, bought.get("packageId").asString.startsWith("MTN-PREPAID-DATA-"))
    }

    @Test
    fun dataPackageChosenFromTheOperatorsListIsPaidAndShowsItsReceipt() {
        app.signIn(mobile = "09123100002")
        // The number, its operator (MCI) and SIM type (prepaid) are filled in from the user's number.
        app.openPackages("09123100002")
        app.pause()
        app.tap(R.id.buyBtn)
        app.tap(R.id.confirm)
        app.payFromWallet()
        val bought = server.topUpOf("9123100002")
        assertEquals("COMPLETED", bought.get("status").asString)
        assertTrue(bought.get("packageId").asString, bought.get("packageId").asString.startsWith("MCI-PREPAID-DATA-"))
        assertTrue(app.texts().contains(bought.get("title").asString))
    }
}
