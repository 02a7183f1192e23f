package com.telnorio.hazer.journey.car

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonArray
import com.telnorio.hazer.R
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.checkout
import com.telnorio.hazer.journey.payByCard
import com.telnorio.hazer.journey.tapButton
import org.junit.Assert.assertTrue
import org.junit.Test

/** A plate's all-violations inquiry and its latest inquiry, each paid to the receipt. */
class CarInquiryJourneyTest : JourneyTest() {
    /** The violations the stand-in keeps for the plate of [mobile]'s owner. */
    private fun violations(mobile: String) = server.state.entries.filter { it.key.startsWith("violations:") }.map { it.value }
        .single { it is JsonArray && it.size() > 0 && it[0].asJsonObject.get("msisdn")?.asString?.endsWith(mobile.drop(1)) == true } as JsonArray

    @Test
    fun allViolationsArePaidInOneToTheReceipt() {
        val mobile = "09124100011"
        app.plateOptions(mobile)
        app.tap(R.id.aggregate_inquiry)
        app.tapBtn() // the inquiry fee sheet
        app.checkout()
        app.waitForDestination("carViolationAllInquiryFragment")
        app.waitFor("the violations' sum") { "۲۱۰,۰۰۰" in app.texts() || "210,000" in app.texts() }
        app.screenshot("car-all-inquiry")
        app.tap(R.id.pay_button)
        app.checkout()
        app.waitForDestination("invoiceFragment")
        app.waitFor("the receipt") { app.texts().containsAll(listOf("All violations", violations(mobile)[0].asJsonObject.get("billId").asString)) }
        assertTrue(violations(mobile).all { it.asJsonObject.get("status").asString == "COMPLETED" })
        assertTrue(server.log.any { it.matches(Regex("PUT /services/payment/car/violations/v1.0/\\d+-all.* -> 200")) })
    }

    /** The latest inquiry's page [index] (0 failed, 1 paid, 2 unpaid): the tabs keep all three alive, so views are looked up in one. */
    private fun AppDriver.page(index: Int): View = (view<ViewPager>(R.id.viewPager).adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(index).requireView()

    private fun AppDriver.pageTexts(index: Int) = allViews(page(index)).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    private fun AppDriver.tapInPage(index: Int, text: String) {
        waitFor("\"$text\" in page $index") { text in pageTexts(index) }
        var v = allViews(page(index)).first { it.isShown && (it as? TextView)?.text?.toString() == text }
        while (!v.hasOnClickListeners()) v = v.parent as View
        Thread.sleep(350)
        touch(v)
        idle(300)
    }

    /** From [mobile]'s plate: an inquiry paid first (the latest inquiry repeats it), back to the plates (back goes home only after a violation's payment was tried), then the latest inquiry. */
    private fun openLatestAfterAnInquiry(mobile: String) {
        app.plateOptions(mobile)
        app.tap(R.id.violation_inquiry) // an inquiry first: the latest inquiry repeats it
        app.tapBtn()
        app.checkout()
        app.waitForDestination("carViolationPLPFragment")
        app.back()
        app.waitForDestination("carViolationFragment")
        app.tapText("Family car")
        app.tap(R.id.see_latest_inquiry)
        app.waitForDestination("carViolationLastInquiryContainerFragment")
    }

    @Test
    fun latestInquiryListsUnpaidWithPhotoThenPaid() {
        val mobile = "09124100012"
        openLatestAfterAnInquiry(mobile)
        val first = violations(mobile)[0].asJsonObject
        app.waitFor("the unpaid violations") { app.pageTexts(2).contains(first.get("violationType").asString) }
        app.screenshot("car-latest-unpaid")
        app.tapInPage(2, "View photo")
        app.waitFor("the violation's photo") { (app.find<android.widget.ImageView>(R.id.image)?.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap?.width == 32 }
        assertTrue(app.texts().contains(first.get("violationAddress").asString))
        app.tap(R.id.button) // closes the photo
        val all = app.page(2).findViewById<android.widget.CheckBox>(R.id.select_all_checkbox)
        app.touch(all)
        app.waitFor("both selected") { "210,000" in app.pageTexts(2) }
        Thread.sleep(350)
        app.touch((app.page(2).findViewById<View>(R.id.pay_button) as com.telnorio.hazer.util.view.LoadingButton).findViewById<View>(R.id.btn))
        app.checkout()
        app.waitForDestination("carViolationLastInquiryContainerFragment")
        app.waitFor("both paid") { violations(mobile).all { it.asJsonObject.get("status").asString == "COMPLETED" } }
        app.waitFor("both rows show success") { app.pageTexts(2).count { it == "Success" } == 2 }
        // a paid row's receipt
        app.tapInPage(2, "Show receipt")
        app.waitForDestination("invoiceFragment")
        app.waitFor("the receipt's rows") { app.texts().containsAll(listOf(first.get("violationType").asString, first.get("billId").asString)) }
    }

    @Test
    fun aViolationWhoseCardPaymentIsRefusedShowsUnderFailure() {
        val mobile = "09124100013"
        server.state["welfare:" + mobile.drop(1)] = 0L // no welfare credit, and in the wallet only the inquiry's fee
        server.state["balance:" + mobile.drop(1)] = 20_000L
        openLatestAfterAnInquiry(mobile)
        val first = violations(mobile)[0].asJsonObject
        app.waitFor("the unpaid violations") { app.pageTexts(2).contains(first.get("violationType").asString) }
        assertTrue(app.pageTexts(0).none { it == first.get("violationType").asString })
        val all = app.page(2).findViewById<android.widget.CheckBox>(R.id.select_all_checkbox)
        app.touch(all)
        app.waitFor("both selected") { "210,000" in app.pageTexts(2) }
        Thread.sleep(350)
        app.idle(400) // the pay button takes taps 300 ms after it is set up
        app.touch((app.page(2).findViewById<View>(R.id.pay_button) as com.telnorio.hazer.util.view.LoadingButton).findViewById<View>(R.id.btn))
        // The wallet is empty: checkout pays by bank card, whose second password is wrong, so the bank refuses it.
        app.waitForDestination("paymentFragment")
        app.tap(R.id.payBtn)
        app.tapText("Mpg payment")
        app.idle(1000)
        app.tap(R.id.payBtn)
        app.payByCard("6037991234567893", wrongPassword = true)
        app.waitForDestination("invoiceFragment") // the refused payment's receipt
        app.back() // home
        app.waitForDestination("homeHostFragment")
        app.openCarService("Car violations")
        app.tapText("Family car")
        app.tap(R.id.see_latest_inquiry)
        app.waitForDestination("carViolationLastInquiryContainerFragment")
        app.touch(app.view<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(0)!!.view) // the Failure tab
        app.waitFor("the violations under Failure") {
            app.view<ViewPager>(R.id.viewPager).currentItem == 0 && app.pageTexts(0).contains(first.get("violationType").asString)
        }
        app.idle(1000)
        app.screenshot("car-latest-failed")
        assertTrue(violations(mobile).none { it.asJsonObject.get("status").asString == "COMPLETED" })
        // a failed row's receipt: the refused card payment's
        app.tapInPage(0, "Show receipt")
        app.waitForDestination("invoiceFragment")
        app.waitFor("the refused payment's receipt") { app.texts().contains("Wallet top-up by bank card") }
    }
}
