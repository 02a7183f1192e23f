package com.telnorio.hazer.journey.cards

import android.content.Intent
import android.net.Uri
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.ui.activity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import com.google.android.material.tabs.TabLayout
import org.robolectric.shadows.ShadowDialog
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.telnorio.hazer.ui.fragments.card_management.origin_cards.CardManagementOriginsFragment
import com.telnorio.hazer.ui.fragments.card_management.destination_cards.CardManagementDestinationsFragment
import org.robolectric.Robolectric

/**
 * The user closed the app and opens a link of it (from a message): Android starts MainActivity with
 * the link, and its splash and home take it from there. The driver goes on with the new activity.
 */
private fun AppDriver.openLink(link: String) {
    activity.finish()
    idle(300)
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(activity, MainActivity::class.java)
    val started = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    AppDriver::class.java.getDeclaredField("activity").apply { isAccessible = true }.set(this, started)
    idle(500)
}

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
    (v.findViewById<View>(R.id.btn) ?: v).performClick()
    idle(300)
}

/** Taps the tab titled [title] (a TabLayout tab selects on its own click, with no click listener). */
private fun AppDriver.tapTab(title: String) {
    val tabs = view<TabLayout>(R.id.tabLayout)
    val tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString() == title }
    pause()
    tab.view.performClick()
    idle(500)
}

/** Part 2: managing bank cards (origins, destinations, hubs), reached by the app's card links. */
class CardManagementJourneyTest : JourneyTest() {
    @Test
    fun myCards() {
        app.signIn(mobile = "09122200021")
        server.state["short-url:k22cards"] = "moreCardsMy" // a short link the server issued for "my cards"
        app.openLink("ewano://app/k22cards")
        org.robolectric.shadows.ShadowLog.stream = System.out
        app.waitForDestination("cardManagementFragment")
        // Other people's cards: add one.
        app.tapTab("Other people cards")
        app.tapOnPage(CardManagementDestinationsFragment::class.java, R.id.btnAddCard)
        app.waitForDestination("cardManagementAddUpdateFragment")
        app.type(R.id.cardNumberInputLayout, "6037991234567893")
        app.type(R.id.cardTitleInput, "Brother")
        app.tapButton(R.id.saveBtn)
        app.waitForDestination("cardManagementFragment")
        app.idle(2000)
        app.screenshot("cards-dest-added")
        val rv = app.onPage(CardManagementDestinationsFragment::class.java, R.id.recyclerView) as androidx.recyclerview.widget.RecyclerView
        println("RV items=" + rv.adapter?.itemCount + " children=" + rv.childCount + " h=" + rv.height + " shown=" + rv.isShown + " adapter=" + rv.adapter)
        println("TEXTS " + app.texts())
        println("LOG " + server.log)
    }
}
