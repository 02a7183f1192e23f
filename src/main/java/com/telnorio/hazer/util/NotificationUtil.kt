/*
 * Builds Android notifications in three shapes: custom RemoteViews layouts with or without a large
 * picture, a standard big-text notification, and a plain notification on a fixed campaign channel.
 * The public showNotification picks the custom-layout variant by whether a bitmap is given. Those
 * variants and showNormalNotification all end in the private showNotification(context,
 * Notification, channel), which registers the channel on Android O and later, marks the
 * notification auto-cancel and posts it under a time-based id. createNotification takes its own
 * route: it registers the campaign channel itself and posts under a caller-chosen id through
 * NotificationManagerCompat, only when POST_NOTIFICATIONS is granted.
 */
package com.telnorio.hazer.util

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.telnorio.hazer.R

class NotificationUtil {

    companion object {

        /**
         * Channel id used by default by the public entry point; the private helpers write the same
         * value as a literal.
         */
        const val CHANNEL_ID_NORMAL = "Normal"
        private const val TAG = "NotificationUtil"
        /**
         * Every argument is forwarded explicitly, so the private overloads' own PRIORITY_HIGH
         * defaults never apply here and the priority stays PRIORITY_MAX unless the caller sets it.
         */
        fun showNotification(
            context: Context,
            title: String,
            message: String,
            smallIcon: Int = R.mipmap.ic_launcher,
            largeImageBitmap: Bitmap? = null,
            channel: String = CHANNEL_ID_NORMAL,
            priority: Int = NotificationCompat.PRIORITY_MAX,
            pendingIntent: PendingIntent?
        ) {
            // let returns the Unit from showNotificationWithImage, never null, so the elvis
            // fallback runs only when no bitmap is given.
            largeImageBitmap?.let {
                showNotificationWithImage(
                    context,
                    title,
                    message,
                    smallIcon,
                    largeImageBitmap,
                    channel,
                    priority,
                    pendingIntent
                )
            } ?: showNotification(
                context,
                title,
                message,
                smallIcon,
                channel,
                priority,
                pendingIntent
            )
        }

        /**
         * Show big and small notification same layout. on collapsed mode, notification is small.
         * notification view is extended, when swipe down, and it's big
         *
         * */
        private fun showNotification(
            context: Context,
            title: String,
            message: String,
            smallIcon: Int = R.mipmap.ic_launcher,
            channel: String = "Normal",
            priority: Int = NotificationCompat.PRIORITY_HIGH,
            pendingIntent: PendingIntent?
        ) {
            Log.d(TAG, "showNotification: ")
            // The collapsed layout also serves as the heads-up view below; both layouts are filled
            // through the same three view ids, so notification_small and notification_large must
            // each declare imageView, txtTitle and txtMessage.
            val notificationLayout =
                RemoteViews(context.packageName, R.layout.notification_small)
            val imageView: Int = R.id.imageView
            val textViewTitle = R.id.txtTitle
            val textViewMessage = R.id.txtMessage
            notificationLayout.setImageViewResource(imageView, smallIcon)
            notificationLayout.setTextViewText(textViewTitle, title)
            notificationLayout.setTextViewText(textViewMessage, message)
            // Apply the layouts to the notification
            val notificationLayoutExpanded =
                RemoteViews(context.packageName, R.layout.notification_large)
            notificationLayoutExpanded.setImageViewResource(imageView, smallIcon)
            notificationLayoutExpanded.setTextViewText(textViewTitle, title)
            notificationLayoutExpanded.setTextViewText(textViewMessage, message)

            // The custom views replace the system template, so no content title or text is set on
            // the builder; the small icon is still set for the status bar.
            val builder = NotificationCompat.Builder(context, channel)
                .setSmallIcon(smallIcon)
                .setCustomContentView(notificationLayout)
                .setCustomBigContentView(notificationLayoutExpanded)
                .setCustomHeadsUpContentView(notificationLayout)
                .setPriority(priority)
                .setContentIntent(pendingIntent)
                .build()
            // Resolves to the three-argument overload because a built Notification, not a title,
            // is passed.
            showNotification(context, builder, channel)

        }

        private fun showNotificationWithImage(
            context: Context,
            title: String,
            message: String,
            smallIcon: Int = R.mipmap.ic_launcher,
            largeImageBitmap: Bitmap,
            channel: String = "Normal",
            priority: Int = NotificationCompat.PRIORITY_HIGH,
            pendingIntent: PendingIntent?,
        ) {
            Log.d(TAG, "showNotificationWithImage: ")
            val notificationLayout =
                RemoteViews(context.packageName, R.layout.notification_small)
            val imageView: Int = R.id.imageView
            val textViewTitle = R.id.txtTitle
            val textViewMessage = R.id.txtMessage
            notificationLayout.setImageViewResource(imageView, smallIcon)
            notificationLayout.setTextViewText(textViewTitle, title)
            notificationLayout.setTextViewText(textViewMessage, message)
            // Apply the layouts to the notification
            val notificationLayoutExpanded =
                RemoteViews(context.packageName, R.layout.notification_large_with_image)
            notificationLayoutExpanded.setImageViewResource(imageView, smallIcon)
            notificationLayoutExpanded.setTextViewText(textViewTitle, title)
            notificationLayoutExpanded.setTextViewText(textViewMessage, message)
            // Only the expanded layout carries the imageLarge view, so the picture appears only
            // when the user pulls the notification open; the collapsed and heads-up views never
            // show it.
            notificationLayoutExpanded.setImageViewBitmap(R.id.imageLarge, largeImageBitmap)

            val builder = NotificationCompat.Builder(context, channel)
                .setSmallIcon(smallIcon)
                .setCustomContentView(notificationLayout)
                .setCustomBigContentView(notificationLayoutExpanded)
                .setCustomHeadsUpContentView(notificationLayout)
                .setPriority(priority)
                .setContentIntent(pendingIntent)
                .build()
            showNotification(context, builder, channel)

        }

        /**
         * Uses the standard system template instead of RemoteViews; when largeIcon is omitted, the
         * launcher mipmap is decoded again on every call.
         */
        fun showNormalNotification(
            context: Context,
            title: String,
            message: String,
            smallIcon: Int = R.mipmap.ic_launcher,
            largeIcon: Bitmap = BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.ic_launcher
            ),
            channel: String = "Normal",
            priority: Int = NotificationCompat.PRIORITY_DEFAULT,
            pendingIntent: PendingIntent?,
        ) {
            Log.d(TAG, "showNormalNotification: ")
            val builder: Notification = NotificationCompat.Builder(context, channel)
                .setSmallIcon(smallIcon)
                .setLargeIcon(largeIcon)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(priority)
                .setContentIntent(pendingIntent)
                .build()

            showNotification(context, builder, channel)
        }

