package com.telnorio.hazer.journey.bills

import com.google.gson.JsonObject
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part 3: mobile top-up and data packages, from the services tab through checkout to the receipt. */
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
        val topUp = server.state.entries.single { it.key.startsWith("topup:") }.value as JsonObject
        assertEquals("COMPLETED", topUp.get("status").asString)
        assertEquals("MCI", topUp.get("mno").asString)
        assertEquals(50_000L, topUp.get("amount").asLong)
    }
}

/** Opens a service from the services tab, as a user does. */
internal fun AppDriver.openService(title: String, destination: String) {
    tap(R.id.services_nav_graph)
    tapText(title)
    waitForDestination(destination)
}

/** Checkout: pay, confirm from the wallet's balance, and wait for the receipt. */
internal fun AppDriver.payFromWallet() {
    waitForDestination("paymentFragment")
    tap(R.id.payBtn)
    waitFor("the confirm sheet") { sheetShows() }
    tap(R.id.payBtn)
    waitForDestination("invoiceFragment")
}

/** Whether a bottom sheet (a dialog fragment) shows. */
internal fun AppDriver.sheetShows(): Boolean {
    fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    return all(activity.supportFragmentManager).any { (it as? androidx.fragment.app.DialogFragment)?.dialog?.isShowing == true }
}
