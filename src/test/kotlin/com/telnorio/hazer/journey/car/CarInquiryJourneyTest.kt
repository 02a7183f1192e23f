package com.telnorio.hazer.journey.car

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Part 4: a document inquiry (driving licence): national code and mobile, the fee at checkout, then the report. */
class CarInquiryJourneyTest : JourneyTest() {
    @Test
    fun drivingLicenceInquiryIsPaidAndItsLicencesListed() {
        app.signIn(mobile = "09124100004")
        app.openCarService("Driving licence")
        app.waitForDestination("drivingLicenseFragment")
        app.type(R.id.nationalCodeEt, "0499370899")
        app.type(R.id.mobileNumberEdt, "09124100004")
        app.tap(R.id.confirmBtn)
        app.tapBtn() // the fee sheet
        app.waitForDestination("paymentFragment")
        app.tap(R.id.payBtn)
        app.tap(R.id.payBtn)
        app.waitForDestination("drivingLicenseReportFragment")
        val doc = server.state.entries.single { it.key.startsWith("doc:") }.value as JsonObject
        val licences = doc.getAsJsonObject("result").getAsJsonArray("licenses").size()
        app.waitFor("the licences listed") { app.find<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == licences }
        assertEquals("0499370899", doc.getAsJsonObject("request").get("nationalCode").asString)
    }
}
