package com.telnorio.hazer.journey.more

import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Part 1: the profile's details (further information), feedback and the campaign gift. */
class ProfileDetailsJourneyTest : JourneyTest() {
    private fun openMore(mobile: String) {
        app.signIn(mobile = mobile)
        app.tap(R.id.more_nav_graph)
        app.waitForDestination("moreHostFragment")
    }

    @Test
    fun profileDetailsAreSavedOnTheServer() {
        openMore("09121200006")
        app.tap(R.id.profileCard)
        app.waitForDestination("profileFragment")
        app.tap(R.id.frameFurtherInfo)
        app.waitForDestination("profileDetailsFragment")
        app.type(R.id.addressTextInputEdt, "12 Park Street")
        app.type(R.id.postalCodeTextInputEdt, "1234567890")
        app.screenshot("util-profile-details")
        app.tap(R.id.save_btn)
        app.waitFor("details saved") { server.log.any { it.startsWith("PUT /services/user/v1.0/profile/attribute -> 200") } }
        app.waitForDestination("profileFragment")
        val attributes = (server.state["profile:" + server.userOf("09121200006")] as com.google.gson.JsonObject).getAsJsonObject("attributes")
        assertEquals("12 Park Street", attributes.get("address").asString)
        assertEquals("1234567890", attributes.get("postalCode").asString)
    }
}
