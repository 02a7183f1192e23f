package com.telnorio.hazer.journey.cards

import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import com.telnorio.hazer.journey.AppDriver
import com.telnorio.hazer.stub.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** A user's pace between taps: the app ignores a tap that comes within 300 ms of the one before (singleClick). */
internal fun AppDriver.pause() {
    Thread.sleep(350)
}

/**
 * The bank's card registration page opens in the browser (no browser here): its address is fetched
 * as the browser would, and the app link it sends back reaches MainActivity as Android delivers it
 * to the running single-task activity (new intent, then resume).
 */
internal fun AppDriver.returnFromBankPage(server: StubServer) {
    val page = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.data.toString()
    val connection = URL(page).openConnection() as HttpURLConnection
    connection.instanceFollowRedirects = false
    val back = connection.getHeaderField("Location")
    val instrumentation = InstrumentationRegistry.getInstrumentation()
    instrumentation.runOnMainSync {
        instrumentation.callActivityOnPause(activity)
        instrumentation.callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse(back)))
        instrumentation.callActivityOnResume(activity)
        android.app.Activity::class.java.getDeclaredMethod("onPostResume").apply { isAccessible = true }.invoke(activity)
    }
    idle(500)
}
