/*
 * Adds, renames and deletes a plate from the car violations list, and checks each step on screen,
 * in the server's request log and in its state. addPlate types the OTP the server stored under
 * otp: plus the mobile, either as stored, altered to a wrong code, or rewritten to begin with 0.
 * Saved plates sit under a key starting with plates: and ending with the number without its
 * leading 0.
 */
package com.telnorio.hazer.journey.car

import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Manage plates (add with the owner's OTP, rename, delete) from the car violations list. */
class CarPlatesJourneyTest : JourneyTest() {
    /**
     * Casting with as String throws if the server has stored no code for the number yet.
     */
    private fun sentCode(mobile: String) = server.state["otp:$mobile"] as String

    @Test
    fun plateIsAddedWithTheOwnersCodeRenamedAndDeleted() {
        app.signIn(mobile = "09124100001")
        app.openCarService("Car violations")
        app.waitForDestination("carViolationFragment")
        app.tap(R.id.submit_plate_button)
        app.waitForDestination("addPlateFragment")
        app.addPlate("09124100001", "Family car")
        app.waitForDestination("carViolationFragment")
        app.waitFor("the new plate listed") { "Family car" in app.texts() && "345" in app.texts() }

        // tapSingle waits 350 ms first, because the app's singleClick drops a tap that comes
        // within 300 ms of the one before.
        app.tapSingle(R.id.editItemBtn)
        app.waitForDestination("addPlateFragment")
        app.type(R.id.vehicle_name, "Work car")
        app.tap(R.id.submit_btn)
        app.waitForDestination("carViolationFragment")
        app.waitFor("the renamed plate listed") { "Work car" in app.texts() }

        app.tapSingle(R.id.deleteItemBtn)
        // The confirmation is a plain dialog, so its button is found through the latest shown
        // dialog.
        app.tapDialogButton(R.id.secondaryBtn) // "yes, remove"
        app.waitFor("the plate gone") { "345" !in app.texts() }
        assertTrue(server.log.any { it.startsWith("DELETE /services/payment/car/v1.0/plate/") && it.endsWith("200") })
        // After deletion the user's key still exists and holds an empty array; first throws if no
        // plates key exists at all.
        assertEquals(0, (server.state.entries.first { it.key.startsWith("plates:") && it.key.endsWith("9124100001") }.value as com.google.gson.JsonArray).size())
    }

    @Test
    fun wrongCodeAddsNoPlate() {
        app.signIn(mobile = "09124100002")
        app.openCarService("Car violations")
        app.tap(R.id.submit_plate_button)
        // the code sent, with its last digit changed
        app.addPlate("09124100002", "Family car") { m -> sentCode(m).let { it.dropLast(1) + (it.last() - '0' + 1) % 10 } }
        app.waitFor("the server's error shown") { "wrong verification code" in app.texts() }
        assertEquals("addPlateFragment", app.destination())
        // The most recent submit request must have been answered with 400.
        assertTrue(server.log.last { it.contains("/plate/submit") }.endsWith("400"))
        // Passes whether the server made no plates key for this number or left its array empty.
        assertFalse(server.state.entries.any { it.key.startsWith("plates:") && it.key.endsWith("9124100002") && (it.value as com.google.gson.JsonArray).size() > 0 })
    }

    @Test
    fun plateIsAddedWithACodeBeginningWithZero() {
        app.signIn(mobile = "09124100004")
        app.openCarService("Car violations")
        app.tap(R.id.submit_plate_button)
        // the server's code for the number, made to begin with 0
        app.addPlate("09124100004", "Family car") { m ->
            app.waitFor("the code sent") { server.state["otp:$m"] != null }
            ("0" + sentCode(m).drop(1)).also { server.state["otp:$m"] = it }
        }
        app.waitForDestination("carViolationFragment")
        app.waitFor("the new plate listed") { "Family car" in app.texts() }
    }
}
