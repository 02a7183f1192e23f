/*
 * Sets up push messaging and shows push notifications. init picks Firebase (FCM) or Huawei (HMS)
 * by checking which classes are on the class path, stores that choice in the static provider
 * field, and starts a background thread that fetches a device token at most every 14 days and
 * passes it to CoreInternal. Incoming data is decoded into a PushMessage and shown through
 * displayMessage, which sends delivery, received and rejected events, or caches them in SharedPref
 * while the core is not initialized. The static fields are shared by init, the token lookups, the
 * lifecycle callbacks and ConsentBroadcastReceiver, so init must run before any token refresh can
 * happen.
 */
package sdk.main.core;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sdk.main.core.pushmessaging.CountDownType;
import sdk.main.core.pushmessaging.NotificationUtils;
import sdk.main.core.pushmessaging.PushMessage;
import sdk.main.core.pushmessaging.TimerNotificationService;
import sdk.main.core.pushmessaging.TimerTemplate;

/**
 * Push component for Android.
 */
public class PushHandler {

    /**
     * Suffix appended to the app's package name to form the permission that guards
     * the SDK's consent broadcasts.
     */
    public static final String INTRACK_BROADCAST_PERMISSION_POSTFIX = ".PushHandler.BROADCAST_PERMISSION";

    /**
     * Unlike the extra keys below, this action is a fixed literal and is not built from
     * packagePrefixBasedOnFlavor(), so changing that prefix leaves it unchanged.
     */
    public static final String SECURE_NOTIFICATION_BROADCAST = "ir.beltetra.android.sdk.PushHandler.SECURE_NOTIFICATION_BROADCAST";

    /**
     * The Firebase and Huawei classes are named as strings and reached only by reflection, so this
     * class loads even when those libraries are absent; init tests this name to choose FCM.
     */
    static final String FIREBASE_MESSAGING_CLASS = "com.google.firebase.messaging.FirebaseMessaging";
    /**
     * Legacy Firebase entry point, tried by getFcmToken only after the FirebaseMessaging token
     * task fails.
     */
    static final String FIREBASE_INSTANCEID_CLASS = "com.google.firebase.iid.FirebaseInstanceId";
    /**
     * init treats the presence of this class as proof that HMS can be used.
     */
    static final String HUAWEI_MESSAGING_CLASS = "com.huawei.hms.push.HmsMessageService";
    /**
     * getHmsToken gets an instance from this class with the context, then asks it for the token.
     */
    static final String HUAWEI_INSTANCEID_CLASS = "com.huawei.hms.aaid.HmsInstanceId";
    /**
     * getHmsToken reads the "client/app_id" string from this config class, and that value is
     * needed before a token can be requested.
     */
    static final String HUAWEI_CONFIG_CLASS = "com.huawei.agconnect.config.AGConnectServicesConfig";  // reflection
    /**
     * updatePushChannel never records this channel as the latest channel, and createWorker deletes
     * it once some other channel has been recorded.
     */
    protected static final String PUSH_AMP_CHANNEL_ID = "INT_TMP_MARKETING_AMPLIFIER";
    /**
     * Every extra key below starts with this value, so changing it changes all of them together.
     */
    private static String packagePrefixBasedOnFlavor() {
        return "ir.beltetra";
    }

    public static final String EXTRA_ACTION_INDEX = packagePrefixBasedOnFlavor() + ".android.sdk.PushHandler.Action";

    /** extra for intent: a received push message */
    public static final String EXTRA_MESSAGE = packagePrefixBasedOnFlavor() + ".android.sdk.PushHandler.message";

    public static final String EXTRA_INTENT = packagePrefixBasedOnFlavor() + ".android.sdk.PushHandler.intent";

