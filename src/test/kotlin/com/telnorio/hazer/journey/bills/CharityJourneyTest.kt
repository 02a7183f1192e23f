/*
 * Drives a signed-in user through the charity service: picks a charity by name, chooses province,
 * city and intention from bottom sheets, types an amount and pays from the wallet. After each
 * choice it waits until no sheet shows before tapping the next field. Last it checks the donation
 * record the stub server stored.
 */
package com.telnorio.hazer.journey.bills

import com.google.gson.JsonObject
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.openService
import com.telnorio.hazer.journey.sheetShows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A charity donation, from the services tab through checkout to the receipt. */
class CharityJourneyTest : JourneyTest() {
    @Test
    fun donationToACityBasedCharityForAnIntentionIsPaidAndShowsItsReceipt() {
        // The number's last ten digits later pick out this user's donation through the record's
        // creator field.
        app.signIn(mobile = "09123100011")
        app.openService("Charity", "charityFragment")
        app.waitFor("the charities") { app.texts().contains("Food Bank") }
        app.tapText("Food Bank")
        app.waitForDestination("charityPDPFragment")
        app.tap(R.id.stateCv)
        app.tapText("Fars")
        app.tap(R.id.confirm_btn)
        app.waitFor("the province sheet closed") { !app.sheetShows() }
        app.tap(R.id.cityCv)
        app.tapText("Shiraz")
        app.tap(R.id.confirm_btn)
        app.waitFor("the city sheet closed") { !app.sheetShows() }
        app.tap(R.id.intentionCv)
        app.tapText("Sadaqah")
        // The intention sheet confirms through a different button id than the province and city
        // sheets.
        app.tap(R.id.confirmBtn)
        app.waitFor("the intention sheet closed") { !app.sheetShows() }
        app.type(R.id.amount_input, "120000")
        // The choices show on the screen.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Fars", "Shiraz", "Sadaqah")))
        // Waits a second, since the app ignores a tap within 300 ms of the last one.
        app.pause()
        app.tap(R.id.payBtn)
        app.payFromWallet()
        // single fails if no record, or more than one, has a charityId and this creator, so a
        // duplicate donation fails the test.
        val donation = server.state.values.filterIsInstance<JsonObject>()
            .single { it.has("charityId") && it.get("creator").asString.endsWith("9123100011") }
        assertEquals(120_000L, donation.get("amount").asLong)
        assertEquals("301", donation.get("cityId").asString)
        assertEquals("2-3", donation.get("categoryId").asString)
        assertTrue(app.texts().toString(), app.texts().contains("Food Bank"))
    }
}
