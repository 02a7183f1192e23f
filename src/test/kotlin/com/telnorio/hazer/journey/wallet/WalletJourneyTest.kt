package com.telnorio.hazer.journey.wallet

import android.view.View
import android.widget.TextView
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.payByCard
import com.telnorio.hazer.journey.openWalletAction
import com.telnorio.hazer.journey.latin
import com.telnorio.hazer.journey.openMore
import com.telnorio.hazer.journey.openService
import com.telnorio.hazer.journey.tapButton
import com.telnorio.hazer.stub.StubServer
import com.telnorio.hazer.stub.WalletRoutes
import com.telnorio.hazer.util.widgets.persianDatePickerLibrary.PersianPickerDateImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Ticks the shown check box labelled [text] (it has no click listener of its own for tapText to find). */
private fun AppDriver.tapCheckBox(text: String) {
    waitFor("check box \"$text\"") { texts().contains(text) }
    touch(allViews(activity.window.decorView).first { it is android.widget.CheckBox && it.isShown && it.text.toString() == text })
    idle(300)
}

/** The stand-in server's user id of [mobile] (its profile key). */
private fun StubServer.userOf(mobile: String): String =
    state.keys.first { it.startsWith("profile:") && it.endsWith(mobile.drop(1)) }.removePrefix("profile:")

/** The words on the app's button view [id] (its inner button's). */
private fun AppDriver.buttonWords(id: Int): String = allViews(view(id)).first { it.id == R.id.btn }.let { (it as android.widget.TextView).text.toString() }

private fun StubServer.mainBalance(mobile: String): Long = (state["balance:" + userOf(mobile)] as? Number)?.toLong() ?: 0L

/** The wallet: top-up, cash-out, wallet-to-wallet, card balance, transactions, receipt, checkout, MPG. */
class WalletJourneyTest : JourneyTest() {
    /** On the top-up screen: 150,000 by bank card on the MPG screen, to the receipt (paid, or failed by a wrong second password). */
    private fun topUpByCard(wrongPassword: Boolean) {
        app.type(R.id.amountInputEt, "150000")
        app.tapButton(R.id.confirmBtn)
        app.tapText("Mpg payment")
        app.tapButton(R.id.btn)
        app.waitForDestination("mpgFragment")
        // Before a code is asked for, the second password's button names its request (it read "Continue", as Pay does).
        assertEquals("Second password inquiry" to "Continue", app.buttonWords(R.id.secondPasswordBtn) to app.buttonWords(R.id.payButton))
        app.payByCard("6037991234567893", wrongPassword)
        app.waitForDestination("invoiceFragment")
        app.waitFor("the receipt") { app.texts().contains("Wallet top-up by bank card") }
    }

    @Test
    fun topUpByCardShowsTheReceiptAndTheBalanceGrows() {
        val mobile = "09122100001"
        app.signIn(mobile = mobile)
        app.openWalletAction("Increase money", "walletIncreaseFragment")
        // The top-up's limits and preset amounts come with the screen: less than its minimum is refused there.
        app.waitFor("the first preset amount") { app.texts().map { latin(it) }.contains("50,000") }
        app.type(R.id.amountInputEt, "5000")
        app.tapButton(R.id.confirmBtn)
        app.waitFor("the minimum's message") { app.texts().contains("Top up at least 10,000") }
        topUpByCard(wrongPassword = false)
        assertEquals(150_000L, server.mainBalance(mobile))
        // The receipt's share: as text, to the app the user picks (the chooser is outside the app).
        app.idle(1000)
        app.tap(R.id.btnShare)
        app.tap(R.id.linearTextShare)
        val shared = org.robolectric.Shadows.shadowOf(app.activity).nextStartedActivity
        assertTrue(shared.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.startsWith("Wallet top-up by bank card\nAmount: 150000"))
    }

