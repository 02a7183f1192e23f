package sdk.main.core.pushmessaging

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

import sdk.main.core.PushHandler
import sdk.main.core.PushTrampolineActivity

@SuppressLint("UnspecifiedImmutableFlag")
internal object NotificationUtils {
    /**
     * FLAG_IMMUTABLE only exists from API 23; FLAG_UPDATE_CURRENT replaces the extras of an
     * existing matching PendingIntent.
     */
    private val pendingIntentFlags = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) FLAG_IMMUTABLE else 0) or
        FLAG_UPDATE_CURRENT
    /**
     * Creates and set a typed NotificationCompat Action for each button
     * @param context Context used to start the app
     * @param builder Native NotificationCompat builder
     * @param msg Push message to show
     * @param notificationId Notification ID
     * @param notificationIntent Intent to open for push messages with links. If null, starts the app.
     */
    fun setNotificationButtons(
        context: Context,
        builder: NotificationCompat.Builder,
        msg: PushMessage,
        notificationId: Int,
        notificationIntent: Intent? = null
    ) {
        // Button i reports action index i + 1, because index 0 is kept for the notification body
        // click.
        for (i in 0 until msg.buttons.size) {
            val button = msg.buttons[i]
            val trampolineIntent = Intent(context, PushTrampolineActivity::class.java)
            trampolineIntent.setPackage(context.packageName)
            trampolineIntent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            // The real target travels as an extra, so the trampoline activity decides what to
            // launch.
            trampolineIntent.putExtra(PushHandler.EXTRA_INTENT, actionIntent(context, notificationIntent, msg, i + 1))
            if (msg.type == MessageType.TIMER) {
                trampolineIntent.putExtra("notification_id", notificationId)
                // A per-notification data URI keeps TIMER intents distinct when compared, so one
                // notification's PendingIntent never overwrites another's.
                trampolineIntent.data = Uri.parse("notification://$notificationId")
            }
            // Request codes notificationId + 1 + i keep each button apart from the content intent,
            // which uses notificationId.
            val pendingIntent = PendingIntent.getActivity(
                context,
                notificationId + 1 + i,
                trampolineIntent,
                pendingIntentFlags
            )
            builder.addAction(button.icon, button.title, pendingIntent)
        }

        // The action and data carry the id so each notification gets its own dismiss broadcast.
        val dismissIntent = Intent(context, DismissNotificationReceiver::class.java)
            .setAction("action_dismiss_notification_$notificationId")
            .putExtra("notification_id", notificationId)
            .setData(Uri.parse("notification_dismiss://$notificationId"))

        // This is a broadcast, so it does not collide with the content activity intent that shares
        // the same request code.
        val dismissPendingIntent = PendingIntent.getBroadcast(
            context,
            notificationId,
            dismissIntent,
            pendingIntentFlags
        )

        builder.setDeleteIntent(dismissPendingIntent)
        // For timers the same dismiss intent also appears as a visible button; swiping and tapping
        // behave alike.
        if (msg.type == MessageType.TIMER && msg.dismissLabel != null) {
            builder.addAction(0, msg.dismissLabel, dismissPendingIntent).build()
        }
    }

    /**
     * Creates and set a PendingIntent to the click action.
     * @param context Context used to start the app
     * @param builder NotificationCompat builder
     * @param msg Push message to show:
     * @param notificationId Notification ID, also used as the request code of the PendingIntent.
     * @param notificationIntent The Intent to open for push messages with links.
     *      If null the will just start the app.
     */
    fun setNotificationClickAction(
        context: Context,
        builder: NotificationCompat.Builder,
        msg: PushMessage,
        notificationId: Int,
        notificationIntent: Intent?
    ) {
        val trampolineIntent = Intent(context, PushTrampolineActivity::class.java)
        trampolineIntent.setPackage(context.packageName)
        trampolineIntent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        trampolineIntent.putExtra("notification_id", notificationId)
        if (msg.type == MessageType.TIMER) {
            trampolineIntent.data = Uri.parse("notification://$notificationId")
        }
        trampolineIntent.putExtra(PushHandler.EXTRA_INTENT, actionIntent(context, notificationIntent, msg, 0))

        // Pending Intent
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId,
            trampolineIntent,
            pendingIntentFlags
        )

        builder.setContentIntent(pendingIntent)
    }

    /**
     * Without a caller intent it uses the app's launch intent, which may be null; extras are then
     * skipped and null is returned.
     */
    private fun actionIntent(context: Context, notificationIntent: Intent?, message: PushMessage, index: Int): Intent? {
        val intent = if (notificationIntent == null) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)
        } else {
            // Work on a copy of the caller's intent
            notificationIntent.clone() as Intent
        }
        // The message is wrapped in a Bundle under EXTRA_MESSAGE, so readers must unwrap it twice.
        val bundle = Bundle()
        bundle.putParcelable(PushHandler.EXTRA_MESSAGE, message)
        intent?.putExtra(PushHandler.EXTRA_MESSAGE, bundle)
        intent?.putExtra(PushHandler.EXTRA_ACTION_INDEX, index)
        return intent
    }
}
