package com.telnorio.hazer.journey.wallet

import com.telnorio.hazer.R
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.openWalletAction
import com.telnorio.hazer.journey.tapButton
import com.telnorio.hazer.stub.DirectDebitRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Paying by a signed direct debit contract: the wallet top-up and checkout. */
class DirectDebitPaymentJourneyTest : JourneyTest() {
    private fun AppDriver.pause() = Thread.sleep(350)

    /** Signs in [mobile] with a contract signed at the bank (as DirectDebitJourneyTest's user gets it). */
    private fun signInWithContract(mobile: String, maxDaily: Long): String {
        app.signIn(mobile = mobile)
        val user = server.state.keys.first { it.startsWith("profile:") && it.endsWith(mobile.drop(1)) }.removePrefix("profile:")
        DirectDebitRoutes.signContract(server, user, "017", maxDaily, 30)
        // The app reads the contracts from the profile: its screen reads it again.
        app.tap(R.id.more_nav_graph)
        app.waitForDestination("moreHostFragment")
        val reads = server.log.count { it.startsWith("GET /services/user/v1.0/profile ") }
        app.pause()
        app.tap(R.id.profileCard)
        app.waitForDestination("profileFragment")
        app.waitFor("the profile read again") { server.log.count { it.startsWith("GET /services/user/v1.0/profile ") } > reads }
        app.back()
        app.waitForDestination("moreHostFragment")
        app.pause()
        app.tap(R.id.home_nav_graph)
        app.waitForDestination("homeHostFragment")
        return user
    }

    /** Home's wallet -> balance actions -> "Increase money" -> [amount] confirmed: the ways to pay are offered. */
    private fun topUp(amount: String) {
        app.openWalletAction("Increase money", "walletIncreaseFragment")
        app.type(R.id.amountInputEt, amount)
        app.tapButton(R.id.confirmBtn)
    }

    private fun mainBalance(user: String): Long = (server.state["balance:$user"] as? Number)?.toLong() ?: 0L

    @Test
    fun topUpByDirectDebitShowsTheReceiptAndTheBalanceGrows() {
        val user = signInWithContract("09122300001", 5_000_000L)
        topUp("150000")
        // The sheet offers the contract (its commission and what is left of today's maximum), picked.
        app.waitFor("the contract's terms") { app.texts().contains("Remaining: ۵,۰۰۰,۰۰۰ rials") }
        app.tapButton(R.id.btn)
        app.waitForDestination("invoiceFragment")
        // The bank paid the amount and its commission (750); the wallet got the amount.
        app.waitFor("the receipt") { app.texts().contains("Wallet top-up by direct debit") }
        assertEquals(150_000L, mainBalance(user))
        assertTrue(server.log.contains("POST /services/payment/ddebit/v1.0 -> 200"))
    }

    @Test
    fun aTopUpBeyondTodaysMaximumFindsTheContractLimited() {
        val user = signInWithContract("09122300003", 100_000L)
        topUp("150000")
        // 150,000 and its commission are more than the 100,000 left today: the contract is offered
        // as limited (and can't be picked).
        app.waitFor("the contract limited") { app.texts().containsAll(listOf("Direct debit limited", "Remaining: ۱۰۰,۰۰۰ rials")) }
        assertTrue(server.log.none { it.startsWith("POST /services/payment/ddebit/") })
        assertEquals(0L, mainBalance(user))
    }

    @Test
    fun checkoutShortOfBalancePaysByDirectDebitAndShowsTheReceipt() {
        val mobile = "09122300002"
        server.state["welfare:" + mobile.drop(1)] = 0L // an empty wallet: no welfare credit either
        val user = signInWithContract(mobile, 5_000_000L)
        app.tap(R.id.services_nav_graph)
        app.tapText("Mobile top-up")
        app.waitForDestination("topUpFragment")
        app.waitFor("the number") { app.texts().contains(mobile) }
        app.tapText("۵۰,۰۰۰")
        app.tap(R.id.buyBtn)
        app.waitForDestination("paymentFragment")
        app.tap(R.id.payBtn)
        // The confirmation offers the contract, picked: the top-up and its commission.
        app.waitFor("the contract's terms") { app.texts().containsAll(listOf("Commission: ۲۵۰ rials", "۵۰,۲۵۰ Rial")) }
        app.idle(1000)
        app.tap(R.id.payBtn)
        // The bank pays into the wallet, checkout then pays the service from it.
        app.waitForDestination("invoiceFragment")
        app.waitFor("receipt") { app.texts().contains("Top-up $user") }
        assertTrue(server.log.contains("POST /services/payment/ddebit/v1.0 -> 200"))
        assertEquals(0L, mainBalance(user))
    }
}
