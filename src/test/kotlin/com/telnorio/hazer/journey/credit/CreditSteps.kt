package com.telnorio.hazer.journey.credit

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.telnorio.hazer.R
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.navControllerOf
import com.telnorio.hazer.journey.tapButton
import com.telnorio.hazer.journey.tapEntry
import com.telnorio.hazer.journey.balanceOnTop
import com.telnorio.hazer.stub.StubServer
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_address.CardAddressFragment
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_issuance_expenses.CardIssuanceExpensesFragment
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_style.CardIssuanceStyleFragment
import com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.user_info.CardRegistrationPersonalInfoFragment
import com.telnorio.hazer.ui.fragments.map.MapFragment
import com.telnorio.hazer.util.view.LoadingButton
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Calendar
import org.junit.Assert.assertTrue

// The steps the credit journeys share (one copy each).

/** The app drops a tap that comes within 300 ms of the last one (ViewExtensions.singleClick). */
internal fun AppDriver.pause() {
    while (System.currentTimeMillis() - ViewExtensions.lastClickTime <= ViewExtensions.doubleClickTime) idle(50)
}

internal fun AppDriver.tapAfterPause(id: Int) { pause(); tap(id) }

/** A user whose credit line is [status] (ACTIVE, AWAITING_CARD...), who has spent [used] of it; with [divided], this month's bill is in instalments. */
internal fun StubServer.creditLine(user: String, status: String, used: Long, wallet: Long, divided: Boolean = false) {
    val credit = JsonObject()
    credit.addProperty("status", status)
    credit.addProperty("amount", 10_000_000L)
    credit.addProperty("used", used)
    credit.addProperty("rules", true)
    credit.addProperty("contract", true)
    credit.addProperty("reissues", 0)
    credit.addProperty("repaid", 0L)
    val parts = JsonObject()
    val now = Calendar.getInstance()
    if (divided) parts.addProperty("bill-%04d-%02d".format(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1), true)
    credit.add("divided", parts)
    credit.add("paid", JsonObject())
    credit.add("transactions", JsonArray())
    state["credit:$user"] = credit
    state["balance:$user"] = wallet
}

/** Home's first balance is the credit: its manage button opens its banner. */
internal fun AppDriver.openCreditBanner() {
    balanceOnTop("Credit")
    tapEntry("Credit", R.id.btnManage)
    waitForDestination("balanceBannerFragment")
}

/** From home: the credit balance's banner, then its management screen. */
internal fun AppDriver.openCreditManagement() {
    openCreditBanner()
    tapAfterPause(R.id.creditManagementCv)
    waitForDestination("creditManagementFragment")
}

/** From home: the credit management's details menu. */
internal fun AppDriver.openCreditDetails() {
    openCreditManagement()
    tapAfterPause(R.id.sortIcon)
    waitForDestination("creditDetailFragment")
}

/** Scrolls the list [rv] until [text] shows (as a user scrolls a menu), then taps it. */
internal fun AppDriver.scrollAndTap(rv: Int, text: String) {
    val list = view<RecyclerView>(rv)
    for (i in 0 until (list.adapter?.itemCount ?: 0)) {
        if (texts().contains(text)) break
        list.scrollToPosition(i)
        idle(200)
    }
    pause()
    tapText(text)
}

/** The close credit card of home's balance stack: its manage button opens its banner. */
internal fun AppDriver.openCloseCreditBanner() {
    val card = balanceOnTop("Close credit")
    pause()
    // Its manage button, or (while the close credit is yet to be taken) the card's own button in its place.
    touch(listOf(R.id.btnManage, R.id.closeCreditAvailableButton).map { card.findViewById<View>(it) }.first { it.isShown })
    idle(300)
    waitForDestination("balanceBannerFragment")
}

private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

/** The step pages of the order share one button id: taps the one of the step [page] (a page of the container's pager). */
private fun AppDriver.tapStepButton(page: Class<out Fragment>, what: String, done: () -> Boolean) {
    waitFor(what) {
        done() || run {
            pause()
            fragments(activity.supportFragmentManager).firstOrNull { page.isInstance(it) }?.view
                ?.findViewById<LoadingButton>(R.id.loadingButton)?.findViewById<View>(R.id.btn)?.let { touch(it) }
            idle(500)
            done()
        }
    }
}

