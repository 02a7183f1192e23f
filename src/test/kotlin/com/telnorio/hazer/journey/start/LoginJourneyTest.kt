/*
 * Drives the login screens against the test server: a number the app refuses, the code screen
 * whose box count comes from the server, a wrong code and a pasted right one, a new user who must
 * give a national code, a known user who goes home, and a national code the server refuses. The
 * server keeps each sent code under `otp:` plus the number without its leading 0, and the tests
 * read it from there. `otpBoxes` finds the row of code fields. After filling the boxes, each test
 * idles and taps submit only if it is still on the code screen, since a full code may be sent on
 * its own.
 */
package com.telnorio.hazer.journey.start

import android.view.ViewGroup
import android.widget.EditText
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Request a login code, verify it and sign in (a new user gives a national code, a known one goes home). */
class LoginJourneyTest : JourneyTest() {

    @Test
    fun codeScreenHasTheServersLengthAndAWrongCodeStays() {
        app.waitForDestination("loginEnterMobileNumberFragment")
        // A number that isn't 09 and nine more digits is refused with the error-messages file's text.
        app.type(R.id.mobileNumberEdt, "093577")
        app.agreeToRules()
        app.tap(R.id.confirmButton)
        app.waitFor("the refusal") { app.texts().contains("mobile number is not valid") }
        // The refusal keeps the user on the number screen.
        assertEquals("loginEnterMobileNumberFragment", app.destination())
        app.type(R.id.mobileNumberEdt, "09121100004")
        app.tap(R.id.confirmButton)
        app.waitForDestination("loginOtpFragment")
        assertTrue(server.log.any { it.startsWith("POST /services/user/device/v1.0") && it.endsWith("200") })
        // Read from the server's state as it is after sending the code, keyed by the number
        // without its leading 0.
        val sent = server.state["otp:9121100004"] as String
        val boxes = otpBoxes()
        assertEquals(sent.length, boxes.size) // the server's code length (5), not the screen's default
        // Each digit moves to the next, 9 wrapping to 0, so every position is wrong; for example
        // "12349" becomes "23450".
        val wrong = sent.map { if (it == '9') '0' else it + 1 }.joinToString("")
        wrong.forEachIndexed { i, c -> boxes[i].setText(c.toString()) }
        app.idle(300)
        // A full code may already have moved the app on; submit is tapped only if it is still on
        // the code screen.
        if (app.destination() == "loginOtpFragment") app.tap(R.id.btnSubmit)
        app.waitFor("the wrong code message") { app.texts().contains("wrong verification code") }
        assertEquals("loginOtpFragment", app.destination())
        // The right code pasted into the first box is spread over the boxes and accepted.
        boxes[0].setText(sent)
        app.idle(300)
        if (app.destination() == "loginOtpFragment") app.tap(R.id.btnSubmit)
        // Only leaving the code screen is awaited, whatever the next destination is.
        app.waitFor("past the code screen") { app.destination() != "loginOtpFragment" }
    }

    @Test
    fun newUserGivesANationalCodeAndAKnownUserGoesStraightHome() {
        val visited = mutableListOf<String>()
        // The listener is added before signing in, so every destination the sign-in passes through
        // is recorded by its resource entry name.
        app.navController().addOnDestinationChangedListener { _, d, _ -> visited += app.activity.resources.getResourceEntryName(d.id) }
        app.signIn(mobile = "09121100005", nationalCode = "0499370899")
        assertTrue(visited.contains("submitNationalCodeFragment"))
        assertTrue(server.log.any { it.startsWith("PUT /services/user/v1.0/profile") && it.endsWith("200") })

        // Signed out (the session lapsed), the same user signs in again: no national code this time.
        server.state.entries.removeIf { it.key.startsWith("refresh:") && it.value == "9121100005" }
        // Finishing the activity and building a new driver on the same server acts as a restart.
        app.activity.finish()
        val again = AppDriver(server)
        val visitedAgain = mutableListOf<String>()
        again.waitForDestination("loginEnterMobileNumberFragment")
        // The new driver has its own controller, so the listener is added again after the number
        // screen appears.
        again.navController().addOnDestinationChangedListener { _, d, _ -> visitedAgain += again.activity.resources.getResourceEntryName(d.id) }
        again.signIn(mobile = "09121100005")
        // A known number skips the national code screen.
        assertFalse(visitedAgain.contains("submitNationalCodeFragment"))
    }

    @Test
    fun aNationalCodeTheServerRefusesKeepsTheNewUserOnItsScreen() {
        // The key names the national code and the value is the holder's number without its leading
        // 0.
        server.state["national-code:0012345679"] = "9121100006" // another account holds it
        app.waitForDestination("loginEnterMobileNumberFragment")
        app.type(R.id.mobileNumberEdt, "09121100007")
        app.agreeToRules()
        app.tap(R.id.confirmButton)
        app.waitForDestination("loginOtpFragment")
        val code = server.state["otp:9121100007"] as String
        // One digit per box; the box count equals the code length, as the first test asserts.
        otpBoxes().forEachIndexed { i, box -> box.setText(code[i].toString()) }
        app.idle(300)
        if (app.destination() == "loginOtpFragment") app.tap(R.id.btnSubmit)
        app.waitForDestination("submitNationalCodeFragment")
        app.type(R.id.edtNationalCode, "0012345679")
        app.tap(R.id.btnConfirm)
        // The refusal is detected in the server log as the profile attribute PUT answered 400.
        app.waitFor("the refusal") { server.log.any { it.startsWith("PUT /services/user/v1.0/profile/attribute -> 400") } }
        // Gives the app time to handle the refusal before the screen and message are checked.
        app.idle(500)
        assertEquals("submitNationalCodeFragment", app.destination())
        assertTrue(app.texts().contains("This national code belongs to another account"))
    }

    private fun otpBoxes(): List<EditText> {
        // The row is the parent of the first EditText inside `layoutOtpInputs`; the !! throws if
        // there is none.
        val row = app.firstEditText(app.view(R.id.layoutOtpInputs))!!.parent as ViewGroup
        // Every child of the row is cast to EditText, so any other view there throws a
        // ClassCastException.
        return (0 until row.childCount).map { row.getChildAt(it) as EditText }
    }
}
