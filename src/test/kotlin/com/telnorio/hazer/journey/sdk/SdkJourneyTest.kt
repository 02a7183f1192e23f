package com.telnorio.hazer.journey.sdk

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonArray
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.service.MyFirebaseMessagingService
import io.adtrace.sdk.AdTrace
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The outside SDKs App starts, against their stand-ins (InTrackRoutes, PushDeliveryRoutes). */
class SdkJourneyTest : JourneyTest() {
    /** Every request the InTrack SDK sent, of all devices. */
    private fun inTrackRequests(): List<String> =
        server.state.filterKeys { it.startsWith("intrack:") && it != "intrack:delivered" }.values.toList()
            .flatMap { (it as JsonArray).map { request -> request.toString() } }

    @Test
    fun theStartAndTheSignInReachInTrackAndAppsTrackers() {
        app.signIn(mobile = "09126100011")
        app.waitFor("the login event") { inTrackRequests().any { it.contains("\"key\":\"login\"") } }
        val requests = inTrackRequests()
        assertTrue(requests.any { it.contains("\"begin_session\"") })
        // The login names the user (the profile's creator) to InTrack.
        val userId = (server.state["profile:9126100011"] as com.google.gson.JsonObject)["creator"].asString
        assertTrue(requests.any { it.contains("\"user_details\"") && it.contains(userId) })
        assertTrue(requests.all { it.contains("\"app_key\":\"YOUR_INTRACK_APP_KEY\"") })
        // App's start gave the tracking stand-ins their configuration.
        assertTrue(AdTrace.isEnabled())
    }

    @Test
    fun aScreensEventAndAPushNotificationsDeliveryReachInTrack() {
        app.signIn(mobile = "09126100012")
        // A home shortcut records its event; InTrack queues it until its next send.
        app.tapText("Card to card")
        app.waitForDestination("cardTransferFragment")
        app.back()
        app.waitForDestination("homeHostFragment")
        // Firebase hands a received push to the app's messaging service (as its servers would).
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage(mapOf("token" to "msg-6100012", "Category" to "Page"), RemoteMessage.Notification("Hello", "A new offer"))
        )
        // The app's own channel: the delivery goes to InTrack's server as an event with the message id.
        app.waitFor("the delivery event") {
            inTrackRequests().any { it.contains("\"custom_channel_delivery\"") && it.contains("msg-6100012") }
        }
        // The delivery is sent at once, and the queued event goes with it.
        val sent = inTrackRequests().first { it.contains("msg-6100012") }
        assertTrue(sent.contains("{\"key\":\"cl_cardTransfer\",\"count\":1,\"segmentation\":{\"from\":\"home\"}"))
    }
}