/** Opens a province or city picker (the field opens it on a touch: EditText.singleClick) and takes [title] from it. */
private fun AppDriver.pick(id: Int, title: String) {
    pause()
    touch(view(id))
    idle(300)
    tapText(title)
    tap(R.id.submitBtn)
}

/** On the credit activation: its address recorded from a point picked on the map (Continue stays off until it is). */
internal fun AppDriver.recordActivationAddress() {
    tapAfterPause(R.id.tvRegisterAddress)
    waitForDestination("mapFragment")
    // No map tiles here: where the user leaves the map, its camera-idle listener hands the centre to the view model, as done here.
    activity.runOnUiThread { (currentScreen() as MapFragment).viewModel.reverse(32.6551, 51.6712) }
    tapButton(R.id.confirmBtn)
    waitForDestination("creditAddressRecordFragment")
    type(R.id.postalCodeEt, "8175913311")
    type(R.id.PlaqueEt, "12")
    type(R.id.unitEt, "3")
    tapButton(R.id.recordAddressBtn)
    waitForDestination("creditActivationFragment")
}

/**
 * Orders the credit card from home's "Credit card" shortcut: details, a delivery address recorded from a
 * point picked on the map, style, and the fee paid from the wallet at checkout, to its done screen.
 */
internal fun AppDriver.orderCreditCard(mobile: String) {
    signIn(mobile = mobile)
    pause()
    tapText("Credit card")
    waitForDestination("cardRegistrationContainerFragment")
    screenshot("credit-card-info")
    tapStepButton(CardRegistrationPersonalInfoFragment::class.java, "the address step") { view<ViewPager>(R.id.viewPager).currentItem == 1 } // the next page is laid out beside it before it shows
    tapAfterPause(R.id.receivedAnotherLocationBtn)
    waitForDestination("mapFragment")
    // No map tiles here: where the user leaves the map, its camera-idle listener hands the centre to the view model, as done here.
    activity.runOnUiThread { (currentScreen() as MapFragment).viewModel.reverse(29.6100, 52.5400) }
    tapButton(R.id.confirmBtn)
    waitForDestination("creditAddressRecordFragment")
    screenshot("credit-card-address")
    pick(R.id.stateEt, "Fars")
    pick(R.id.cityEt, "Shiraz")
    type(R.id.postalCodeEt, "7134167890") // a valid code: Record stays off for an invalid one
    type(R.id.fullAddressEt, "Zand street, alley 4, no 12")
    type(R.id.PlaqueEt, "12")
    type(R.id.unitEt, "3")
    tapAfterPause(R.id.recordAddressBtn)
    waitForDestination("cardRegistrationContainerFragment")
    // Leaving the map for the record took the map off the back stack.
    assertTrue("the map left on the back stack", runCatching { navControllerOf(activity).getBackStackEntry(R.id.mapFragment) }.isFailure)
    // Back on the address step: the saved address is listed and, being the last, selected.
    waitFor("the saved address") { texts().any { it.contains("Zand street") } }
    screenshot("credit-card-addresses")
    tapStepButton(CardAddressFragment::class.java, "the style step") { view<ViewPager>(R.id.viewPager).currentItem == 2 }
    waitFor("the card styles") { texts().contains("Classic") }
    screenshot("credit-card-style")
    tapStepButton(CardIssuanceStyleFragment::class.java, "the fee step") { view<ViewPager>(R.id.viewPager).currentItem == 3 }
    screenshot("credit-card-fee")
    tapStepButton(CardIssuanceExpensesFragment::class.java, "the checkout") { destination() == "paymentFragment" }
    tapAfterPause(R.id.payBtn) // the checkout's pay, then the confirm sheet's
    waitFor("the fee on the confirm sheet") { texts().contains("۱,۵۰۰,۰۰۰ Rial") }
    screenshot("credit-card-checkout")
    tapAfterPause(R.id.payBtn)
    waitForDestination("cardIssuanceDoneFragment")
    waitFor("the success message") { texts().contains(activity.getString(R.string.card_issuance_prepayment_message)) }
    screenshot("credit-card-done")
}