    @Test
    fun aRefusedCardTopUpShowsItsFailedReceipt() {
        val mobile = "09122100011"
        app.signIn(mobile = mobile)
        app.openWalletAction("Increase money", "walletIncreaseFragment")
        topUpByCard(wrongPassword = true)
        assertEquals(0L, server.mainBalance(mobile))
    }

    @Test
    fun topUpsHeaderBackGoesBack() {
        app.signIn(mobile = "09122100021")
        app.openWalletAction("Increase money", "walletIncreaseFragment")
        app.tap(R.id.backView)
        app.waitForDestination("balanceBannerFragment")
    }

    @Test
    fun cashOutToOwnCard() {
        val mobile = "09122100002"
        server.state["balance:" + mobile.drop(1)] = 500_000L // what an earlier top-up left
        app.signIn(mobile = mobile)
        app.openWalletAction("Cash out", "cardRefundFragment")
        app.type(R.id.cardInput, "6104331234567890")
        // No amount yet: confirm shows the balance error instead of sending anything.
        app.tapButton(R.id.confirmBtn)
        app.waitFor("the balance error") { app.texts().contains("Your wallet balance is not enough") }
        app.type(R.id.amountInputEt, "120000")
        app.tapButton(R.id.confirmBtn)
        app.idle(1000)
        app.tap(R.id.confirmationBtn)
        app.waitForDestination("invoiceFragment")
        app.waitFor("receipt") { app.texts().contains("Cash-out to card") }
        assertEquals(500_000L - 120_000L - 1_200L, server.mainBalance(mobile)) // the amount and its commission
    }

    @Test
    fun cardBalanceInquiryShowsTheBalance() {
        app.signIn(mobile = "09122100003")
        app.openService("Card balance", "cardBalanceFragment")
        val caption = app.view<android.widget.TextView>(R.id.wageMessageTv).text.toString()
        val pan = "6037991234567893"
        app.type(R.id.cardTextInputLayout, pan)
        app.type(R.id.cvv2_input_layout, "123")
        app.type(R.id.expiration_date_input_edittext, "08/05")
        app.tapButton(R.id.getSecondPasswordBtn)
        app.waitFor("second password sent") { server.state.containsKey("cardotp:$pan") }
        app.type(R.id.secondPasswordInputEdittext, server.state["cardotp:$pan"] as String)
        app.tapButton(R.id.confirmBtn)
        app.waitForDestination("invoiceFragment")
        app.waitFor("the card's balance") { app.texts().contains("Card balance") }
        val sent = server.log.single { it.startsWith("GET /services/payment/card/v1.0/") && it.contains("/balance/") && it.endsWith("200") }
        // The form told of the fee the app sent (it said the inquiry is free).
        assertEquals("Card balance inquiry costs %,d rials".format(sent.substringAfter("/balance/").substringBefore(" ").toLong()), caption)
    }

    @Test
    fun transactionHistoryOpensTheReceiptOfARow() {
        val mobile = "09122100004"
        // An earlier cash-out in the ledger.
        WalletRoutes.record(server, mobile.drop(1), "Cash-out to card", 50_000L, "CARD", "CARD_REFUND", "WITHDRAW", false)
        app.signIn(mobile = mobile)
        app.openMore()
        app.tap(R.id.transactionsTile)
        app.waitForDestination("transactionsFragment")
        // The wallet tab lists the row; its details sheet opens the receipt.
        app.tapText("Cash-out to card")
        app.tap(R.id.btnShowReceipt)
        app.waitForDestination("invoiceFragment")
        app.waitFor("receipt") { app.texts().contains("Cash-out to card") }
    }

    /** Balance actions -> wallet to wallet: amount, the receiver's national code and number -> continue. */
    private fun fillWalletTransfer(amount: String, receiver: String) {
        app.openWalletAction("Wallet to wallet", "walletToWalletFragment")
        app.type(R.id.amountInputEt, amount)
        app.type(R.id.nationalCodeInput, "0499370899")
        app.tap(R.id.clEditMobileNumber)
        app.type(R.id.input, receiver)
        app.tap(R.id.confirmButton)
        app.tapButton(R.id.btnConfirm)
    }

