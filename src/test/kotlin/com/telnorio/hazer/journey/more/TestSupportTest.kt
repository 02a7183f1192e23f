/*
 * Checks three pieces of test support on their own, each test building its own activity with
 * Robolectric instead of going through the journey driver. One test chooses a component and its
 * state before TestActivity is built, drains the main looper and then finds the resulting sheet by
 * its class's simple name. One shows an injected bottom sheet in HiltTestActivity and checks that
 * it reached resumed. One overwrites TestConfig's mock response for the profile API and checks
 * that the rollback restores exactly the earlier entry.
 */
package com.telnorio.hazer.journey.more

import com.telnorio.hazer.API
import com.telnorio.hazer.HiltTestActivity
import com.telnorio.hazer.R
import com.telnorio.hazer.TestActivity
import com.telnorio.hazer.TestComponents
import com.telnorio.hazer.TestConfig
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.prepareToRunThisComponent
import com.telnorio.hazer.ui.bottom_sheet.IncreaseWalletDirectDebitBSH
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app's own test support: TestActivity, HiltTestActivity and TestConfig's mock responses. */
class TestSupportTest : JourneyTest() {
    @Test
    fun testActivityRunsTheChosenComponent() {
        // The choice is made before the activity is built and set up.
        prepareToRunThisComponent(TestComponents.IncreaseWalletBsh, DirectDebitState.FirstTimeActivation)
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        // Drains the main looper so that posted work, such as the sheet's fragment transaction,
        // has run before the lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(IncreaseWalletDirectDebitBSH::class.java.simpleName)
        // Checks both the type and isAdded, so a stale or detached fragment under the same tag
        // fails.
        assertTrue(sheet is IncreaseWalletDirectDebitBSH && sheet.isAdded)
    }

    @Test
    fun hiltTestActivityHostsAFragment() {
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        // An injected (Hilt) bottom sheet of the app, with its view model.
        val fragment = com.telnorio.hazer.ui.bottom_sheet.car_price.CarColorBottomSheet { }
        // showNow commits the transaction at once; the idle that follows carries the sheet through
        // to resumed.
        fragment.showNow(activity.supportFragmentManager, "hosted")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(fragment.isResumed && fragment.view != null)
    }

    @Test
    fun testConfigSetsAndRollsBackAMockResponse() {
        TestConfig.initiate()
        val original = TestConfig.getResponseMap()[API.PROFILE]
        // Without this check, a missing entry would make the final equality compare null with null
        // and pass.
        assertNotNull(original)
        TestConfig.setMockResponse(API.PROFILE, "{\"firstname\":\"Test\"}", delay = 200)
        assertEquals("{\"firstname\":\"Test\"}", TestConfig.getResponseMap()[API.PROFILE]?.data)
        // The delay is given as 200 and read back as the Long 200L.
        assertEquals(200L, TestConfig.getResponseMap()[API.PROFILE]?.requestDelay)
        TestConfig.rollbackResponse(API.PROFILE)
        assertEquals(original, TestConfig.getResponseMap()[API.PROFILE])
    }
}
