package com.telnorio.hazer.journey.bills

import com.google.gson.JsonObject
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.openService
import com.telnorio.hazer.journey.tapEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A gift card bought from the services tab, through checkout and the receipt to the card's details. */
class GiftCardJourneyTest : JourneyTest() {
    @Test
    fun giftCardChosenByCategoryProductAndItemIsPaidAndShowsItsCode() {
        server.state["balance:9123100021"] = 1_000_000L // enough for two of the cheapest cards
        app.signIn(mobile = "09123100021")
        app.openService("Gift cards", "redeemCardFragment")
        app.tapText("App stores")
        app.tapText("Droid Store card")
        app.waitForDestination("redeemCardPLPFragment")
        // The cheapest item, that a new user's wallet pays for (more would go to the bank's gateway).
        app.tapEntry("Droid Store card 5 USD", R.id.clMain)
        app.waitForDestination("redeemCardPDPPrePaymentFragment")
        app.tap(R.id.ivIncrease) // two cards
        app.tap(R.id.btnPay)
        app.payFromWallet()
        val order = server.state.entries.filter { it.key.startsWith("gift-order:") }.map { it.value as JsonObject }
            .single { it.get("userId").asString.endsWith("9123100021") }
        assertEquals("COMPLETED", order.get("status").asString)
        val line = order.getAsJsonArray("items")[0].asJsonObject
        assertEquals("gp-droid-5", line.get("productItemId").asString)
        assertEquals(2, line.get("count").asInt)
        assertTrue(app.texts().toString(), app.texts().contains("Droid Store card 5 USD"))
        // The receipt opens the card's details: its code.
        app.tap(R.id.btnDetails)
        app.waitForDestination("redeemCardPDPFragment")
        val codes = line.get("barcode").asString.split(",")
        assertEquals(2, codes.toSet().size) // one code a card
        app.waitFor("the codes") { app.texts().containsAll(codes) }
    }
}
