/*
 * Shows a push message as a foreground notification whose chronometer counts down to the current
 * time plus the timer duration, then removes it once that duration has passed. onStartCommand
 * reads the message and its settings from the start intent's extras and builds the notification,
 * with click and button actions added by NotificationUtils. It then promotes the service to the
 * foreground and posts the removal on a main-looper handler. foregroundId remembers the
 * notification most recently put in the foreground, and onDestroy drops every removal still
 * pending.
 */
package sdk.main.core.pushmessaging

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat

/**
 * Keeps a timer message on screen as a foreground notification counting down, and takes it away
 * when the time is up.
 */
class TimerNotificationService : Service() {
    /**
     * One main-looper handler serves every start, so onDestroy can clear all pending removals with
     * one call.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Id last passed to startForeground; 0 until the first start with a message.
     */
    private var foregroundId = 0

    override fun onBind(intent: Intent?): IBinder? = null

    @Suppress("DEPRECATION")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val message = intent?.getParcelableExtra<PushMessage>("notification")
        if (message == null) {
            // stopSelf(startId) stops the service only if no later start has arrived, so an empty
            // start doesn't end a running timer.
            stopSelf(startId)
            return START_NOT_STICKY
        }
        // With no id extra, the message's hashCode becomes the notification id.
        val notificationId = intent.getIntExtra("notification_id", message.hashCode())
        val notificationIntent = intent.getParcelableExtra<Intent>("notification_intent")
        // Milliseconds: it is added to currentTimeMillis and used as the post delay; a missing
        // extra gives 0, so the countdown ends now and removal runs on the next pass of the
        // looper.
        val duration = intent.getLongExtra("timer_duration", 0)
        val builder = NotificationCompat.Builder(this, intent.getStringExtra("channel_id") ?: "")
            .setSmallIcon(intent.getIntExtra("small_icon", applicationInfo.icon))
            .setContentTitle(message.title)
            .setContentText(message.message)
            .setOnlyAlertOnce(true)
            .setShowWhen(true)
            .setWhen(System.currentTimeMillis() + duration)
            .setUsesChronometer(true)
        // The countdown flag exists from API 24, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) builder.setChronometerCountDown(true)
        NotificationUtils.setNotificationClickAction(this, builder, message, notificationId, notificationIntent)
        NotificationUtils.setNotificationButtons(this, builder, message, notificationId, notificationIntent)
        val notification: Notification = builder.build()
        startForeground(notificationId, notification)
        foregroundId = notificationId
        // Each start posts its own removal, capturing its own notification id and startId.
        handler.postDelayed({
            // Only the notification still in the foreground is taken out of it; an older timer's
            // id differs, so it is only cancelled below.
            if (notificationId == foregroundId) ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)
            // As above: a newer start keeps the service running for its own timer.
            stopSelf(startId)
        }, duration)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message, so no removal runs after the
        // service is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
