/*
 * Runs three user journeys through the cards services, each signed in with its own mobile number
 * so the stub server's records stay apart. Card to card first registers a source card through the
 * bank's page, then pays with the second password the server stored. Card to IBAN and scan-to-pay
 * each go through checkout. Each journey ends on its result screen, and the two payments also
 * check that the server logged a successful confirm.
 */
package com.telnorio.hazer.journey.cards

import android.Manifest
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.checkout
import com.telnorio.hazer.journey.openService
import com.telnorio.hazer.journey.scan
import com.telnorio.hazer.journey.tapButton
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Cards: card to card, card to IBAN and scan-to-pay, from the program's start to their receipts. */
class CardsJourneyTest : JourneyTest() {
    @Test
    fun cardToCardTransferEndsOnTheReceipt() {
        app.signIn(mobile = "09122200001")
        app.tapText("Card to card")
        app.waitForDestination("cardTransferFragment")
        // No source card yet: the hub sheet offers to register one on the bank's page.
        app.tap(R.id.sourceCardSelectBtn)
        // With no source card, the sheet's add button opens the bank's page. returnFromBankPage
        // then follows its redirect and hands the app link back, after which a card starting
        // 6037-9915 must appear.
        app.tapButton(R.id.addBtn)
        app.returnFromBankPage(server)
        app.pause()
        app.tap(R.id.sourceCardSelectBtn)
        app.waitFor("the registered card in the sheet") { app.texts().any { it.startsWith("6037-9915") } }
        app.pause()
        // The row's full text is not known ahead, so the first one starting with the registered
        // prefix is tapped exactly as shown.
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
        // The second password is whatever value the server keeps under the first cardotp: key,
        // read only after the wait above saw one.
        app.type(R.id.secondPasswordInputEdittext, server.state.entries.first { it.key.startsWith("cardotp:") }.value as String)
        app.tapButton(R.id.confirmBtn)
        app.tapButton(R.id.confirm_btn)
        app.waitForDestination("invoiceFragment")
        app.waitFor("the receipt") { app.texts().contains("Card to card transfer") && app.texts().contains("۱۵۰,۰۰۰") }
        // The regex accepts any transaction id in the confirm path.
        assertTrue(server.log.any { it.matches(Regex("PUT /services/payment/card/v1.0/.*/confirm -> 200")) })
    }

    @Test
    fun cardToIbanShowsTheCardsIban() {
        app.signIn(mobile = "09122200002")
        app.openService("Card to IBAN", "cardInfoFragment")
        app.type(R.id.bankInput, "6037991234567893")
        app.tapButton(R.id.continueBtn)
        app.checkout()
        app.waitForDestination("ibanReceiptFragment")
        app.waitFor("the IBAN and its owner") { app.texts().containsAll(listOf("IR47060379901234567890000000", "Ali Moradi")) }
    }

    @Test
    fun scanToPayPaysTheMerchantFromTheWallet() {
        app.signIn(mobile = "09122200003")
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA) // the user allows the camera
        app.openService("Scan QR", "qrScannerFragment")
        // scan feeds this text to the scanner as the scanned code, and the merchant's name must
        // then appear.
        app.scan("https://pos.example/t/4477120")
        app.waitFor("the merchant") { app.texts().contains("Fresh Fruits") }
        app.type(R.id.amountInput, "50000")
        app.tapButton(R.id.btnPayment)
        app.checkout()
        app.waitForDestination("invoiceFragment")
        app.waitFor("the receipt") { app.texts().containsAll(listOf("Payment to Fresh Fruits", "۵۰,۰۰۰")) }
        assertTrue(server.log.any { it.matches(Regex("PUT /services/payment/qr/v1.0/.*/confirm -> 200")) })
    }
}
