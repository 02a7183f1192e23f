package com.telnorio.hazer.journey.credit

import android.view.MotionEvent
import android.view.View
import com.telnorio.hazer.R
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Part 5: the credit line, from the credit balance on home: sign-up and activation, its bill paid. */
class CreditJourneyTest : JourneyTest() {
    /** The app drops a tap that comes within 300 ms of the last one (ViewExtensions.singleClick). */
    private fun AppDriver.pause() {
        while (System.currentTimeMillis() - ViewExtensions.lastClickTime <= ViewExtensions.doubleClickTime) idle(50)
    }

    private fun AppDriver.tapAfterPause(id: Int) { pause(); tap(id) }

    /** Opens a province or city picker and takes [title] from it. */
    private fun AppDriver.pick(id: Int, title: String) {
        tapAfterPause(id)
        pause()
        tapText(title)
        tap(R.id.submitBtn)
    }

    @Test
    fun signUpWithBirthAndIssueCityAndContractActivatesTheCredit() {
        app.signIn(mobile = "09125100001")
        // Home's first balance is the credit (AVAILABLE): its manage button opens its banner.
        app.tap(R.id.btnManage)
        app.waitForDestination("balanceBannerFragment")
        app.tapAfterPause(R.id.cardViewMciCredit)
        app.waitForDestination("creditIntroBaseFragment")
        app.tapAfterPause(R.id.dismissTv)
        app.waitForDestination("creditAuthorizationFragment")
        app.type(R.id.nationalCodeEt, "0499370899")
        app.type(R.id.serialNumberEt, "123456")
        // The birth date field opens its picker on a touch (EditText.singleClick); the picker's OK takes its date.
        app.view<View>(R.id.birthDayTextInputEdt)
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        app.idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_button).performClick()
        app.tap(R.id.loadingButton)
        app.waitForDestination("creditActivationFragment")

        app.tapAfterPause(R.id.tvEditInformation)
        app.waitForDestination("editInformationFragment")
        app.pick(R.id.cvSelectedProvince, "Fars")
        app.pick(R.id.cvSelectedBirthCity, "Shiraz")
        app.pick(R.id.cvSelectedProvinceIssued, "Isfahan")
        app.pick(R.id.cvSelectedCityIssued, "Kashan")
        app.tap(R.id.btnConfirm)
        app.waitFor("the cities saved") { server.log.last().startsWith("PUT /services/user/v1.0/profile/attribute -> 200") }
        app.pause()
        app.back()
        app.waitForDestination("creditActivationFragment")
        assertTrue(app.texts().containsAll(listOf("Shiraz", "Kashan")))

        app.tap(R.id.loadingButton) // read the contract
        app.waitForDestination("creditRulesAndContractFragment")
        app.tap(R.id.checkBox)
        app.tap(R.id.loadingButton)
        app.waitForDestination("creditActivationFragment")
        app.tap(R.id.loadingButton) // activate
        app.waitForDestination("creditActivationResultFragment")
        app.screenshot("credit-activation-result")

        val credit = server.state.entries.first { it.key.startsWith("credit:") && it.key.endsWith("9125100001") }.value as JsonObject
        assertEquals("AWAITING_CARD", credit.get("status").asString)
        assertEquals("0499370899", credit.get("nationalCode").asString)
        assertTrue(server.log.contains("POST /services/account/credit/v1.0 -> 200"))
    }

    /** A user whose credit is active and who has spent [used] of it (what sign-up, the card and shopping leave). */
    private fun activeCredit(user: String, used: Long, wallet: Long) {
        val credit = JsonObject()
        credit.addProperty("status", "ACTIVE")
        credit.addProperty("amount", 10_000_000L)
        credit.addProperty("used", used)
        credit.addProperty("rules", true)
        credit.addProperty("contract", true)
        credit.addProperty("reissues", 0)
        credit.addProperty("repaid", 0L)
        credit.add("divided", JsonObject())
        credit.add("transactions", JsonArray())
        server.state["credit:$user"] = credit
        server.state["balance:$user"] = wallet
    }

    @Test
    fun theMonthsCreditBillIsPaidFromTheWalletAndShowsItsReceipt() {
        activeCredit("9125100002", used = 2_000_000L, wallet = 5_000_000L)
        app.signIn(mobile = "09125100002")
        app.tap(R.id.btnManage)
        app.waitForDestination("balanceBannerFragment")
        app.tapAfterPause(R.id.creditManagementCv)
        app.waitForDestination("creditManagementFragment")
        app.tapAfterPause(R.id.creditBillTv)
        app.waitForDestination("billDetailsFragments")
        app.tapAfterPause(R.id.pay_button)
        app.waitForDestination("paymentFragment")
        app.tapAfterPause(R.id.payBtn) // the checkout's pay, then the confirm sheet's
        app.tapAfterPause(R.id.payBtn)
        app.waitForDestination("invoiceFragment")
        app.waitFor("the receipt") { app.texts().contains("Credit bill") }
        app.screenshot("credit-bill-receipt")

        // 2,000,000 used + 2% interest + 1% wage = 2,060,000, paid from the wallet.
        assertTrue(app.texts().contains("۲,۰۶۰,۰۰۰"))
        assertEquals(2_940_000L, server.state["balance:9125100002"])
        assertEquals(0L, (server.state["credit:9125100002"] as JsonObject).get("used").asLong)
    }
}
