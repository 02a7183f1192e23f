package com.telnorio.hazer.journey.start

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.telnorio.hazer.R
import com.telnorio.hazer.service.EwanoShortcutsRegistration
import com.telnorio.hazer.journey.JourneyTest
import com.telnorio.hazer.journey.destinationOf
import com.telnorio.hazer.journey.openMore
import com.telnorio.hazer.ui.activity.MainActivity
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Test
import org.robolectric.Robolectric

/** A deep link, a notification and a launcher shortcut each open their service for a signed-in user. */
class DeepLinkJourneyTest : JourneyTest() {

    @Test
    fun deepLinkAndNotificationOpenTheirService() {
        app.signIn(mobile = "09121100030")
        // The user left the first run on the More tab (its home, gone, hears no shortcut) and closed it.
        app.openMore()
        app.activity.finish()

        // A link opened from outside (browser, SMS): its page is the service.
        open(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/dlink?page=topup")), "topUpFragment")
        // A short link: the server names its page.
        open(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/topup7")), "topUpFragment")
        // A notification of the Page category names its page.
        open(Intent(Intent.ACTION_MAIN).putExtra("Category", "Page").putExtra("Page_Name", "serviceBill"), "serviceBillFragment")
    }

    @Test
    fun aLauncherShortcutOpensItsService() {
        app.signIn(mobile = "09121100031")
        app.activity.finish()
        // The shortcut's code is held process-wide (EwanoShortcutsRegistration) and taken by the first home that
        // collects it. A shortcut starts a new process when the app is closed; in this JVM the homes of earlier
        // tests' activities are still alive and would take it, so the process-wide publisher starts afresh here.
        EwanoShortcutsRegistration.globalCodePublisher = MutableStateFlow(null)
        // A launcher shortcut (EwanoShortcutsRegistration.register) carries its service's code.
        open(Intent(Intent.ACTION_MAIN).putExtra("shortcutCode", "packages"), "packagesFragment")
        // The top-up shortcut's screen has the home shortcut's title.
        open(Intent(Intent.ACTION_MAIN).putExtra("shortcutCode", "topup"), "topUpFragment", "Mobile top-up")
    }

    /** Starts the program with [intent], as Android does for a link, a notification or a shortcut. */
    private fun open(intent: Intent, destination: String, title: String? = null) {
        intent.setClass(app.activity, MainActivity::class.java)
        val run = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        app.waitFor("$destination from $intent") {
            destinationOf(run.get()) == destination && (title == null ||
                app.allViews(run.get().window.decorView).any { it.isShown && (it as? TextView)?.text?.toString() == title })
        }
        run.pause().stop().destroy()
        app.idle(300)
    }
}
