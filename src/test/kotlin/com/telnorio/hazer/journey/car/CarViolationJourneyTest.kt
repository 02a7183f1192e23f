/*
 * Drives one plate through the violation flow end to end. The inquiry fee is paid at checkout,
 * then every violation is selected and paid in a second checkout, and a paid row's receipt is
 * opened. Each step waits on the app's destination or on the texts it shows. After payment, the
 * stub server's state and request log are checked.
 */
package com.telnorio.hazer.journey.car

import android.widget.CheckBox
import com.google.gson.JsonArray
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.checkout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Violation details of a plate (the inquiry fee paid at checkout), then the chosen violations paid, a paid one's receipt. */
class CarViolationJourneyTest : JourneyTest() {
    @Test
    fun violationDetailsArePaidForThenTheViolationsArePaid() {
        app.plateOptions("09124100003") // its two violations fit the user's welfare credit
        app.tap(R.id.violation_inquiry)
        app.tapBtn() // the inquiry fee sheet
        app.checkout()
        app.waitForDestination("carViolationPLPFragment")
        assertFalse(app.view<android.view.View>(R.id.city_code_et).hasFocus()) // the plate is read-only: no cursor in it
        // Retries until select-all is ticked and the sum shows. While it is unticked, the block
        // touches it and returns false, so the wait polls again. When it is ticked but the sum has
        // not come, nothing is touched.
        app.waitFor("the violations' sum") { app.view<CheckBox>(R.id.select_all_checkbox).isChecked && "210,000" in app.texts() || run {
            val all = app.view<CheckBox>(R.id.select_all_checkbox)
            if (!all.isChecked) {
                app.touch(all)
            }
            false
        } }

        app.tap(R.id.pay_button)
        app.checkout()
        app.waitForDestination("carViolationPLPFragment")
        // single fails unless exactly one plates entry ends with the number without its leading 0.
        // That entry's first plate's id keys the violations.
        val plate = (server.state.entries.single { it.key.startsWith("plates:") && it.key.endsWith("9124100003") }.value as JsonArray)[0]
        val violations = server.state["violations:" + plate.asJsonObject.get("id").asString] as JsonArray
        // The array is read once above, so this wait sees only changes the server makes to these
        // same objects.
        app.waitFor("both violations paid") { violations.all { it.asJsonObject.get("status").asString == "COMPLETED" } }
        // One successful PUT per violation, and no more.
        assertEquals(2, server.log.count { it.startsWith("PUT /services/payment/car/violations/v1.0/") && it.endsWith("200") })
        assertTrue(server.log.any { it.startsWith("GET /services/payment/car/violations/v1.0/plate/") && it.endsWith("200") })

        // a paid violation's receipt
        app.waitFor("a paid row's receipt") { "Show receipt" in app.texts() }
        app.tapText("Show receipt")
        app.waitForDestination("invoiceFragment")
        val paid = violations.first().asJsonObject
        app.waitFor("the receipt's rows") { app.texts().containsAll(listOf(paid.get("violationType").asString, paid.get("billId").asString, paid.get("trackId").asString)) }
        app.screenshot("car-violation-receipt")
    }
}
