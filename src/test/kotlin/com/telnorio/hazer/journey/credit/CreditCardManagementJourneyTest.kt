package com.telnorio.hazer.journey.credit

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.telnorio.hazer.core.di.DataStoreHelperComponent
import dagger.hilt.android.EntryPointAccessors
import org.robolectric.shadows.ShadowDialog

/** The ordered credit card managed from the app's link to its page: PIN services, block, loss and reissue. */
class CreditCardManagementJourneyTest : JourneyTest() {
    /** A user whose credit card was ordered and issued (what CreditCardJourneyTest's order leaves). */
    private fun holdingCard(user: String, status: String = "ACTIVE") {
        val card = JsonObject()
        card.addProperty("id", "card-$user-1")
        card.addProperty("pan", "603799" + user.takeLast(9) + "0")
        card.addProperty("status", status)
        card.addProperty("cardStatus", status)
        card.addProperty("otp", "INACTIVE")
        server.creditLine(user, "ACTIVE", used = 0L, wallet = 5_000_000L)
        (server.state["credit:$user"] as JsonObject).add("card", card)
    }

    /**
     * Signs in and opens card management by the app's link to its page (page=ewanoCardManagement, as a
     * link from outside or a notification names it: home's four shortcuts hold other services). MainActivity
     * keeps the link as its intent and home reads it when it shows again; home sends that code to the
     * reissue result screen, whose button leads on to card management.
     */
    private fun openCardManagement(user: String, status: String = "ACTIVE") {
        holdingCard(user, status)
        app.signIn(mobile = "0$user")
        openCardManagementFromHome()
    }

    private fun openCardManagementFromHome() {
        app.waitFor("home") { app.destination() == "homeHostFragment" || run { app.pause(); app.back(); app.destination() == "homeHostFragment" } }
        app.tap(R.id.more_nav_graph)
        app.waitForDestination("moreHostFragment")
        app.activity.intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://wallet.example/dlink?page=ewanoCardManagement"))
        app.tap(R.id.home_nav_graph)
        app.waitForDestination("successOfCreditCardReissueFragment")
        app.screenshot("card-manage-entry")
        app.tapAfterPause(R.id.requestCardBtn)
        app.waitForDestination("ewanoCardManagementFragment")
        app.waitFor("the services") { app.texts().contains(app.activity.getString(R.string.temporaryBlocking)) }
        app.screenshot("card-manage")
    }

