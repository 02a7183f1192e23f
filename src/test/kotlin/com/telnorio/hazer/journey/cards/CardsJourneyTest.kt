package com.telnorio.hazer.journey.cards

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.budiyev.android.codescanner.CodeScanner
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.stub.StubServer
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Part 2, cards: card to card, card to IBAN and scan-to-pay, from the program's start to their receipts. */
class CardsJourneyTest : JourneyTest() {
    @Test
    fun cardToCardTransferEndsOnTheReceipt() {
        app.signIn(mobile = "09122200001")
        app.tapText("Card to card")
        app.waitForDestination("cardTransferFragment")
        // No source card yet: the hub sheet offers to register one on the bank's page.
        app.tap(R.id.sourceCardSelectBtn)
        app.tapButton(R.id.addBtn)
        app.returnFromBankPage(server)
        app.pause()
        app.tap(R.id.sourceCardSelectBtn)
        app.waitFor("the registered card in the sheet") { app.texts().any { it.startsWith("6037-9915") } }
        app.pause()
        app.tapText(app.texts().first { it.startsWith("6037-9915") })
        app.waitFor("the source card") { app.view<android.widget.TextView>(R.id.sourceCardBankNumber).text.startsWith("6037-9915") }
        app.type(R.id.destinationCardInputLayout, "6037991234567893")
        app.type(R.id.amountInput, "150000")
        app.tapButton(R.id.continueBtn)
        app.waitForDestination("cardTransferPDPFragment")
        assertTrue(app.texts().toString(), app.texts().contains("Ali Moradi")) // the destination's owner
        app.type(R.id.cvv2InputEdittext, "123")
        app.tapButton(R.id.getSecondPasswordBtn)
        app.waitFor("the card's second password") { server.state.keys.any { it.startsWith("cardotp:") } }
        app.type(R.id.secondPasswordInputEdittext, server.state.entries.first { it.key.startsWith("cardotp:") }.value as String)
        app.tapButton(R.id.confirmBtn)
        app.tapButton(R.id.confirm_btn)
        app.waitForDestination("invoiceFragment")
        app.waitFor("the receipt") { app.texts().contains("Card to card transfer") && app.texts().contains("۱۵۰,۰۰۰") }
        assertTrue(server.log.any { it.matches(Regex("PUT /services/payment/card/v1.0/.*/confirm -> 200")) })
    }

    @Test
    fun cardToIbanShowsTheCardsIban() {
        app.signIn(mobile = "09122200002")
        app.tap(R.id.services_nav_graph)
        app.tapText("Card to IBAN")
        app.waitForDestination("cardInfoFragment")
        app.type(R.id.bankInput, "6037991234567893")
        app.tapButton(R.id.continueBtn)
        app.waitForDestination("paymentFragment")
        app.tapButton(R.id.payBtn) // checkout
        app.tapButton(R.id.payBtn) // its confirmation sheet
        app.waitForDestination("ibanReceiptFragment")
        app.waitFor("the IBAN and its owner") { app.texts().containsAll(listOf("IR47060379901234567890000000", "Ali Moradi")) }
    }

    @Test
    fun scanToPayPaysTheMerchantFromTheWallet() {
        app.signIn(mobile = "09122200003")
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA) // the user allows the camera
        app.tap(R.id.services_nav_graph)
        app.tapText("Scan QR")
        app.waitForDestination("qrScannerFragment")
        app.scan("https://pos.example/t/4477120")
        app.waitFor("the merchant") { app.texts().contains("Fresh Fruits") }
        app.type(R.id.amountInput, "50000")
        app.tapButton(R.id.btnPayment)
        app.waitForDestination("paymentFragment")
        app.tapButton(R.id.payBtn) // checkout
        app.tapButton(R.id.payBtn) // its confirmation sheet
        app.waitForDestination("invoiceFragment")
        app.waitFor("the receipt") { app.texts().containsAll(listOf("Payment to Fresh Fruits", "۵۰,۰۰۰")) }
        assertTrue(server.log.any { it.matches(Regex("PUT /services/payment/qr/v1.0/.*/confirm -> 200")) })
    }
}

/** No camera here: the scanned text goes to the scanner's decode callback, as the camera's decoder hands it on. */
internal fun AppDriver.scan(text: String) {
    val screen = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!
    val field = screen.javaClass.getDeclaredField("codeScanner").apply { isAccessible = true }
    waitFor("the camera's preview") { field.get(screen) != null }
    val scanner = field.get(screen) as CodeScanner
    activity.runOnUiThread { scanner.decodeCallback!!.onDecoded(Result(text, null, null, BarcodeFormat.QR_CODE)) }
    idle(500)
}

/** A user's pace between taps: the app ignores a tap that comes within 300 ms of the one before (singleClick). */
internal fun AppDriver.pause() {
    Thread.sleep(350)
}

/** Taps the button inside one of the app's button views, as a user can only when it is enabled. */
internal fun AppDriver.tapButton(id: Int) {
    pause()
    idle(400)
    val button = view<View>(id).let { it.findViewById<View>(R.id.btn) ?: it }
    waitFor("${activity.resources.getResourceEntryName(id)} enabled") { button.isEnabled }
    button.performClick()
    idle(300)
}

/**
 * The bank's card registration page opens in the browser (no browser here): its address is fetched
 * as the browser would, and the app link it sends back reaches MainActivity as Android delivers it
 * to the running single-task activity (new intent, then resume).
 */
internal fun AppDriver.returnFromBankPage(server: StubServer) {
    val page = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.data.toString()
    val connection = URL(page).openConnection() as HttpURLConnection
    connection.instanceFollowRedirects = false
    val back = connection.getHeaderField("Location")
    val instrumentation = InstrumentationRegistry.getInstrumentation()
    instrumentation.runOnMainSync {
        instrumentation.callActivityOnPause(activity)
        instrumentation.callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse(back)))
        instrumentation.callActivityOnResume(activity)
        android.app.Activity::class.java.getDeclaredMethod("onPostResume").apply { isAccessible = true }.invoke(activity)
    }
    idle(500)
}
