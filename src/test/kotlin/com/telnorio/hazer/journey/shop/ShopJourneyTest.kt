package com.telnorio.hazer.journey.shop

import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Part 6: the shop tab, from home. */
class ShopJourneyTest : JourneyTest() {
    @Test
    fun browseShops() {
        app.signIn(mobile = "09126100001")
        app.tap(R.id.shop_nav_graph)
        app.waitForDestination("shopHostFragment")
        app.tapText("Food")
        app.waitForDestination("shopListFragment")
        app.idle(1000)
        println("TEXTS1: " + app.texts())
        app.tapText("Corner Bakery")
        app.waitForDestination("shopDetailsFragment")
        app.idle(1000)
        app.screenshot("shop-details")
        println("TEXTS2: " + app.texts())
        app.tapText("Corner Bakery 1")
        app.idle(500)
        app.screenshot("shop-branch")
        println("TEXTS3: " + app.texts())
        app.tap(R.id.clAddress)
        println("INTENT: " + shadowOf(app.activity).nextStartedActivity)
        println("LOG: " + server.log)
    }

    @Test
    fun searchShops() {
        app.signIn(mobile = "09126100002")
        app.tap(R.id.shop_nav_graph)
        app.waitForDestination("shopHostFragment")
        app.tap(R.id.searchBarContainer)
        app.waitForDestination("shopSearchFragment")
        app.type(R.id.searchInput, "Book")
        app.idle(1000)
        app.screenshot("shop-search")
        println("TEXTS1: " + app.texts())
        app.tapText("Book House")
        app.waitForDestination("shopDetailsFragment")
        app.idle(1000)
        app.back()
        app.waitForDestination("shopSearchFragment")
        app.type(R.id.searchInput, "")
        app.idle(1000)
        app.screenshot("shop-search-history")
        println("TEXTS2: " + app.texts())
        println("STATE: " + server.state.filterKeys { it.startsWith("profile:") })
        println("LOG: " + server.log)
    }
}