    /** metadata field to be set in application's manifest.xml */
    protected static final String DEFAULT_PUSH_ICON_META = packagePrefixBasedOnFlavor() + ".sdk.default_notification_icon";
    /**
     * Set once by init; the null check there stops the callbacks from being registered again on
     * repeated init calls.
     */
    private static Application.ActivityLifecycleCallbacks callbacks = null;
    /**
     * Holds the most recently started activity until that same activity stops.
     */
    private static Activity activity = null;
    /**
     * Null until init resolves a provider whose classes exist. getToken, the token thread in init
     * and ConsentBroadcastReceiver all read it.
     */
    private static CoreProxy.MessagingProvider provider = null;

    /**
     * Used as the notification color only above Lollipop and only when non-null.
     */
    static Integer notificationAccentColor = null;
    public static boolean useAdditionalIntentRedirectionChecks = false;
    /**
     * Acts as a register-once flag. It is assigned before registerReceiver runs, so a failed
     * registration still leaves it set and later calls do not try again.
     */
    private static BroadcastReceiver consentReceiver = null;

    @Nullable
    private static String getToken(Context context, CoreProxy.MessagingProvider provider) {
        String deviceToken = null;

        switch(PushHandler.provider) {
            case FCM:
                deviceToken = getFcmToken();
                break;
            case HMS:
                deviceToken = getHmsToken(context);
                break;
            default:
                // Any provider other than FCM or HMS is logged and yields no token.
                CoreInternal.sharedInstance().L.e("[PushHandler, getToken] Unsupported messaging provider: " + PushHandler.provider);
                return null;
        }
        
        return deviceToken;
    }


    @Nullable
    private static String getFcmToken() {
        try {
            Object fcmInstance = UtilsMessaging.reflectiveCall(FIREBASE_MESSAGING_CLASS, null, "getInstance");
            // The task's result type is not checked at runtime; a non-String result would only
            // surface as a ClassCastException from the return below, which the catch turns into
            // the legacy attempt.
            Task<String> newFcmGetTokenTask = (Task<String>) UtilsMessaging.reflectiveCall(FIREBASE_MESSAGING_CLASS, fcmInstance, "getToken");
            return Tasks.await(newFcmGetTokenTask);
        } catch (Exception tokenTaskException) {
            // fall back to the legacy instance id API
        }


        try {
            // Catching Throwable here also covers linkage errors, for example when the legacy
            // class is missing from the class path.
            Object oldFcmInstanceIdInstance = UtilsMessaging.reflectiveCall(FIREBASE_INSTANCEID_CLASS, null, "getInstance");
            return (String) UtilsMessaging.reflectiveCall(FIREBASE_INSTANCEID_CLASS, oldFcmInstanceIdInstance, "getToken");
        }
        catch (Throwable t) {
            CoreInternal.sharedInstance().L.e("[PushHandler, getToken] Couldn't get token for [Pulse] FCM", t);
            return null;
        }
    }

    @Nullable
    private static String getHmsToken(Context context) {
        try {
            Object hmsConnectInstance = UtilsMessaging.reflectiveCallStrict(HUAWEI_CONFIG_CLASS, null, "fromContext", context, Context.class);
            if (hmsConnectInstance == null) {
                CoreInternal.sharedInstance().L.e("No Huawei Config");
                return null;
            }

            Object appIdObj = UtilsMessaging.reflectiveCall(HUAWEI_CONFIG_CLASS, hmsConnectInstance, "getString", "client/app_id");
            // An app id that is missing or empty stops the lookup before any token request is
            // made.
            if (appIdObj == null || "".equals(appIdObj)) {
                CoreInternal.sharedInstance().L.e("No Huawei app id in config");
                return null;
            }

            Object hmsInstanceIdInstance = UtilsMessaging.reflectiveCallStrict(HUAWEI_INSTANCEID_CLASS, null, "getInstance", context, Context.class);
            if (hmsInstanceIdInstance == null) {
                CoreInternal.sharedInstance().L.e("No Huawei instance id class");
                return null;
            }

            // Passes the app id from the config together with the literal "HCM".
            Object deviceTokenObj = UtilsMessaging.reflectiveCall(HUAWEI_INSTANCEID_CLASS, hmsInstanceIdInstance, "getToken", appIdObj, "HCM");
            // A result that is not a String throws ClassCastException here, which the catch below
            // logs and turns into null.
            return (String) deviceTokenObj;
        } catch (Throwable e) {
            CoreInternal.sharedInstance().L.e("[PushHandler, getToken] Couldn't get token for [Pulse] Huawei Push Kit", e);
            return null;
        }
    }

