package com.telnorio.hazer.journey.car

import android.Manifest
import com.google.zxing.BarcodeFormat
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.checkout
import com.telnorio.hazer.journey.scan
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A violation bill paid by its bill id and payment id, typed or scanned; a plate's freeway tolls paid. */
class CarBillJourneyTest : JourneyTest() {
    @Test
    fun violationBillIsPaidByItsIdsToTheReceipt() {
        app.plateOptions("09124100021")
        app.tap(R.id.pay_violation_bill_container)
        app.waitForDestination("payViolationBillFragment")
        app.type(R.id.bill_id, "4556781234591") // a traffic police bill (second last digit 9)
        app.type(R.id.payment_id, "15000123") // 150,000 rials
        app.tap(R.id.pay_btn)
        app.checkout()
        app.waitForDestination("invoiceFragment")
        app.waitFor("the receipt") { app.texts().contains("RAHVAR bill 4556781234591") }
        app.screenshot("car-bill-receipt")
        assertTrue(server.log.any { it.matches(Regex("PUT /services/payment/bill/v1.0/wallet/\\d+/confirm.* -> 200")) })
    }

    @Test
    fun scannedViolationBillIsPaidToTheReceipt() {
        app.plateOptions("09124300001")
        app.tap(R.id.pay_violation_bill_container)
        app.waitForDestination("payViolationBillFragment")
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA) // the user allows the camera
        app.tap(R.id.scanBtn)
        app.waitForDestination("qrScannerFragment")
        app.scan("4556781234591" + "0000015000123", BarcodeFormat.CODE_128) // the printed bill's barcode: bill id, then payment id
        app.checkout() // a valid scan goes on to checkout by itself
        app.waitForDestination("invoiceFragment")
        app.waitFor("the receipt") { app.texts().contains("RAHVAR bill 4556781234591") }
    }

    @Test
    fun freewayTollsArePaidToTheReceipt() {
        val mobile = "09124100022"
        server.state["balance:" + mobile.drop(1)] = 1_000_000L // what an earlier top-up left: the tolls fit the balances
        app.signIn(mobile = mobile)
        app.openCarService("Freeway tolls")
        app.waitForDestination("carTollFragment")
        app.tap(R.id.submit_plate_button)
        app.addPlate(mobile, "Family car", "17", "348")
        app.waitForDestination("carTollFragment")
        app.waitFor("the plate listed") { app.find<android.view.View>(R.id.editItemBtn) != null && app.texts().count { it == "Family car" } == 1 }
        app.tapText("Family car")
        app.waitForDestination("carTollPLPFragment")
        app.screenshot("car-tolls")
        app.tap(R.id.pay_button)
        app.checkout()
        app.waitForDestination("invoiceFragment")
        app.waitFor("the receipt") { app.texts().contains("Freeway tolls") }
        assertTrue(server.log.any { it.matches(Regex("PUT /services/payment/car/toll/v1.0/\\d+/confirm.* -> 200")) })
    }
}