    @Test
    fun walletToWalletTransferShowsTheReceipt() {
        val mobile = "09122100005"
        server.state["balance:" + mobile.drop(1)] = 300_000L // what an earlier top-up left
        app.signIn(mobile = mobile)
        fillWalletTransfer("40000", "09122100006")
        app.tap(R.id.confirmOrderBtn)
        app.waitForDestination("invoiceFragment")
        app.waitFor("receipt") { app.texts().contains("Wallet to wallet transfer") }
        assertEquals(260_000L, server.mainBalance(mobile))
    }

    @Test
    fun walletToWalletBeyondTheBalanceIsRefused() {
        val mobile = "09122100009"
        server.state["balance:" + mobile.drop(1)] = 10_000L
        app.signIn(mobile = mobile)
        fillWalletTransfer("40000", "09122100010")
        app.waitFor("the refusal") { app.texts().contains("Your wallet balance is not enough") }
        assertTrue(server.log.none { it.startsWith("POST /services/account/v1.0/transfer") })
        assertEquals(10_000L, server.mainBalance(mobile))
    }

    @Test
    fun transactionFilterByDateAndTypeOpensTheReceiptOfARow() {
        val mobile = "09122100007"
        val user = mobile.drop(1)
        WalletRoutes.record(server, user, "Cash-out to card", 50_000L, "CARD", "CARD_REFUND", "WITHDRAW", false)
        WalletRoutes.record(server, user, "Wallet to wallet transfer", 20_000L, "WALLET", "TRANSFER", "WITHDRAW", false)
        app.signIn(mobile = mobile)
        app.openMore()
        app.tap(R.id.transactionsTile)
        app.waitForDestination("transactionsFragment")
        app.waitFor("the rows") { app.texts().contains("Cash-out to card") }
        app.tap(R.id.btnFilter)
        app.waitForDestination("filterTransactionFragment")
        // The start date: the picker opens 60 days back; its today button moves it, and its title
        // with it, to today, which its OK picks.
        app.tap(R.id.edStartDate)
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        app.touch(picker.findViewById<View>(R.id.today_button))
        app.idle(300)
        assertEquals(PersianPickerDateImpl().persianLongDate, picker.findViewById<TextView>(R.id.dateText).text.toString())
        app.touch(picker.findViewById<View>(R.id.positive_button))
        app.idle(300)
        app.tapCheckBox("Cash-out")
        app.tap(R.id.btnFilter)
        app.waitForDestination("filterResultFragment")
        app.waitFor("the filtered rows") { app.texts().contains("Cash-out to card") }
        assertTrue(app.texts().none { it == "Wallet to wallet transfer" })
        assertTrue(server.log.any { it.contains("orderType=CARD_REFUND") && it.contains("from=") })
        app.tapText("Cash-out to card")
        app.tap(R.id.btnShowReceipt)
        app.waitForDestination("invoiceFragment")
        app.waitFor("receipt") { app.texts().contains("Cash-out to card") }
    }

    @Test
    fun checkoutShortOfBalancePaysByCardAndShowsTheReceipt() {
        val mobile = "09122100008"
        val user = mobile.drop(1)
        server.state["welfare:$user"] = 0L // an empty wallet: no welfare credit either
        app.signIn(mobile = mobile)
        app.openService("Mobile top-up", "topUpFragment")
        app.waitFor("the number") { app.texts().contains(mobile) }
        app.tapText("۵۰,۰۰۰")
        app.tap(R.id.buyBtn)
        app.waitForDestination("paymentFragment")
        app.tap(R.id.payBtn)
        app.tapText("Mpg payment")
        app.idle(1000)
        app.tap(R.id.payBtn)
        app.payByCard("6037991234567893")
        // The card's payment tops the wallet up, checkout then pays the service from it.
        app.waitForDestination("invoiceFragment")
        app.waitFor("receipt") { app.texts().contains("Top-up $user") }
        assertEquals(0L, server.mainBalance(mobile))
    }
}
