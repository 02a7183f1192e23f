package com.telnorio.hazer.journey.shop

import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.R
import org.junit.Test

/** Part 6: the shop tab, from home. */
class ShopJourneyTest : JourneyTest() {
    @Test
    fun browseShops() {
        app.signIn(mobile = "09126100001")
        app.screenshot("shop-home")
        println("NAV: " + app.activity.findViewById<android.view.View>(com.telnorio.hazer.R.id.bottomNavView).visibility + " " + app.navController().currentDestination?.displayName + " " + com.telnorio.hazer.ui.fragments.bottom_navigation.home.HomeHostFragment::class.toString())
        println("TEXTS0: " + app.texts())
        val root = app.activity.window.decorView
        println("SIZE: " + root.width + "x" + root.height)
        app.tap(R.id.shop_nav_graph)
        app.waitForDestination("shopHostFragment")
        app.idle(2000)
        app.screenshot("shop-host")
        println("TEXTS: " + app.texts())
        println("LOG: " + server.log)
    }
}
