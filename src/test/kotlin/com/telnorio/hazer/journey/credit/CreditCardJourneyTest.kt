package com.telnorio.hazer.journey.credit

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.telnorio.hazer.R
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_address.CardAddressFragment
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_issuance_expenses.CardIssuanceExpensesFragment
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_style.CardIssuanceStyleFragment
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.user_info.CardRegistrationPersonalInfoFragment
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.util.view.LoadingButton
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part 5: the credit card ordered from home's "Credit card" shortcut: details, delivery address, style, fee. */
class CreditCardJourneyTest : JourneyTest() {
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The step pages of the order share one button id: taps the one of the step [page] (a page of the container's pager). */
    private fun AppDriver.tapStepButton(page: Class<out Fragment>, what: String, done: () -> Boolean) {
        waitFor(what) {
            done() || run {
                pause()
                fragments(activity.supportFragmentManager).firstOrNull { page.isInstance(it) }?.view
                    ?.findViewById<LoadingButton>(R.id.loadingButton)?.findViewById<View>(R.id.btn)?.performClick()
                idle(500)
                done()
            }
        }
    }

    /** Opens a province or city picker (the field opens it on a touch: EditText.singleClick) and takes [title] from it. */
    private fun AppDriver.pick(id: Int, title: String) {
        pause()
        view<View>(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idle(300)
        tapText(title)
        tap(R.id.submitBtn)
    }

    @Test
    fun theCreditCardIsOrderedWithADeliveryAddressAndStyleAndItsFeeIsPaid() {
        server.creditLine("9125300001", "AWAITING_CARD", used = 0L, wallet = 5_000_000L) // granted, waiting for its card (what activation leaves)
        app.signIn(mobile = "09125300001")
        app.pause()
        app.tapText("Credit card")
        app.waitForDestination("cardRegistrationContainerFragment")
        app.screenshot("credit-card-info")
        app.tapStepButton(CardRegistrationPersonalInfoFragment::class.java, "the address step") { app.find<View>(R.id.receivedAnotherLocationBtn) != null }
        app.tapAfterPause(R.id.receivedAnotherLocationBtn)
        app.waitForDestination("mapFragment")
        app.tapAfterPause(R.id.confirmBtn)
        app.waitForDestination("creditAddressRecordFragment")
        app.screenshot("credit-card-address")
        app.pick(R.id.stateEt, "Fars")
        app.pick(R.id.cityEt, "Shiraz")
        app.type(R.id.postalCodeEt, "7134567890")
        app.type(R.id.fullAddressEt, "Zand street, alley 4, no 12")
        app.type(R.id.PlaqueEt, "12")
        app.type(R.id.unitEt, "3")
        app.tapAfterPause(R.id.recordAddressBtn)
        app.waitForDestination("cardRegistrationContainerFragment")
        // Back on the address step: the saved address is listed and, being the last, selected.
        app.waitFor("the saved address") { app.texts().any { it.contains("Zand street") } }
        app.screenshot("credit-card-addresses")
        app.tapStepButton(CardAddressFragment::class.java, "the style step") { app.view<ViewPager>(R.id.viewPager).currentItem == 2 }
        app.waitFor("the card styles") { app.texts().contains("Classic") }
        app.screenshot("credit-card-style")
        app.tapStepButton(CardIssuanceStyleFragment::class.java, "the fee step") { app.view<ViewPager>(R.id.viewPager).currentItem == 3 }
        app.screenshot("credit-card-fee")
        app.tapStepButton(CardIssuanceExpensesFragment::class.java, "the checkout") { app.destination() == "paymentFragment" }
        app.tapAfterPause(R.id.payBtn) // the checkout's pay, then the confirm sheet's
        app.waitFor("the fee on the confirm sheet") { app.texts().contains("۱,۵۰۰,۰۰۰ Rial") }
        app.screenshot("credit-card-checkout")
        app.tapAfterPause(R.id.payBtn)
        app.waitForDestination("cardIssuanceDoneFragment")
        app.waitFor("the success message") { app.texts().contains(app.activity.getString(R.string.card_issuance_prepayment_message)) }
        app.screenshot("credit-card-done")

        // The purchase was made: the card is issued and the fee (issuance 1,200,000 + delivery
        // 300,000) left the wallet; the profile holds the delivery address and the chosen style.
        assertTrue(server.log.any { it.startsWith("POST /services/account/hampa/v1.0/card/issuance/fee/perform -> 200") })
        assertEquals(5_000_000L - 1_500_000L, server.state["balance:9125300001"])
        val creditInfo = (server.state["profile:9125300001"] as JsonObject).getAsJsonObject("attributes").getAsJsonObject("creditInfo")
        assertTrue(creditInfo.get("creditDeliveryAddress").asString.contains("Zand street"))
        assertTrue(creditInfo.get("cardType")?.isJsonObject == true)
    }
}
