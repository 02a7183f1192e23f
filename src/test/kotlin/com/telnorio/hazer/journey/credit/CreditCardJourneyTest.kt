package com.telnorio.hazer.journey.credit

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.turnThePhone
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.user_info.CardRegistrationPersonalInfoFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The credit card ordered from home's "Credit card" shortcut: details, delivery address, style, fee. */
class CreditCardJourneyTest : JourneyTest() {
    @Test
    fun theCreditCardIsOrderedWithADeliveryAddressAndStyleAndItsFeeIsPaid() {
        server.creditLine("9125300001", "AWAITING_CARD", used = 0L, wallet = 5_000_000L) // granted, waiting for its card (what activation leaves)
        app.orderCreditCard("09125300001")

        // The purchase was made: the card is issued and the fee (issuance 1,200,000 + delivery
        // 300,000) left the wallet; the profile holds the delivery address and the chosen style.
        assertTrue(server.log.any { it.startsWith("POST /services/account/hampa/v1.0/card/issuance/fee/perform -> 200") })
        assertEquals(5_000_000L - 1_500_000L, server.state["balance:9125300001"])
        val creditInfo = (server.state["profile:9125300001"] as JsonObject).getAsJsonObject("attributes").getAsJsonObject("creditInfo")
        assertTrue(creditInfo.get("creditDeliveryAddress").asString.contains("Zand street"))
        assertTrue(creditInfo.get("cardType")?.isJsonObject == true)
    }

    @Test
    fun turningThePhoneOnTheCardDetailsKeepsTheirContinueMovingToTheAddress() {
        server.creditLine("9125300002", "AWAITING_CARD", used = 0L, wallet = 5_000_000L)
        app.signIn(mobile = "09125300002")
        app.pause()
        app.tapText("Credit card")
        app.waitForDestination("cardRegistrationContainerFragment")
        // The turn rebuilds the pager's pages too.
        app.turnThePhone { turned ->
            fun pages(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + pages(it.childFragmentManager) }
            val details = pages(turned.supportFragmentManager).first { it is CardRegistrationPersonalInfoFragment }
            app.pause()
            app.touch(details.requireView().findViewById<View>(R.id.loadingButton).findViewById(R.id.btn))
            app.waitFor("the address step") { app.view<ViewPager>(R.id.viewPager).currentItem == 1 }
        }
    }
}
