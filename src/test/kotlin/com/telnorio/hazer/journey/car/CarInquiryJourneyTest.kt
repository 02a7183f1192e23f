package com.telnorio.hazer.journey.car

import com.google.gson.JsonArray
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part 4: a plate's all-violations inquiry and its latest inquiry, each paid to the receipt. */
class CarInquiryJourneyTest : JourneyTest() {
    /** Adds plate 17 ب 348 - 67 (two violations, 100,000 and 110,000 rials) and opens its options. */
    private fun AppDriver.plateOptions(mobile: String) {
        signIn(mobile = mobile)
        openCarService("Car violations")
        tap(R.id.submit_plate_button)
        addPlate(mobile, "Family car", "17", "348") { server.state["otp:$it"] as String }
        waitFor("the plate listed") { "Family car" in texts() }
        tapText("Family car")
    }

    /** Checkout and its confirmation sheet. */
    private fun AppDriver.checkout() {
        waitForDestination("paymentFragment")
        tap(R.id.payBtn)
        tap(R.id.payBtn)
    }

    private fun violations() = server.state.entries.single { it.key.startsWith("violations:") }.value as JsonArray

    @Test
    fun allViolationsArePaidInOneToTheReceipt() {
        app.plateOptions("09124100011")
        app.tap(R.id.aggregate_inquiry)
        app.tapBtn() // the inquiry fee sheet
        app.checkout()
        app.waitForDestination("carViolationAllInquiryFragment")
        app.waitFor("the violations' sum") { "۲۱۰,۰۰۰" in app.texts() || "210,000" in app.texts() }
        app.screenshot("car-all-inquiry")
        app.tap(R.id.pay_button)
        app.checkout()
        app.waitForDestination("invoiceFragment")
        app.waitFor("the receipt") { app.texts().containsAll(listOf("All violations", violations()[0].asJsonObject.get("billId").asString)) }
        assertTrue(violations().all { it.asJsonObject.get("status").asString == "COMPLETED" })
        assertTrue(server.log.any { it.matches(Regex("PUT /services/payment/car/violations/v1.0/\\d+-all.* -> 200")) })
    }
}
