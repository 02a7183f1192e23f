/*
 * Drives the shop tab for a signed-in user through the shared app driver and the stub server:
 * category lists, filters by shop type and by accepted balance, the FAQ, search with its stored
 * history, orders reached through a link, and the banners that lead to the QR and online shop
 * lists. The private helpers read the screen. shopRows and listTexts collect the shown title views
 * of a list, and banners finds the shown banner cards. checkBalance and tapTextIn first wait for
 * their target to appear, then touch it and idle. Each test signs in with its own number, and that
 * number without its leading 0 keys the profile in server.state.
 */
package com.telnorio.hazer.journey.shop

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.google.gson.JsonObject
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.stub.WalletRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The shop tab, from home (ShopRoutes serves shops.json and each shop's branches). */
class ShopJourneyTest : JourneyTest() {
    /**
     * Every test calls this after signing in; it taps the bottom navigation item and blocks until
     * the host fragment is the destination.
     */
    private fun openShopTab() {
        app.tap(R.id.shop_nav_graph)
        app.waitForDestination("shopHostFragment")
    }

    @Test
    fun aCategoryListsItsShopsAndABranchOpensOnTheMap() {
        app.signIn(mobile = "09126100001")
        openShopTab()
        app.tapText("Food")
        app.waitForDestination("shopListFragment")
        // The list loads asynchronously, so the test waits instead of asserting straight away.
        app.waitFor("the category's shops") { app.texts().containsAll(listOf("Corner Bakery", "City Market")) }
        // Digital Store belongs to another category, so its absence shows the list is filtered.
        assertFalse(app.texts().contains("Digital Store"))
        app.tapText("Corner Bakery")
        app.waitForDestination("shopDetailsFragment")
        app.tapText("Corner Bakery 1")
        app.tap(R.id.clAddress)
        // The map is another app: the branch's coordinates are handed to it.
        assertEquals("geo:35.7210,51.4190?q=35.7210,51.4190", shadowOf(app.activity).nextStartedActivity.dataString)
        // The branch came from that shop's own file, fetched successfully.
        assertTrue(server.log.contains("GET /config/shop-2.json -> 200"))
    }

    @Test
    fun aShopTypeFilterNarrowsTheList() {
        app.signIn(mobile = "09126100006")
        openShopTab()
        app.tapText("Food")
        app.waitForDestination("shopListFragment")
        app.waitFor("the category's shops") { shopRows() == setOf("Corner Bakery", "City Market") }
        // The touch goes to the chip's inner chipRoot view rather than to the chip container.
        app.touch(app.view<View>(R.id.chipShopType).findViewById<View>(R.id.chipRoot))
        app.tapText("Online shop")
        app.tap(R.id.btnApplyFilter)
        // Set equality fails on a missing row and on an extra one.
        app.waitFor("the online shops of the category") { shopRows() == setOf("City Market") }
    }

    @Test
    fun aNewUserFiltersTheShopsByTheBalancesTheyTake() {
        app.signIn(mobile = "09126100007") // a new user: shops.json was fetched before the sign-in
        openShopTab()
        app.tapText("Food")
        app.waitForDestination("shopListFragment")
        app.waitFor("the category's shops") { shopRows() == setOf("Corner Bakery", "City Market") }
        val chip = app.view<View>(R.id.chipPaymentType)
        // Before any filter is set, the chip shows the generic payment method string.
        assertEquals(app.activity.getString(R.string.payment_method), chip.findViewById<TextView>(R.id.chipRoot).text.toString()) // named before a filter is set
        app.touch(chip.findViewById<View>(R.id.chipRoot))
        checkBalance("Welfare credit") // the user's balances that shops accept, in the sheet
        app.tap(R.id.btnApplyFilter)
        app.waitFor("the shops taking the welfare credit") { shopRows() == setOf("Corner Bakery") }
        // With one balance picked, the chip takes that balance's name as its label.
        assertEquals("Welfare credit", chip.findViewById<TextView>(R.id.chipRoot).text.toString())
        app.touch(chip.findViewById<View>(R.id.chipRoot))
        // Welfare credit is still ticked, so this makes two picks, and shops taking either balance
        // are listed.
        checkBalance("Wallet")
        app.tap(R.id.btnApplyFilter)
        app.waitFor("the shops taking either") { shopRows() == setOf("Corner Bakery", "City Market") }
        // With two picks, the label falls back to the generic string and the badge carries the
        // count.
        assertEquals(app.activity.getString(R.string.payment_method), chip.findViewById<TextView>(R.id.chipRoot).text.toString())
        val count = chip.findViewById<TextView>(R.id.txtBadge) // the chip counts the balances picked
        assertTrue(count.isShown)
        assertEquals("2", count.text.toString())
    }

    /** Ticks the balance [title] in the payment method sheet (its row is a check box). */
    private fun checkBalance(title: String) {
        // The search runs over every window root, since the sheet sits outside the activity's own
        // window; box() repeats the lookup on each call.
        fun box() = app.roots().flatMap { app.allViews(it) }.firstOrNull { it.isShown && it is CheckBox && it.text.toString() == title }
        app.waitFor("\"$title\" in the sheet") { box() != null }
        Thread.sleep(350)
        // If the box vanished during the real-time pause, the !! throws.
        app.touch(box()!!)
        // Lets the tick's effects run before the caller continues.
        app.idle(300)
    }

    /** The shop list's rows (their titles). */
    private fun shopRows(): Set<String> = app.allViews(app.view(R.id.recyclerView))
        .filter { it.isShown && it.id == R.id.tvShopTitle }.map { (it as TextView).text.toString() }.toSet()

    @Test
    fun theGuideOpensTheShopFaq() {
        app.signIn(mobile = "09126100004")
        openShopTab()
        app.tapText("Shop")
        app.waitForDestination("shopFaqFragment")
        app.waitFor("the FAQ") { app.texts().contains("How do I pay in a shop?") }
    }

    @Test
    fun searchFindsAShopAndKeepsTheKeywordInHistory() {
        app.signIn(mobile = "09126100002")
        openShopTab()
        app.tap(R.id.searchBarContainer)
        app.waitForDestination("shopSearchFragment")
        app.type(R.id.searchInput, "Book")
        app.tapText("Book House")
        app.waitForDestination("shopDetailsFragment")
        app.back()
        app.waitForDestination("shopSearchFragment")
        // Clearing the input brings back the history, so the keyword chip shows while the result
        // row does not.
        app.type(R.id.searchInput, "")
        app.waitFor("the history chip") { app.texts().contains("Book") && !app.texts().contains("Book House") }
        // The history is stored on the server in the profile's attributes; index 0 holds the only
        // keyword searched in this test.
        val history = (server.state["profile:9126100002"] as JsonObject).getAsJsonObject("attributes").getAsJsonArray("shopsHistory")
        assertEquals("Book", history[0].asJsonObject["keyword"].asString)
    }

    @Test
    fun anOrderOpensItsDetailsAndReceipt() {
        app.signIn(mobile = "09126100003")
        // An earlier purchase: a merchant's order paid from the wallet (as QrRoutes records it).
        WalletRoutes.record(server, "9126100003", "Order of City Market", 250000, "WALLET", "THIRD_PARTY_QR", "WITHDRAW", false)
            .addProperty("clientTitle", "City Market")
        // The orders page's link (page=shopOrders) opened from outside: MainActivity keeps it as its
        // intent, and home reads it when it shows again.
        app.activity.intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://wallet.example/dlink?page=shopOrders"))
        openShopTab()
        // Returning to home makes it show again, and it reads the intent's page=shopOrders and
        // moves on to the order list.
        app.tap(R.id.home_nav_graph)
        app.waitForDestination("storeOrderListFragment")
        app.tapText("City Market")
        app.waitForDestination("storeOrderDetailsFragment")
        app.tap(R.id.btnShowReceipt)
        app.waitForDestination("invoiceFragment")
        app.waitFor("the receipt") { app.texts().contains("Order of City Market") }
        // Confirms the order list came from the ecommerce orders endpoint.
        assertTrue(server.log.any { it.startsWith("GET /services/ecommerce/order/v1.0/orders/ewano") })
    }

    /** Taps [text] inside the list [listId] (the screen left behind may still show the same text). */
    private fun tapTextIn(listId: Int, text: String) {
        // The list fills asynchronously, and the screen underneath may show the same text, so only
        // views inside listId count.
        app.waitFor("\"$text\" in the list") {
            app.allViews(app.view(listId)).any { it.isShown && (it as? TextView)?.text?.toString() == text }
        }
        // The matching TextView is often not the clickable view itself.
        var v = app.allViews(app.view(listId)).first { it.isShown && (it as? TextView)?.text?.toString() == text }
        // Climbs to the nearest ancestor that has a click listener, stopping at the top view if
        // none has one.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        app.touch(v)
        app.idle(300)
    }

    /** The shop titles a list shows (each row's name view). */
    private fun listTexts(listId: Int): List<String> = app.allViews(app.view(listId))
        .filter { it.isShown && (it.id == R.id.tvStoreName || it.id == R.id.tvBranchName) }.map { (it as TextView).text.toString() }

    /** The shop tab's banners (pages.shop), in order: the QR shops', then the online shops'. */
    private fun banners() = app.allViews(app.activity.window.decorView).filter { it.id == R.id.cvMain && it.isShown }

    @Test
    fun theBannersOpenTheQrAndOnlineShopLists() {
        app.signIn(mobile = "09126100005")
        openShopTab()
        // Exactly two banners are expected: index 0 leads to the QR shops and index 1 to the
        // online shops.
        app.waitFor("the shop banners") { banners().size == 2 }
        app.touch(banners()[0])
        app.waitForDestination("qrShopPLPFragment")
        tapTextIn(R.id.rvStoreList, "City Market")
        app.waitForDestination("qrShopPDPFragment")
        app.waitFor("the shop's branch") { listTexts(R.id.rvStoreBranch).contains("City Market 1") }
        app.back()
        // Two backs lead from the shop page to the list and then to the shop tab.
        app.back()
        app.waitForDestination("shopHostFragment")
        // The banners are looked up afresh instead of reusing the views found before leaving.
        app.waitFor("the shop banners") { banners().size == 2 }
        app.touch(banners()[1])
        app.waitForDestination("onlineShopPLPFragment")
        // List equality also checks the order: Digital Store comes before City Market.
        app.waitFor("the online shops") { listTexts(R.id.rvOnlineStoreList) == listOf("Digital Store", "City Market") }
    }
}