    /** Taps a button of the app's info dialog (DialogUtil: a plain Dialog, outside the fragments). */
    private fun AppDriver.tapDialogButton(id: Int) {
        waitFor("the dialog") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true }
        pause()
        touch(ShadowDialog.getLatestDialog().findViewById<View>(id))
        idle(500)
    }

    private fun card(user: String): JsonObject = (server.state["credit:$user"] as JsonObject).getAsJsonObject("card")

    private fun string(id: Int) = app.activity.getString(id)

    @Test
    fun theCardIsBlockedForAWhile() {
        openCardManagement("9125500001")
        app.pause()
        app.tapText(string(R.string.temporaryBlocking))
        app.tapDialogButton(R.id.secondaryBtn) // "yes, sure"
        app.waitFor("the blocked card's message") { app.find<View>(R.id.blockedMessage) != null }
        app.screenshot("card-manage-blocked")
        assertTrue(server.log.any { it.startsWith("PUT /services/account/v1.0/walletcard/status/BLOCK -> 200") })
        assertEquals("BLOCK", card("9125500001").get("cardStatus").asString)
    }

    @Test
    fun theDynamicPasswordIsTurnedOn() {
        openCardManagement("9125500002")
        app.pause()
        app.tapText(string(R.string.pin_services))
        app.waitFor("the PIN services") { app.texts().contains(string(R.string.active_second_pin_)) }
        app.screenshot("card-manage-pin-services")
        app.tapAfterPause(R.id.itemActiveOrDeActiveDynamicPassword)
        app.tapDialogButton(R.id.primaryBtn) // "yes, sure"
        app.waitFor("the request") { server.log.any { it.startsWith("PUT /services/account/v1.0/walletcard/otp/status/ACTIVE -> 200") } }
        app.waitFor("the loading to end") { app.find<View>(R.id.loadingBar) == null }
        assertEquals("ACTIVE", card("9125500002").get("otp").asString)
        // Stored with the profile: the screen opened again offers to turn it off.
        val store = EntryPointAccessors.fromApplication(app.activity.application, DataStoreHelperComponent::class.java).dataStore()
        app.waitFor("the status in the stored profile") { store.getProfile().attributes.creditInfo?.otp?.status == "ACTIVE" }
        app.pause()
        app.back()
        app.waitForDestination("successOfCreditCardReissueFragment")
        app.tapAfterPause(R.id.requestCardBtn)
        app.waitForDestination("ewanoCardManagementFragment")
        app.pause()
        app.tapText(string(R.string.pin_services))
        app.waitFor("the PIN services") { app.texts().contains(string(R.string.deactive_second_pin_)) }
        app.screenshot("card-manage-pin-services-on")
    }

    @Test
    fun theFirstPinIsAskedFor() {
        openCardManagement("9125500003")
        app.pause()
        app.tapText(string(R.string.pin_services))
        app.tapAfterPause(R.id.itemGetDynamicPassword)
        app.waitFor("the first PIN's notice") { ShadowDialog.getLatestDialog()?.let { d -> d.isShowing && app.allViews(d.window!!.decorView).any { (it as? TextView)?.text?.toString() == string(R.string.get_first_pin_title) } } == true }
        assertTrue(server.log.any { it.startsWith("PUT /services/account/v1.0/walletcard/password/reset -> 200") })
        assertTrue(card("9125500003").has("pinReset"))
    }

    @Test
    fun aBlockedCardOffersOnlyTheLossReport() {
        openCardManagement("9125500006", status = "BLOCK")
        app.waitFor("the blocked card's message") { app.find<View>(R.id.blockedMessage) != null }
        app.screenshot("card-manage-blocked-card")
        app.pause()
        app.tapText(string(R.string.temporaryBlocking))
        assertTrue("no blocking dialog", ShadowDialog.getLatestDialog()?.isShowing != true)
        app.pause()
        app.tapText(string(R.string.reportTheLossOfTheCard))
        app.waitForDestination("reportLossCardFragment")
    }

    /** Reports the card lost from card management: the loss report's screen and its done screen. */
    private fun reportLoss() {
        app.pause()
        app.tapText(string(R.string.reportTheLossOfTheCard))
        app.waitForDestination("reportLossCardFragment")
        app.tapAfterPause(R.id.yesSureBtn)
        app.waitForDestination("successOfReportLossCardFragment")
    }

    @Test
    fun theLossOfTheCardIsReported() {
        openCardManagement("9125500004")
        reportLoss()
        app.screenshot("card-loss-done")
        assertTrue(server.log.any { it.startsWith("PUT /services/account/v1.0/walletcard/status/BLOCK -> 200") })
        assertEquals("BLOCK", card("9125500004").get("cardStatus").asString)
    }

    @Test
    fun aLostCardIsReissuedAndItsFeeIsPaid() {
        server.creditLine("9125500005", "AWAITING_CARD", used = 0L, wallet = 5_000_000L)
        app.orderCreditCard("09125500005")
        openCardManagementFromHome()
        reportLoss()
        app.tapAfterPause(R.id.requestNewCardBtn)
        app.waitForDestination("creditCardReissueFragment")
        app.waitFor("the delivery address") { app.texts().any { it.contains("Zand street") } }
        app.screenshot("card-reissue")
        app.tapAfterPause(R.id.confirmBtn)
        app.waitForDestination("paymentFragment")
        app.tapAfterPause(R.id.payBtn) // the checkout's pay, then the confirm sheet's
        app.waitFor("the fee on the confirm sheet") { app.texts().contains("۱,۲۰۰,۰۰۰ Rial") }
        app.screenshot("card-reissue-checkout")
        app.tapAfterPause(R.id.payBtn)
        app.waitForDestination("successOfCreditCardReissueFragment")
        app.waitFor("the success message") { app.texts().contains(string(R.string.request_new_card_success_message)) }
        app.screenshot("card-reissue-done")

        // The card was sent for reprint and the reissue bought: the reissue fee (900,000) and its
        // delivery (300,000) left the wallet after the order's 1,500,000, and the new card has a new number.
        assertTrue(server.log.any { it.startsWith("POST /services/account/hampa/v1.0/card/reprint -> 200") })
        assertTrue(server.log.any { it.startsWith("POST /services/account/hampa/v1.0/card/reissue/fee/perform -> 200") })
        assertEquals(5_000_000L - 1_500_000L - 1_200_000L, server.state["balance:9125500005"])
        assertEquals(1, (server.state["credit:9125500005"] as JsonObject).get("reissues").asInt)
        assertEquals("6037999125500001", card("9125500005").get("pan").asString)
    }
}
