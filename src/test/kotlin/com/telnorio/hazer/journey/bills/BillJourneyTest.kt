package com.telnorio.hazer.journey.bills

import android.view.View
import com.google.gson.JsonObject
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.openService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Utility and phone bills, from the services tab through their details and checkout to the receipt. */
class BillJourneyTest : JourneyTest() {
    @Test
    fun utilityBillTypedByItsIdShowsItsDetailsIsPaidAndShowsItsReceipt() {
        app.signIn(mobile = "09123100003")
        // The id's second last digit (1) makes it a water bill; the stand-in company prices it from the id.
        app.inquireBill("3456789000314")
        assertTrue(app.texts().contains("3456789000314"))
        app.pause()
        app.tap(R.id.btnPay)
        app.payFromWallet()
        val bill = server.state.values.filterIsInstance<JsonObject>()
            .single { it.has("billId") && it.get("billId").asString == "3456789000314" && it.get("userId").asString.endsWith("9123100003") }
        assertEquals("COMPLETED", bill.get("status").asString)
        assertEquals("water", bill.get("type").asString)
        assertTrue(app.texts().toString(), app.texts().contains("water bill 3456789000314"))
    }

    @Test
    fun phoneBillsMidTermBillIsInquiredByTheNumberPaidAndShowsItsReceipt() {
        app.signIn(mobile = "09123100004")
        app.openService("Phone bills", "operatorBillFragment")
        // the header's back goes back to the services, and the list opens again
        app.tap(R.id.backView)
        app.waitForDestination("servicesHostFragment")
        app.tapText("Phone bills")
        app.waitForDestination("operatorBillFragment")
        // no saved phone bills: the wait ends in the empty message
        app.waitFor("the empty message") { app.activity.getString(R.string.bill_error_message) in app.texts() && app.find<View>(R.id.loadingAnimation) == null }
        app.type(R.id.etPhoneNumber, "09123100004")
        app.pause()
        app.tap(R.id.btnInquiry)
        app.waitForDestination("operatorBillPDPFragment")
        app.tap(R.id.buttonTypeMid)
        app.pause()
        app.tap(R.id.btnPay)
        app.payFromWallet()
        val bill = server.state.values.filterIsInstance<JsonObject>()
            .single { it.has("payId") && it.get("type").asString == "mobile" && it.get("userId").asString.endsWith("9123100004") }
        assertEquals("COMPLETED", bill.get("status").asString)
        // The mid-term bill: the stand-in operator prices it at 35,000 rials for this number (its final bill at 609,000).
        assertEquals(35_000L, bill.get("amount").asLong)
        assertTrue(app.texts().toString(), app.texts().contains("mobile bill " + bill.get("billId").asString))
    }
}