        private fun showNotification(context: Context, notification: Notification, channel: String) {
            Log.d(TAG, "showNotification: ")

            // Channels exist only from Android O, and older releases ignore the builder's channel
            // id. Registering an id that already exists does not change its importance, so
            // IMPORTANCE_HIGH takes effect only the first time a given id is created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(
                    context,
                    channel,
                    importance = NotificationManager.IMPORTANCE_HIGH
                )
            }
            // Makes the system remove the notification once the user taps it.
            notification.flags = Notification.FLAG_AUTO_CANCEL
            // The current time truncated to Int serves as the id, so successive calls post
            // separate notifications instead of replacing one another; two calls in the same
            // millisecond would share one id.
            getNotificationManager(context).notify(System.currentTimeMillis().toInt(), notification)

        }

        /**
         * Unlike the other entry points, the caller chooses the id, so posting again with the same
         * id updates the earlier notification instead of adding a new one.
         */
        fun createNotification(
            context: Context,
            title: String?,
            message: String?,
            notificationId: Int,
            pendingIntent: PendingIntent?,
        ) {
            Log.d(TAG, "createNotification: ")

            // The channel id comes from createNotificationChannel(context): "campaign" on O and
            // later, "default" before that.
            val notification = NotificationCompat.Builder(context, createNotificationChannel(context))
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build()

            val notifManager = NotificationManagerCompat.from(context)
            // Without the POST_NOTIFICATIONS grant, the notification is built but dropped, and the
            // caller is not told.
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                notifManager.notify(notificationId, notification)
            }
        }


        /*
        |--------------------------------------------------------------------------
        | create notification channel
        |--------------------------------------------------------------------------
        */
        private fun createNotificationChannel(context: Context): String = // check if we use OREO onwards
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Registering this id again on later calls leaves the existing channel in place;
                // VISIBILITY_PRIVATE hides the message content on a secure lock screen.
                val channelId = "campaign"
                val channelName = "campaignChannel"
                val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT).apply {
                    lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                }
                val notifManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notifManager.createNotificationChannel(channel)
                channelId
            } else {
                "default"
            }


        /*
  |--------------------------------------------------------------------------
  | if SDK >= Oreo we need to create notification channel
  |--------------------------------------------------------------------------
  */
        private fun createNotificationChannel(context: Context, channelId: String, importance: Int = NotificationManager.IMPORTANCE_HIGH) {
            Log.d(TAG, "createNotificationChannel: ")
            // The channel id also serves as the name users see in system settings, for example
            // "Normal".
            val channel = NotificationChannel(channelId, channelId, importance)
            getNotificationManager(context).createNotificationChannel(channel)
        }

        private fun getNotificationManager(context: Context): NotificationManager {
            return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
    }


}
