package com.telnorio.hazer.journey.more

import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.openService
import org.junit.Test

/** The services catalogue (the services tab) and its folders open their service screens. */
class ServicesJourneyTest : JourneyTest() {
    @Test
    fun aCatalogueEntryOpensItsServiceScreen() {
        app.signIn(mobile = "09121200001")
        app.openService("Card balance", "cardBalanceFragment")
    }

    @Test
    fun anEntryOfAFolderOpensItsServiceScreen() {
        app.signIn(mobile = "09121200001")
        app.tap(R.id.services_nav_graph)
        app.waitForDestination("servicesHostFragment")
        app.scrollToText("Car services")
        app.tapText("Car services") // the folder (BlurFolderDialogFragment) opens over the catalogue
        app.tapText("Freeway tolls")
        app.waitForDestination("carTollFragment")
    }
}
