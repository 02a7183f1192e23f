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
        val topUp = server.topUpOf("9123100001")
        assertEquals("COMPLETED", topUp.get("status").asString)
        assertEquals("MCI", topUp.get("mno").asString)
        assertEquals(50_000L, topUp.get("amount").asLong)
    }

    @Test
    fun dataPackageChosenFromTheOperatorsListIsPaidAndShowsItsReceipt() {
        app.signIn(mobile = "09123100002")
        app.openService("Data packages", "packagesFragment")
        // The number, its operator (MCI) and SIM type (prepaid) are filled in from the user's number.
        app.waitFor("the number") { app.texts().contains("09123100002") }
        app.tap(R.id.continueBtn)
        app.waitForDestination("packagesPLPFragment")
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

/** A user's pause between two taps: the app ignores a tap within 300 ms (real time) of the last one. */
internal fun AppDriver.pause() = idle(1000)

/** The stand-in operator's record of the one top-up or package bought for [msisdn]. */
internal fun com.telnorio.hazer.stub.StubServer.topUpOf(msisdn: String): JsonObject = state.entries
    .filter { it.key.startsWith("topup:") }.map { it.value as JsonObject }
    .single { it.get("msisdn").asString.removePrefix("0") == msisdn }
