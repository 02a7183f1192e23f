package com.telnorio.hazer.journey.start

import android.Manifest
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.checkout
import com.telnorio.hazer.ui.fragments.scanner.QrScannerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Scanned QR codes from home's scanner: a merchant's order paid to its receipt, a bill, a voucher. */
class QrJourneyTest : JourneyTest() {

    @Test
    fun merchantQrIsPaidFromTheWalletToItsReceipt() {
        server.state["balance:9121100020"] = 2_000_000L
        app.signIn(mobile = "09121100020")
        scan("TELNORIO,TPQR,order=7781,amount=120000")
        app.waitFor("the order's confirmation") { app.texts().any { it.contains("120,000") || it.contains("۱۲۰,۰۰۰") } }
        app.screenshot("start-qr-confirm")
        app.tap(R.id.confirmOrderBtn)
        app.checkout()
        app.waitForDestination("invoiceFragment")
        app.screenshot("start-qr-receipt")
        // The order was paid from the wallet: the stand-in's ledger took its amount.
        assertEquals(2_000_000L - 120_000L, (server.state["balance:9121100020"] as Number).toLong())
    }

    @Test
    fun billQrOpensTheBillScreen() {
        app.signIn(mobile = "09121100021")
        val visited = mutableListOf<String>()
        app.navController().addOnDestinationChangedListener { _, d, _ -> visited += app.activity.resources.getResourceEntryName(d.id) }
        scan("12345678901230000012000016")
        // the bill screen takes the scanned bill id (and may go straight on to the bill's details)
        app.waitFor("the bill screen") { "serviceBillFragment" in visited }
        app.waitFor("the bill id") { app.texts().any { it.contains("1234567890123") } }
    }

    @Test
    fun voucherQrShowsTheVoucher() {
        app.signIn(mobile = "09121100022")
        scan("https://voucher.wallet-app.example/G77?amount=50000")
        app.waitFor("the voucher's details") { app.texts().contains("Gift voucher of 50000") } // the code's amount
        assertTrue(server.log.any { it.startsWith("GET /services/voucher/v1.0/qr") && it.endsWith("200") })
    }

    @Test
    fun unknownQrIsRefused() {
        app.signIn(mobile = "09121100023")
        scan("hello")
        app.waitFor("the refusal") { app.texts().contains("no shop has this QR code") }
        assertTrue(server.log.any { it.startsWith("POST /services/payment/qr/v1.1/inquiry -> 404") })
    }

    @Test
    fun aTypedTerminalCodeThatIsRefusedShowsTheServersMessage() {
        app.signIn(mobile = "09128100001")
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA) // the user allows the camera
        app.tap(R.id.scanCardContainer)
        app.waitForDestination("qrScannerFragment")
        app.tap(R.id.btnPayByCode)
        app.type(R.id.codeInput, "7731")
        app.tap(R.id.btnNext)
        app.waitFor("the server's message under the field") { app.texts().contains("no shop has this QR code") }
        app.type(R.id.codeInput, "77310001") // a terminal's code goes on to the amount
        app.tap(R.id.btnNext)
        app.view<View>(R.id.amountInput)
    }

    /** Opens the scanner from home and hands it the text the camera would have read (no camera here). */
    private fun scan(text: String) {
        app.tap(R.id.scanCardContainer)
        app.waitForDestination("qrScannerFragment")
        val scanner = (app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<QrScannerFragment>().first()
        QrScannerFragment::class.java.getDeclaredMethod("onBarcodeScannedSuccessfully", String::class.java)
            .apply { isAccessible = true }.invoke(scanner, text)
        app.idle(500)
    }
}
