/*
 * Drives the app through launch and unlock against the test server, checking where each start
 * lands: home after a token refresh, login when the refresh is refused, the update dialog or
 * maintenance sheet when the served config asks for them, a retry when the config can't be read,
 * and the app password sheet. Every test shares `app` and `server` from JourneyTest. `restart`
 * finishes the activity and builds a new driver on the same server, so the server's sessions and
 * overrides carry over. `withConfig` fetches the served config, edits its basic section, serves
 * the edit through `server.state` and drops the override afterwards.
 */
package com.telnorio.hazer.journey.start

import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telnorio.hazer.R
import com.telnorio.hazer.core.di.DataStoreHelperComponent
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.sheetShows
import dagger.hilt.android.EntryPointAccessors
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Launch and unlock: the splash's config sync and its sheets, then home or login; the app password. */
class LaunchJourneyTest : JourneyTest() {

    @Test
    fun signedInUserRestartingLandsOnHome() {
        // Signing in first gives the server refresh entries for this number, which the restart
        // then uses.
        app.signIn(mobile = "09121100001")
        val again = restart()
        again.waitForDestination("homeHostFragment")
        // Log entries begin with method and path and end with the status, so this requires a
        // refresh answered 200.
        assertTrue(server.log.any { it.startsWith("GET /services/auth/v1.0/token/refresh/") && it.endsWith("200") })
    }

    @Test
    fun expiredSessionRestartsOnLogin() {
        app.signIn(mobile = "09121100002")
        // The server lets the session lapse: its refresh tokens are no longer valid.
        server.state.entries.removeIf { it.key.startsWith("refresh:") && it.value == "9121100002" }
        val again = restart()
        again.waitForDestination("loginEnterMobileNumberFragment")
        // The refresh was tried and answered 401.
        assertTrue(server.log.any { it.startsWith("GET /services/auth/v1.0/token/refresh/") && it.endsWith("401") })
    }

    @Test
    fun forcedUpdateShowsTheUpdateDialog() = withConfig({ basic ->
        val android = basic.getAsJsonObject("appUpdateVersion").getAsJsonObject("android")
        // Both values land in the basic section's android update block; the dialog is later
        // searched for the note's text.
        android.addProperty("minVersion", "9.0.0")
        android.add("forceUpdateNote", JsonArray().apply { add("Version 9 is required") })
    }) {
        app.waitFor("the update dialog") {
            // && evaluates left to right, so `dialogTexts`, which dereferences the latest dialog
            // with !!, runs only once a dialog is showing.
            ShadowDialog.getLatestDialog()?.isShowing == true && dialogTexts().any { it.contains("Version 9 is required") }
        }
        // Showing the dialog leaves the app on the splash.
        assertEquals("splashFragment", app.destination())
    }

    @Test
    fun maintenanceWindowShowsTheMaintenanceSheet() = withConfig({ basic ->
        val now = System.currentTimeMillis()
        // The pattern has no zone, so times are written in the JVM's default zone.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val maintenance = basic.getAsJsonObject("maintenanceMode")
        maintenance.addProperty("enable", true)
        // 3_600_000 ms is one hour, so the window runs from an hour ago to an hour ahead and
        // always contains the current time.
        maintenance.addProperty("startTime", format.format(Date(now - 3_600_000)))
        maintenance.addProperty("endTime", format.format(Date(now + 3_600_000)))
        maintenance.addProperty("content", "Back at noon")
    }) {
        app.waitFor("the maintenance sheet") { app.texts().contains("Back at noon") }
        assertEquals("splashFragment", app.destination())
    }

    @Test
    fun unreachableConfigShowsNoInternetAndRetryGoesOn() {
        // A JsonNull override under the config key is what the test expects to bring up the retry
        // view.
        server.state["config-file:config"] = com.google.gson.JsonNull.INSTANCE
        try {
            app.view<android.view.View>(R.id.retry)
        } finally {
            // The override is removed even if the retry view never appears, so the config is
            // served normally for the tap below.
            server.state.remove("config-file:config")
        }
        // Once the config is served again, the retry goes on to login because nobody has signed
        // in.
        app.tap(R.id.retry)
        app.waitForDestination("loginEnterMobileNumberFragment")
    }

    @Test
    fun appPasswordUnlocksTheApp() {
        app.signIn(mobile = "09121100003")
        // The security settings screen saves the password so (that screen is another job's).
        EntryPointAccessors.fromApplication(app.activity.application, DataStoreHelperComponent::class.java)
            .dataStore().saveLoginPassword("2468")
        val again = restart()
        // A wrong password is typed first, then the saved one below.
        again.type(R.id.passEt, "1357")
        again.tap(R.id.confirmBtn)
        // The message shows over the unlock sheet, in the sheet's window (the topmost), not under it.
        again.waitFor("the wrong password message over the sheet") {
            // `roots().first()` is taken to be the topmost window; the match is case-insensitive
            // and counts only shown TextViews.
            again.sheetShows() && again.allViews(again.roots().first()).any { it.isShown && (it as? TextView)?.text?.contains("Wrong password", true) == true }
        }
        again.type(R.id.passEt, "2468")
        again.tap(R.id.confirmBtn)
        again.waitForDestination("homeHostFragment")
    }

    private fun restart(): AppDriver {
        // Finishing the activity ends the old driver's screen; the new driver keeps the same
        // server and so its state.
        app.activity.finish()
        return AppDriver(server)
    }

    /**
     * Walks every view under the latest dialog's decor view; the !! throws if no dialog exists, so
     * callers check first.
     */
    private fun dialogTexts(): List<String> =
        app.allViews(ShadowDialog.getLatestDialog().window!!.decorView)
            .mapNotNull { (it as? android.widget.TextView)?.text?.toString() }

    /** Runs [block] with the server's config changed by [change] (its basic section), then serves it as it was. */
    private fun withConfig(change: (JsonObject) -> Unit, block: () -> Unit) {
        // Reads the config as currently served and takes its `result.data` object, which is the
        // part stored back below.
        val served = JsonParser.parseString(URL(server.configBaseUrl() + "config.json").readText()).asJsonObject
        val config = served.getAsJsonObject("result").getAsJsonObject("data")
        change(config.getAsJsonObject("configuration").getAsJsonObject("basic"))
        // The edited object is stored under the key the server serves the config from, replacing
        // the served file.
        server.state["config-file:config"] = config
        try {
            // Lets the app run for 100 ms before the block starts waiting.
            app.idle(100)
            block()
        } finally {
            server.state.remove("config-file:config")
        }
    }
}
