package com.telnorio.hazer.journey.sdk

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.openMore
import org.junit.Test

/** InTrack hears of a profile edit. */
class InTrackProfileJourneyTest : JourneyTest() {
    /** The requests InTrack's server had from this user's device (the one whose login named the user). */
    private fun inTrackRequestsOf(userId: String): List<String> =
        server.state.filterKeys { it.startsWith("intrack:") && it != "intrack:delivered" }.values
            .map { (it as JsonArray).map { request -> request.toString() } }
            .firstOrNull { requests -> requests.any { it.contains("\"hashedPhone\":\"$userId\"") } } ?: emptyList()

    @Test
    fun anEditedNameIsSentToInTrack() {
        app.signIn(mobile = "09121100040")
        val userId = (server.state["profile:9121100040"] as JsonObject)["creator"].asString
        app.openMore()
        app.tap(R.id.profileCard)
        app.waitForDestination("profileFragment")
        app.type(R.id.firstNameTextInputEdt, "Sara")
        // The further details: what is saved there reaches InTrack when the name was changed.
        app.tap(R.id.frameFurtherInfo)
        app.waitForDestination("profileDetailsFragment")
        // A last name typed here goes with the first name typed on the profile screen.
        app.type(R.id.lastNameTextInputEdt, "Moradi")
        app.tap(R.id.save_btn)
        app.waitFor("profile saved") { server.log.any { it.startsWith("PUT /services/user/v1.0/profile ") } }
        // The profile update: user details without the login's hashed phone, with the names typed.
        app.waitFor("the profile update at InTrack") {
            inTrackRequestsOf(userId).any { it.contains("\"user_details\"") && !it.contains("hashedPhone") && it.contains("\"firstName\":\"Sara\"") && it.contains("\"lastName\":\"Moradi\"") }
        }
    }
}
