package com.telnorio.hazer.journey.credit

import android.view.MotionEvent
import android.view.View
import com.telnorio.hazer.R
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Part 5: credit sign-up and activation, from the credit balance on home to the activation result. */
class CreditActivationJourneyTest : JourneyTest() {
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
}
