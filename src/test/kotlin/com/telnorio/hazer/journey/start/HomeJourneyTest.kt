package com.telnorio.hazer.journey.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.renderFrame
import com.telnorio.hazer.journey.sheetShows
import com.telnorio.hazer.journey.latin
import com.telnorio.hazer.ui.adapter.home.HomeBannerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home dashboard: balances and their hide toggle, shortcuts, banners; a balance opens its banner. */
class HomeJourneyTest : JourneyTest() {

    @Test
    fun dashboardShowsBalancesShortcutsAndBannersThatOpenTheirService() {
        server.state["balance:9121100010"] = 1_234_000L
        server.state["banners:HOME"] = JsonParser.parseString(
            """[{"id":"b1","page":"HOME","imageUrl":"","status":"ACTIVE","effts":"","expts":"","priority":1,"title":"Give","description":"","thumbnailUrl":"","action":{"code":"topup"}}]"""
        ) as JsonArray
        try {
            app.signIn(mobile = "09121100010")
            app.waitFor("the wallet's balance") { latin(wallet().findViewById<TextView>(R.id.amount_tv).text) == "1,234,000" }
            app.waitFor("the banner") { (app.view<RecyclerView>(R.id.banner_recycler).adapter as HomeBannerAdapter).list.size == 1 }
        } finally {
            server.state.remove("banners:HOME")
        }
        app.screenshot("start-home")

        // The hide toggle hides every amount, and stays so.
        app.touch(topCard().findViewById<View>(R.id.hiderToggle))
        app.waitFor("hidden amounts") { !wallet().findViewById<View>(R.id.amount_tv).isShown }
        assertTrue(wallet().findViewById<View>(R.id.hider_starts_tv).isShown)

        app.tapText("Card to card")
        app.waitForDestination("cardTransferFragment")
        app.back()
        app.waitForDestination("homeHostFragment")

        waitOutClickGuard()
        app.touch(topCard().findViewById<View>(R.id.btnManage))
        app.waitForDestination("balanceBannerFragment")
        app.waitFor("the wallet's actions sheet") { app.sheetShows() }
        app.back() // closes the sheet
        app.waitFor("the sheet closed") { !app.sheetShows() }
        app.back() // the banner closes back to home with its exit reveal, which runs on the render thread's frames
        app.waitFor("back home") { app.renderFrame(); app.destination() == "homeHostFragment" }

        waitOutClickGuard()
        app.touch(app.view<RecyclerView>(R.id.banner_recycler).getChildAt(0))
        app.waitForDestination("topUpFragment")
    }

    /** singleClick ignores a tap within 300 ms (real time) of the one before. */
    private fun waitOutClickGuard() = Thread.sleep(350)

    /** The card on top of the balance stack (drawn last). */
    private fun topCard(): ViewGroup = app.view<RecyclerView>(R.id.balanceRecycler).let { it.getChildAt(it.childCount - 1) as ViewGroup }

    private fun wallet(): ViewGroup = app.view<RecyclerView>(R.id.balanceRecycler).let { stack ->
        (0 until stack.childCount).map { stack.getChildAt(it) as ViewGroup }
            .first { it.findViewById<TextView>(R.id.name_tv).text.toString() == "Wallet" }
    }
}