    /**
     * Decodes the raw data first. decodeMessage returns null for data without an id, which the
     * overload below treats as nothing to display.
     */
    protected static Boolean displayMessage(Context context, Map<String, String> messageFCMData, String channelId, int notificationSmallIcon, Intent notificationClickIntent) {
        return displayMessage(context, decodeMessage(messageFCMData), channelId, notificationSmallIcon, notificationClickIntent);
    }

    /**
     * Returns null when there is no message body, otherwise whatever displayNotification returns,
     * which can also be null when push consent is missing. The delivery and received events are
     * sent before display, so they are recorded even when consent or disabled notifications later
     * stop the notification.
     */
    protected static Boolean displayMessage(Context context, PushMessage message, String channelId, int notificationSmallIcon, Intent notificationClickIntent) {
        CoreInternal.sharedInstance().L.d("[PushHandler, displayMessage] Displaying push message" + message);
        // Runs before the null check, so even an empty message updates the latest channel.
        updatePushChannel(channelId, context);

        if (message == null || message.getMessage() == null) {
            CoreInternal.sharedInstance().L.d("[PushHandler, displayMessage] No message to display.");
            return null;
        }

        // The message id, not a device token, is what goes into the delivered request.
        sendDeliveryEvent(message.getId());
        recordPushReceivedEvent(message, context);

        return displayNotification(context, message, channelId, notificationSmallIcon, notificationClickIntent);
    }

    private static void updatePushChannel(String channelId, Context context) {
        // Keeping the amplifier channel out of the stored value lets createWorker tell whether a
        // real channel has ever been used.
        if (!Objects.equals(channelId, PUSH_AMP_CHANNEL_ID)) {
            SharedPref.setLatestPushChannel(channelId, context);
        }
    }

