package com.telnorio.hazer.journey.cards

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.telnorio.hazer.journey.openLink
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.tapButton
import com.telnorio.hazer.ui.fragments.card_management.destination_cards.CardManagementDestinationsFragment
import com.telnorio.hazer.ui.fragments.card_management.hub_cards.CardManagementHubsFragment
import com.telnorio.hazer.ui.fragments.card_management.origin_cards.CardManagementOriginsFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The view [id] on the shown page [page] of a tabbed screen (each page has its own, e.g. its add button). */
private fun AppDriver.onPage(page: Class<out Fragment>, id: Int): View {
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    lateinit var found: View
    waitFor("${page.simpleName}'s ${activity.resources.getResourceEntryName(id)}") {
        all(activity.supportFragmentManager).first { page.isInstance(it) && it.isResumed }.requireView().findViewById<View>(id)
            .also { found = it }.isShown
    }
    return found
}

private fun AppDriver.tapOnPage(page: Class<out Fragment>, id: Int) {
    val v = onPage(page, id)
    pause()
    touch(v.findViewById<View>(R.id.btn) ?: v)
    idle(300)
}

/** Managing bank cards (origins, destinations, hubs), reached by the app's card links. */
class CardManagementJourneyTest : JourneyTest() {
    /** The user's profile as the server keeps it (other people's cards are one of its attributes). */
    private fun profileOf(user: String): String = server.state["profile:$user"].toString()

    @Test
    fun otherPeoplesCardIsAddedRenamedAndDeleted() {
        app.signIn(mobile = "09122200021")
        server.state["short-url:k22others"] = "moreCardsOthers" // a short link the server issued for "other people's cards"
        app.openLink("ewano://app/k22others")
        app.waitForDestination("cardManagementFragment")
        app.tapOnPage(CardManagementDestinationsFragment::class.java, R.id.btnAddCard)
        app.waitForDestination("cardManagementAddUpdateFragment")
        app.type(R.id.cardNumberInputLayout, "6037991234567893")
        app.type(R.id.cardTitleInput, "Brother")
        app.tapButton(R.id.saveBtn)
        app.waitForDestination("cardManagementFragment")
        app.waitFor("the card in the list") { app.texts().containsAll(listOf("6037-9912-3456-7893", "Brother")) }
        assertTrue(profileOf("9122200021").contains("6037991234567893"))
        // Edit its title.
        app.tapOnPage(CardManagementDestinationsFragment::class.java, R.id.btn_more)
        app.tap(R.id.item_edit_card)
        app.waitForDestination("cardManagementAddUpdateFragment")
        app.type(R.id.cardTitleInput, "Sister")
        app.tapButton(R.id.saveBtn)
        app.waitForDestination("cardManagementFragment")
        app.waitFor("the new title") { app.texts().contains("Sister") && !app.texts().contains("Brother") }
        // Delete it ("Yes, delete" is the dialog's second button).
        app.tapOnPage(CardManagementDestinationsFragment::class.java, R.id.btn_more)
        app.tap(R.id.item_delete_card)
        app.pause()
        app.touch(ShadowDialog.getLatestDialog().findViewById<View>(R.id.secondaryBtn))
        app.waitFor("the list without it") { !app.texts().contains("6037-9912-3456-7893") }
        assertTrue(!profileOf("9122200021").contains("6037991234567893"))
    }

    @Test
    fun verifiedCardIsRegisteredAtTheBankMadeDefaultRenamedAndDeleted() {
        app.signIn(mobile = "09122200022")
        server.state["short-url:k22hubs"] = "moreCardsVerified" // a short link the server issued for "verified cards"
        app.openLink("ewano://app/k22hubs")
        app.waitForDestination("cardManagementFragment")
        app.tapOnPage(CardManagementHubsFragment::class.java, R.id.btnAddCard)
        app.pause()
        app.touch(ShadowDialog.getLatestDialog().findViewById<View>(R.id.primaryBtn)) // register at the bank
        app.waitFor("the bank's page in the browser") {
            val next = shadowOf(app.activity).peekNextStartedActivity()
            if (next != null && next.data == null) shadowOf(app.activity).nextStartedActivity // another start: not the browser
            next?.data != null
        }
        app.returnFromBankPage(server) // the bank's page, then its link back to the app
        app.waitFor("the registered card") { app.texts().any { it.startsWith("6037-9915") } }
        // Make it the default card (its mark).
        app.tapOnPage(CardManagementHubsFragment::class.java, R.id.btn_mark)
        app.waitFor("the card starred") { server.state["cards:9122200022"].toString().contains("\"starred\":true") }
        // Rename it.
        app.tapOnPage(CardManagementHubsFragment::class.java, R.id.btn_more)
        app.tap(R.id.item_edit_card)
        app.waitForDestination("cardManagementAddUpdateFragment")
        app.type(R.id.cardTitleInput, "Savings")
        app.tapButton(R.id.saveBtn)
        app.waitForDestination("cardManagementFragment")
        app.waitFor("the new title") { app.texts().any { it.trimEnd() == "Savings" } }
        // Delete it.
        app.tapOnPage(CardManagementHubsFragment::class.java, R.id.btn_more)
        app.tap(R.id.item_delete_card)
        app.pause()
        app.touch(ShadowDialog.getLatestDialog().findViewById<View>(R.id.secondaryBtn))
        app.waitFor("the list without it") { app.texts().none { it.startsWith("6037-9915") } }
        assertEquals("[]", server.state["cards:9122200022"].toString())
    }

    @Test
    fun defaultOwnCardMarkedAgainStaysAmongTheStoredCards() {
        app.signIn(mobile = "09122200023")
        server.state["cards:9122200023"] = CopyOnWriteArrayList(listOf("c1" to "6037991234567893", "c2" to "6104337712345674").map { (id, pan) ->
            JsonParser.parseString("""{"id":"$id","pan":"$pan","expiry":"0512","alias":"Card $id","target":"ORIGIN","store":true,"starred":${id == "c1"}}""").asJsonObject
        })
        server.state["short-url:k22mine"] = "moreCardsMy" // a short link the server issued for "my cards"
        app.openLink("ewano://app/k22mine")
        app.waitForDestination("cardManagementFragment")
        app.waitFor("both cards") { app.texts().count { it.endsWith("7893") || it.endsWith("5674") } == 2 }
        // Tap the mark of the default card (listed first): it is sent as the default again, and reloaded.
        app.tapOnPage(CardManagementOriginsFragment::class.java, R.id.btn_mark)
        app.waitFor("the list reloaded after the change") {
            val sent = server.log.indexOfFirst { it.startsWith("POST /services/payment/card/v1.0 ") }
            sent >= 0 && server.log.indexOfLast { it.startsWith("GET /services/payment/card/v1.0/cards") } > sent
        }
        val card = (server.state["cards:9122200023"] as List<*>).map { it as JsonObject }.first { it["id"].asString == "c1" }
        assertTrue(card.toString(), card["starred"].asBoolean && card["store"].asBoolean)
        app.waitFor("both cards still listed") { app.texts().count { it.endsWith("7893") || it.endsWith("5674") } == 2 }
    }
}
