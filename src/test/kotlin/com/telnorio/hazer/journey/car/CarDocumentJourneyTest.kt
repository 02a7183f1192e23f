/*
 * Drives each car document inquiry from sign-in through its form, fee sheet and checkout to the
 * report screen, then checks that screen against the result the server stored for that inquiry.
 * The shared inquire helper runs the whole journey and returns the server record's result object.
 * Each test then compares one field or list of that result with the texts or list rows shown.
 * Every user has a distinct mobile, which is how the helper tells its record apart from other
 * tests' records on the same server.
 */
package com.telnorio.hazer.journey.car

import com.google.gson.JsonObject
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.checkout
import org.junit.Assert.assertTrue
import org.junit.Test

/** The document inquiries: national code and mobile (and licence number), the fee at checkout, then the report. */
class CarDocumentJourneyTest : JourneyTest() {
    /** Opens [service], fills the form, pays the fee and returns the stand-in's result of this user's inquiry. */
    private fun inquire(service: String, mobile: String, type: String, licence: String? = null): JsonObject {
        app.signIn(mobile = mobile)
        app.openCarService(service)
        app.type(R.id.nationalCodeEt, "0499370899")
        app.type(R.id.mobileNumberEdt, mobile)
        if (licence != null) app.type(R.id.certificateNumberET, licence)
        // The enabled state read is that of the inner view with id btn inside confirmBtn, not the
        // wrapper's, so the tap waits until the form has accepted all fields.
        app.waitFor("confirm enabled") { app.view<android.view.View>(R.id.confirmBtn).findViewById<android.view.View>(R.id.btn).isEnabled }
        app.tap(R.id.confirmBtn)
        // tapBtn waits for a view with id btn that is itself a LoadingButton, so it taps the
        // sheet's button rather than the screen's.
        app.tapBtn() // the fee sheet
        app.checkout()
        app.waitFor("the report") { app.destination().endsWith("ReportFragment") }
        // this user's inquiry (other tests' inquiries are kept by the same server)
        val doc = server.state.entries.filter { it.key.startsWith("doc:") }.map { it.value as JsonObject }.single {
            // The number is matched without its leading 0: "09124100031" becomes "9124100031".
            // single throws if no record or more than one record matches.
            it.get("type").asString == type && it.getAsJsonObject("request").get("msisdn").asString.endsWith(mobile.drop(1))
        }
        return doc.getAsJsonObject("result")
    }

    @Test
    fun activePlatesAreListed() {
        val result = inquire("Active plates", "09124100031", "PLATE")
        val plates = result.getAsJsonArray("plates")
        // find returns null until the report's list exists, so the wait only ends once the shown
        // rows equal the server's plate count.
        app.waitFor("the plates listed") { app.find<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == plates.size() }
    }

    @Test
    fun passportStatusShows() {
        val result = inquire("Passport", "09124100032", "PASSPORT")
        assertTrue(app.texts().containsAll(listOf(result.get("requestStatus").asString, result.get("passportExistance").asString)))
    }

    @Test
    fun negativePointsShow() {
        val result = inquire("Negative points", "09124100033", "DRIVING_NEGATIVE_SCORE", licence = "1234567890")
        assertTrue(app.texts().contains(result.get("negativePoint").asString))
    }

    @Test
    fun drivingLicencesAreListed() {
        val result = inquire("Driving licence", "09124100034", "DRIVING_LICENSE")
        val licences = result.getAsJsonArray("licenses")
        app.waitFor("the licences listed") {
            // licences[0] needs at least one licence in the server's result.
            app.texts().contains(licences[0].asJsonObject.get("licenseNumber").asString) &&
                app.find<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == licences.size()
        }
    }
}
