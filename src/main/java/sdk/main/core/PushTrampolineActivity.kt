package sdk.main.core

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import sdk.main.core.pushmessaging.PushMessage
import sdk.main.core.pushmessaging.TimerNotificationService

/**
 * Opened by a notification tap: records the action on the message, takes the notification away
 * and opens the link of what was tapped, or the app's intent.
 */
class PushTrampolineActivity : Activity() {
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val target = intent.getParcelableExtra<Intent>(PushHandler.EXTRA_INTENT)
        val notificationId = intent.getIntExtra("notification_id", -1)
        if (notificationId != -1) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)
            stopService(Intent(this, TimerNotificationService::class.java))
        }
        if (target != null) {
            val bundle = target.getBundleExtra(PushHandler.EXTRA_MESSAGE)
            bundle?.classLoader = PushMessage::class.java.classLoader
            val message = bundle?.getParcelable<PushMessage>(PushHandler.EXTRA_MESSAGE)
            val index = target.getIntExtra(PushHandler.EXTRA_ACTION_INDEX, 0)
            message?.recordAction(this, index)
            val link = if (index > 0) message?.buttons?.getOrNull(index - 1)?.link else message?.link
            val toOpen = if (link != null) Intent(Intent.ACTION_VIEW, link).apply { if (PushHandler.useAdditionalIntentRedirectionChecks) setPackage(packageName) } else target
            // With the extra checks on, only an intent this app handles is opened
            val allowed = !PushHandler.useAdditionalIntentRedirectionChecks ||
                toOpen.resolveActivity(packageManager)?.packageName == packageName
            if (allowed) {
                startActivity(toOpen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } else {
                CoreInternal.sharedInstance().L.w("[PushTrampolineActivity] intent outside the app not opened")
            }
        }
        finish()
    }
}
