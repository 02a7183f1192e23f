/*
 * Runs the More menu's profile, transactions and logout for a signed-in user against the stub
 * server. Saving is checked in the server's request log, and display is checked by reopening the
 * screen. Logout is seen as a new start of MainActivity, which Robolectric records but does not
 * launch, so the tests read that record.
 */
package com.telnorio.hazer.journey.more

import com.telnorio.hazer.R
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The More menu: profile, transactions and logout. */
class MoreJourneyTest : JourneyTest() {
    @Test
    fun editedProfileIsSavedOnTheServerAndShownAgain() {
        app.signInToMore("09121200002")
        app.tap(R.id.profileCard)
        app.waitForDestination("profileFragment")
        app.type(R.id.firstNameTextInputEdt, "Sara")
        app.type(R.id.lastNameTextInputEdt, "Karimi")
        app.tap(R.id.saveBtn)
        // Waits on the server's log rather than the screen, so the test goes on only once the save
        // request has been sent.
        app.waitFor("profile saved") { server.log.any { it.startsWith("PUT /services/user/v1.0/profile ") } }
        app.screenshot("util-profile")
        app.back()
        app.waitForDestination("moreHostFragment")
        // Going back and opening the profile again builds the screen anew, so the names shown must
        // come from what was saved.
        app.tap(R.id.profileCard)
        app.waitForDestination("profileFragment")
        app.waitFor("saved name shown") { app.texts().containsAll(listOf("Sara", "Karimi")) }
    }

    @Test
    fun transactionsOpenFromTheMenu() {
        app.signInToMore("09121200002")
        app.tap(R.id.transactionsTile)
        app.waitForDestination("transactionsFragment")
    }

    @Test
    fun logoutReturnsToTheLoginScreen() {
        app.signInToMore("09121200002")
        app.tap(R.id.logoutButton)
        app.tapInDialog(app.activity.getString(R.string.yest_i_exit))
        // The app restarts MainActivity; Robolectric records the start, the test starts it.
        val restart = shadowOf(app.activity).nextStartedActivity
        // nextStartedActivity takes the single recorded start, which must be MainActivity.
        assertEquals("com.telnorio.hazer.ui.activity.MainActivity", restart.component?.className)
        // A new AppDriver on the same server stands for the restarted app and must land on the
        // number entry of the login.
        val again = AppDriver(server)
        again.waitForDestination("loginEnterMobileNumberFragment")
    }

    @Test
    fun profileExitAsksAndNoStaysSignedIn() {
        app.signInToMore("09121200002")
        app.tap(R.id.profileCard)
        app.waitForDestination("profileFragment")
        app.tap(R.id.exitTxt)
        app.tapInDialog(app.activity.getString(R.string.no_i_wont))
        // restarted() drains every recorded start, so it finds none after "No", and the later
        // check sees only starts that follow the "Yes" tap.
        assertFalse(restarted()) // no restart to the login screen
        assertEquals("profileFragment", app.destination())
        app.tap(R.id.exitTxt)
        app.tapInDialog(app.activity.getString(R.string.yest_i_exit))
        assertTrue(restarted())
    }

    /** Whether the app started MainActivity again (its logout), among the activities it started since last asked. */
    private fun restarted() = generateSequence { shadowOf(app.activity).nextStartedActivity }
        .any { it.component?.className == "com.telnorio.hazer.ui.activity.MainActivity" }
}
