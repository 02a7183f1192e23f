package com.telnorio.hazer.journey.bills

import com.telnorio.hazer.R
import com.telnorio.hazer.journey.JourneyTest
import org.junit.Test

/** Part 3: a utility bill saved when paid, then found in the bills' history. */
class SavedBillJourneyTest : JourneyTest() {
    @Test
    fun paidBillShowsInTheHistoryUnderItsName() {
        app.signIn(mobile = "09123100031")
        app.openService("Bills", "serviceBillFragment")
        app.type(R.id.etBillNumber, "3456789000314")
        app.pause()
        app.tap(R.id.btnInquiry)
        app.waitForDestination("serviceBillPDPFragment")
        app.type(R.id.etBillTitle, "Home water")
        app.pause()
        app.tap(R.id.btnPay)
        app.payFromWallet()
        // The receipt leads back home, and the bills' service lists the paid bill under the name given.
        app.tap(R.id.btnBackToHome)
        app.waitForDestination("homeHostFragment")
        app.openService("Bills", "serviceBillFragment")
        app.waitFor("the saved bill") { app.texts().containsAll(listOf("Home water", "3456789000314")) }
    }
}