    private static void sendDeliveryEvent(String token) {
        // Each call creates its own single-thread executor. The request uses HttpURLConnection's
        // default GET; getResponseCode is what actually sends it, and only the response code is
        // read and logged. Any failure is logged and otherwise ignored.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(CoreInternal.sharedInstance().config_.serverURL + "/api/sdk/track/delivered?token=" + token);
                urlConnection = (HttpURLConnection) url.openConnection();

                int responseCode = urlConnection.getResponseCode();
                CoreInternal.sharedInstance().L.d("[PushHandler, sendDeliveryEvent]  Delivery Event sent. Response code: " + responseCode);
            } catch (Exception e) {
                CoreInternal.sharedInstance().L.e("[PushHandler, sendDeliveryEvent] Failed to send delivery event.", e);
            } finally {
                if (urlConnection != null) urlConnection.disconnect();
            }
        });
    }

    private static void recordPushReceivedEvent(PushMessage message, Context context) {
        // With the core initialized, records the "push_notification_received" system event with
        // the id under key "i" and forces an immediate send. Before init, it caches the id with
        // the current time in milliseconds in SharedPref instead.
        if (CoreInternal.sharedInstance().isInitialized()) {
            Map<String, Object> deliveryEvent = new HashMap<>();
            deliveryEvent.put("i", message.getId());
            CoreInternal.sharedInstance().events().recordSystemEvent("push_notification_received", deliveryEvent);
            CoreInternal.sharedInstance().sendEventsForced(); // Send immediately
        } else {
            SharedPref.cacheEventDelivery(message.getId(), new Date().getTime(), context);
        }
    }

    public static void recordPushDismissedEvent(String messageID, Context context) {
        // Same pattern as the received event: record and force-send when initialized, otherwise
        // cache the id with the current time in milliseconds.
        if (CoreInternal.sharedInstance().isInitialized()) {
            Map<String, Object> deliveryEvent = new HashMap<>();
            deliveryEvent.put("i", messageID);
            CoreInternal.sharedInstance().events().recordSystemEvent("push_notification_dismissed", deliveryEvent);
            CoreInternal.sharedInstance().sendEventsForced(); // Send immediately
        } else {
            SharedPref.cacheEventDismiss(messageID, new Date().getTime(), context);
        }
    }

    @Nullable
    protected static Boolean displayNotification(Context context, PushMessage message, String channelId, int notificationSmallIcon, Intent notificationIntent) {
        if (!getPushConsent(context)) {
            return null;
        }

        // The consent receiver is registered only here, after consent has passed, so it exists
        // only once a notification has been attempted with consent.
        initializeConsentReceiver(context);

        isValidMessage(message);

        CoreInternal.sharedInstance().L.d("[PushHandler, displayNotification] Displaying push notification, additional intent provided:[" + (notificationIntent != null) + "]");

        // Get a notification manager for showing the notification
        NotificationManager notificationManager = getNotificationManager(context);
        // FALSE rather than null tells callers the display failed, as opposed to being blocked by
        // consent.
        if (notificationManager == null) return Boolean.FALSE;

        // Check if notifications are enabled
        if (!areNotificationsEnabled(context, notificationManager, message)) {
            // areNotificationsEnabled has already recorded the rejection event before this
            // returns.
            return Boolean.FALSE;
        }

        // Build the notification using NotificationCompat.Builder
        NotificationCompat.Builder builder = buildNotificationBuilder(context, channelId, notificationSmallIcon, message, notificationIntent);
        // A null builder comes only from the TIMER branch, when the template is missing or its
        // duration is not positive.
        if (builder == null) return Boolean.FALSE;

        // Handle additional configurations (sound, media, auto-dismiss)
        if (message.getSound() != null) {
            // The literal "default" selects the system sound; any other string is parsed as a
            // sound Uri.
            if (message.getSound().equals("default")) {
                builder.setDefaults(Notification.DEFAULT_SOUND); // Default notification sound
            } else {
                builder.setSound(Uri.parse(message.getSound())); // Custom sound
            }
        }
        // Runs before build(), so any image this step applies to the builder appears in the posted
        // notification.
        handleNotificationMedia(builder, message);
        // A null duration or -1 both mean the notification is never auto-dismissed.
        if(message.getAutoDismissDuration() != null && message.getAutoDismissDuration() != -1)
            autoDismissStickyNotification(message, notificationManager);

        // Publish the notification to the system
        notificationManager.notify(message.hashCode(), builder.build());
        return Boolean.TRUE;
    }

    /**
     * The duration is in seconds, so 30 becomes 30000 ms before a cancel for the same id is posted
     * to the main looper. The pending cancel exists only in this process's message queue.
     */
    private static void autoDismissStickyNotification(PushMessage message, NotificationManager notificationManager) {
        if (message.getAutoDismissDuration() != null && message.getAutoDismissDuration() != -1L) {
            long rdMill = message.getAutoDismissDuration() * 1000L;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                notificationManager.cancel(message.hashCode());
            }, rdMill);
        }
    }

    /**
     * Listens for the core's consent broadcast and requires senders to hold the permission made
     * from the package name plus INTRACK_BROADCAST_PERMISSION_POSTFIX. On API 33 and above the
     * overload with flags is used with RECEIVER_EXPORTED, so senders in other apps that hold the
     * permission can also deliver.
     */
    private static void initializeConsentReceiver(Context context) {
        if (consentReceiver != null) return;

        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("ir.beltetra.android.sdk.CoreProxy.CONSENT_BROADCAST");
            consentReceiver = new ConsentBroadcastReceiver();

            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(consentReceiver, filter, context.getPackageName() + INTRACK_BROADCAST_PERMISSION_POSTFIX, null, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(consentReceiver, filter, context.getPackageName() + INTRACK_BROADCAST_PERMISSION_POSTFIX, null);
            }
        } catch (Exception e) {
            // Only the exception message is logged, not its stack trace.
            CoreInternal.sharedInstance().L.e("[PushHandler, displayNotification] initializeConsentReceiver" + e.getMessage());
        }
    }

    /**
     * Returns false for a null message or one with neither title nor body. A message with only a
     * title, or only a body, passes.
     */
    private static boolean isValidMessage(PushMessage message) {
        if (message == null) {
            CoreInternal.sharedInstance().L.w("[PushHandler, displayNotification] Message is 'null'");
            return false;
        }
        if (message.getTitle() == null && message.getMessage() == null) {
            CoreInternal.sharedInstance().L.w("[PushHandler, displayNotification] Message title and body are 'null'");
            return false;
        }
        return true;
    }

    @Nullable
    private static NotificationManager getNotificationManager(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            CoreInternal.sharedInstance().L.w("[PushHandler, displayNotification] Notification manager is 'null'");
            return null;
        }
        return notificationManager;
    }

    private static boolean areNotificationsEnabled(Context context, NotificationManager notificationManager, PushMessage message) {
        // Uses a strict greater-than check, so on API 24 and below notifications are always
        // treated as enabled.
        if (android.os.Build.VERSION.SDK_INT > 24 && !notificationManager.areNotificationsEnabled()) {

            // The rejection is recorded before the false result stops the display.
            recordPushRejectionEvent(context, message);

            return false;
        }
        return true;
    }

    /**
     * Unlike the received and dismissed events, this one does not force an immediate send. Before
     * init, it caches the id with the current time in milliseconds.
     */
    private static void recordPushRejectionEvent(Context context, PushMessage message) {
        if (CoreInternal.sharedInstance().isInitialized()) {
            Map<String, Object> rejectionEvent = new HashMap<>();
            rejectionEvent.put("i", message.getId());
            CoreInternal.sharedInstance().events().recordSystemEvent("push_notification_rejected", rejectionEvent);
        } else {
            SharedPref.cacheEventRejection(message.getId(), new Date().getTime(), context);
        }
    }

    /**
     * Returns milliseconds. For DURATION, seconds are multiplied by 1000, so 90 becomes 90000. For
     * END_TIME, the time remaining until the end time is used. Any other countdown type, or a null
     * duration, gives 0, which buildNotificationBuilder treats as a reason to skip the
     * notification.
     */
    private static long configureTimerDuration(TimerTemplate timerTemplate) {
        long duration = 0;
        if(CountDownType.DURATION.equals(timerTemplate.getCountDownType()))
        {
            duration = timerTemplate.getDuration() != null ? timerTemplate.getDuration() * 1000L : 0;
        }
        else if(CountDownType.END_TIME.equals(timerTemplate.getCountDownType()))
        {
            duration = UtilsTime.calculateRemainingTimeInMillis(timerTemplate.getEndTime());
        }

        return duration;
    }


    /**
     * Sets the common text fields, then applies settings for the message type, the accent color
     * and the click and button actions. It returns null only when a TIMER message cannot run.
     */
    private static NotificationCompat.Builder buildNotificationBuilder(Context context, String channelId, int smallIconId, PushMessage message, Intent notificationIntent) {
        NotificationCompat.Builder builder;

        // Create notification builder according to the version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context, channelId);
        } else {
            // Below Android O there are no channels, so channelId is not used on this path.
            builder = new NotificationCompat.Builder(context);
        }

        // Set basic properties
        builder.setAutoCancel(true)
                .setSmallIcon(smallIconId)
                .setTicker(message.getMessage())
                .setContentTitle(message.getTitle())
                .setContentText(message.getMessage());

        // An ongoing notification cannot be swiped away; auto-dismiss is the other way it gets
        // removed.
        if (message.getSticky()) {
            builder.setOngoing(true);
        }

        switch (message.getType()) {
            case TEXT:
                // Expanded text is applied only on API 24 and above; older versions keep the
                // single-line content text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        builder.setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(message.getMessage())
                                .setBigContentTitle(message.getTitle()));
                }
                break;
            case TIMER:
                TimerTemplate timerTemplate = message.getTimerTemplate();
                if (timerTemplate == null) {
                    CoreInternal.sharedInstance().L.e("[PushHandler] Timer notification skipped: template is null.");
                    return null;
                }

                long duration = configureTimerDuration(timerTemplate);
                // For example, an END_TIME already in the past, or a DURATION of 0, skips the
                // whole notification.
                if (duration <= 0) {
                    CoreInternal.sharedInstance().L.e("[PushHandler] Timer notification skipped: duration is <= 0.");
                    return null;
                }
                // Starts TimerNotificationService and still returns this builder, so
                // displayNotification also posts a notification under the same hashCode id.
                buildTimerNotification(context, message, channelId, smallIconId, notificationIntent);
                break;
            case BANNER:
                handleNotificationMedia(builder, message);
                break;
            default:
                // Replaces the content text set above for any type this switch does not handle.
                builder.setContentText("Unsupported message type");
                break;
        }

        // Set the accent color for notification if available
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && notificationAccentColor != null) {
            builder.setColor(notificationAccentColor);
        }

        // Set notification click action and buttons
        NotificationUtils.INSTANCE.setNotificationClickAction(context, builder, message, message.hashCode(), notificationIntent);
        NotificationUtils.INSTANCE.setNotificationButtons(context, builder, message, message.hashCode(), notificationIntent);

        return builder;
    }

    /**
     * Returns without starting the service when the template or its type is null. The duration is
     * computed again here, so an END_TIME value is slightly smaller than the one checked in
     * buildNotificationBuilder. On O and above startForegroundService is used, and Android
     * requires the started service to call startForeground soon after.
     */
    private static void buildTimerNotification(Context context, PushMessage message, String channelId, int smallIconId, Intent notificationIntent) {
        TimerTemplate timerTemplate = message.getTimerTemplate();
        if (timerTemplate == null || timerTemplate.getType() == null) return;

        long duration = configureTimerDuration(timerTemplate);

        Intent intent = new Intent(context, TimerNotificationService.class)
                .putExtra("notification", message)
                .putExtra("notification_id", message.hashCode())
                .putExtra("notification_intent", notificationIntent)
                .putExtra("small_icon", smallIconId)
                .putExtra("channel_id", channelId)
                .putExtra("timer_duration", duration)
                .putExtra("progress_duration", duration);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }


    /**
     * Method starts downloading, reads the given media url, and assign it to NotificationCompat.Builder
     * @param builder is a NotificationCompat.Builder that supporting big picture,
     * @param message is a object of Message that containing remote url for download
     */
    private static void handleNotificationMedia(NotificationCompat.Builder builder, PushMessage message) {
        // Messages without media are left unchanged. Download or apply errors are printed, and the
        // notification is still posted without the image.
        if (message.getMedia() != null) {
            try {
                ImageDownload imageDownload = Utils.startImageDownloadInBackground(message.getMedia().toString());
                Utils.waitForAndApplyImageDownload(builder, message, imageDownload);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Decodes a push message from the passed data
     */
    public static PushMessage decodeMessage(Map<String, String> messageFCMData) {

        // A message built from data that lacks an id is discarded, and callers then receive null.
        PushMessage message = new ModulePush.MessageImpl(messageFCMData);

        if (message.getId() == null) {
            return null;
        }

        return message;
    }

    protected static void onTokenRefresh(String token) {
        // The single-argument form always reports the token as coming from FCM.
        onTokenRefresh(token, CoreProxy.MessagingProvider.FCM);
    }

    protected static void onTokenRefresh(String token, CoreProxy.MessagingProvider provider) {
        // Token refreshes are dropped, not queued, when the core is not initialized or push
        // consent is missing.
        if (!CoreInternal.sharedInstance().isInitialized()) {
            CoreInternal.sharedInstance().L.i("[PushHandler, onTokenRefresh] SDK is not initialized, ignoring call");
            return;
        }

        // A null context makes getPushConsent ask the core for consent, which at this point is
        // already initialized.
        if (!getPushConsent(null)) {
            CoreInternal.sharedInstance().L.i("[PushHandler, onTokenRefresh] Consent not given, ignoring call");
            return;
        }

        CoreInternal.sharedInstance().L.i("[PushHandler, onTokenRefresh] Refreshing FCM push token, for [" + provider + "]");
        CoreInternal.sharedInstance().onRegistrationId(token, provider);
    }

    protected static void init(Application app) throws IllegalStateException {
        // Passing no provider makes init detect one from the class path.
        init(app, null);
    }

    /**
     * Throws only for a null application. A requested provider whose classes are missing is
     * swapped for the other one, and with no request FCM is preferred over HMS. For example, if
     * FCM is requested and neither library is present, the swap picks HMS, the check below rejects
     * it, and init returns after logging.
     */
    protected static void init(final Application app, CoreProxy.MessagingProvider intendedProvider) throws IllegalStateException {
        CoreInternal.sharedInstance().L.i("[PushHandler, init] Initialising [Pulse] Push, App:[" + (app != null) + "], provider:[" + intendedProvider + "]" );

        if (app == null) {
            throw new IllegalStateException("Non null application must be provided!");
        }

        provider = intendedProvider;

        if(provider == null) {
            if (UtilsMessaging.reflectiveClassExists(FIREBASE_MESSAGING_CLASS)) {
                provider = CoreProxy.MessagingProvider.FCM;
            } else if (UtilsMessaging.reflectiveClassExists(HUAWEI_MESSAGING_CLASS)) {
                provider = CoreProxy.MessagingProvider.HMS;
            }
        } else {
            if (provider == CoreProxy.MessagingProvider.FCM && !UtilsMessaging.reflectiveClassExists(FIREBASE_MESSAGING_CLASS)) {
                provider = CoreProxy.MessagingProvider.HMS;
            } else if (provider == CoreProxy.MessagingProvider.HMS && !UtilsMessaging.reflectiveClassExists(HUAWEI_MESSAGING_CLASS)) {
                provider = CoreProxy.MessagingProvider.FCM;
            }
        }

        // These checks run again after the swap, because the swapped-in provider may be missing as
        // well.
        if (provider == CoreProxy.MessagingProvider.FCM && !UtilsMessaging.reflectiveClassExists(FIREBASE_MESSAGING_CLASS)) {
            CoreInternal.sharedInstance().L.e("No FirebaseMessaging class in the class path. Please either add it to your gradle config or don't use PushHandler.");
            return;
        }

        if (provider == CoreProxy.MessagingProvider.HMS && !UtilsMessaging.reflectiveClassExists(HUAWEI_MESSAGING_CLASS)) {
            CoreInternal.sharedInstance().L.e("No HmsMessageService class in the class path. Please either add it to your gradle config or don't use PushHandler.");
            return;
        }

        if (provider == null) {
            CoreInternal.sharedInstance().L.e("Neither FirebaseMessaging, nor HmsMessageService class in the class path. Please either add Firebase / Huawei dependencies or don't use PushHandler.");
            return;
        }

        // Writes messaging mode 1 and the provider code, 1 for FCM and 2 for HMS.
        SharedPref.cacheLastMessagingMode(1, app);
        SharedPref.storeMessagingProvider(provider == CoreProxy.MessagingProvider.FCM ? 1 : 2, app);

        if (callbacks == null) {
            callbacks = new Application.ActivityLifecycleCallbacks() {

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {
                    // The started activity becomes the current one.
                    PushHandler.activity = activity;
                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {
                    // The equality check matters because when switching screens the new activity's
                    // onStart runs before the old one's onStop, and clearing unconditionally would
                    // drop the new one.
                    if (activity.equals(PushHandler.activity)) {
                        PushHandler.activity = null;
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            };
            app.registerActivityLifecycleCallbacks(callbacks);
        }

        // Sets up the amplifier channel and the periodic worker before the token thread starts.
        createWorker(app);

        // The token lookup blocks and Tasks.await throws on the main thread, so the lookup runs on
        // a separate thread.
        new Thread(() -> {
            try {
                Context ct = app;
                long nextPushTokenDate = SharedPref.getNextPushTokenDate(ct);

                Calendar now = Calendar.getInstance();
                now.setTime(new Date());

                Date d = new Date(nextPushTokenDate);

                // Refresh the token at most once every 14 days
                if (d.before(now.getTime())) {
                    String token = getToken(ct, provider);
                    if (token != null && !"".equals(token)) {
                        onTokenRefresh(token, provider);
                        now.add(Calendar.DATE, 14);
                        SharedPref.setNextPushTokenDate(now.getTimeInMillis(), ct);
                    }
                }

            } catch (Exception e) {
                // ignore
            }
        }).start();
    }

    /**
     * Runs only on Android O and above. It creates the amplifier channel until a real push channel
     * has been recorded, and deletes it after that. It then schedules or cancels the periodic
     * worker based on dynamic config. Any exception, including one from a missing config value, is
     * logged, and in that case the worker is neither scheduled nor cancelled.
     */
    private static void createWorker(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            try {
                if (SharedPref.getLatestPushChannel(context) == null) {
                    CharSequence name = "Marketing Amplifier";
                    String description = "this is a temporary channel for amplification push performance";
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel channel = new NotificationChannel(PUSH_AMP_CHANNEL_ID, name, importance);
                    channel.setDescription(description);
                    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                    notificationManager.createNotificationChannel(channel);
                } else {
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.deleteNotificationChannel(PUSH_AMP_CHANNEL_ID);
                }

                // The config value is unboxed as an int, so a null value throws
                // NullPointerException and ends up in the catch below.
                long timeNeededForWorker = (int) CoreInternal.sharedInstance().moduleDynamicConfig.getValue("pushAmpWorkerFrequency");
                Boolean ampIsEnable = (Boolean) CoreInternal.sharedInstance().moduleDynamicConfig.getValue("pushAmpIsEnable");

                WorkManager workManager = WorkManager.getInstance(context);
                if (!Objects.isNull(ampIsEnable) && ampIsEnable) {
                    Constraints constraints = new Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .setRequiresBatteryNotLow(true)
                            .build();
                    // The frequency is read in minutes. WorkManager does not run periodic work
                    // more often than every 15 minutes.
                    PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(PushAmpWorker.class, Duration.ofMinutes(Objects.isNull(timeNeededForWorker) ? 180 : timeNeededForWorker))
                            .setConstraints(constraints)
                            .build();

                    // Using a unique name with REPLACE means each init replaces the existing
                    // schedule instead of adding a second one.
                    workManager.enqueueUniquePeriodicWork(
                            "coreIntKPushAmpWorker",
                            ExistingPeriodicWorkPolicy.REPLACE,
                            workRequest
                    );
                } else {
                    // A null or false enable flag removes any worker scheduled earlier.
                    workManager.cancelUniqueWork("coreIntKPushAmpWorker");
                }
            } catch (Exception e) {
                CoreInternal.sharedInstance().L.e("couldn't run push amp work", e);
            }
        }
    }


    /**
     * Before init, and only when a context is given, consent comes from the stored no-init value.
     * In every other case the core is asked for "push" consent.
     */
    static boolean getPushConsent(@Nullable Context context) {
        if (!CoreInternal.sharedInstance().isInitialized() && context != null) {
            return SharedPref.getConsentPushNoInit(context);
        } else {
            return CoreInternal.sharedInstance().getConsent("push");
        }
    }


    /**
     * Returns the mode stored by init, which always writes 1.
     */
    protected static int getLastMessagingMethod(Context context) {
        return SharedPref.getLastMessagingMode(context);
    }

    protected static class ConsentBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A consent change re-sends the current token, but only once init has chosen a
            // provider and consent is now granted. The token lookup blocks, so it runs on its own
            // thread, as in init.
            if (provider != null && getPushConsent(context)) {
                new Thread(() -> {
                    String token = getToken(context, provider);
                    if (token != null && !"".equals(token)) {
                        onTokenRefresh(token, provider);
                    }
                }).start();
            }
        }
    }

}
