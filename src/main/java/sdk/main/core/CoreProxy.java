package sdk.main.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.main.core.pushmessaging.PushMessage;

/**
 * Static entry points into CoreInternal.sharedInstance(). Most methods catch Exception, log it and
 * return a fallback (false, "", 0 or -1), so SDK failures do not reach host app code. Errors still
 * propagate, and methods without a try/catch pass every exception through.
 */
public class CoreProxy {
    /**
     * Initializes the usage of the SDK.
     * By calling this on app startup, we initialize the features of the framework.
     */
    public static void init(final Config config) {
        try {
            CoreInternal.sharedInstance().init(config);
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in initialization, " + e.getMessage());
        }
    }

    /**
     * @return current time in milliseconds as provided by the SDK core
     */
    public static long getCurrentTimeMs() {
        return CoreInternal.sharedInstance().getCurrentTimeMs();
    }

    /**
     * @return isInitialized, or false if the status could not be read
     */
    public static boolean isInitialized() {
        boolean response = false;
        try {
            response = CoreInternal.sharedInstance().isInitialized();
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in getting initialization status " + e.getMessage());
        }
        return response;
    }

    /**
     * The purpose of this method is to automatically set the needed Push Notification settings.
     *
     * @param application A class that will hold the application-wide global variables of a given app
     * @param provider    Selects which provider server should handle messaging:
     *                    CoreProxy.MessagingProvider.FCM or CoreProxy.MessagingProvider.HMS
     */
    public static void initNotificationService(Application application, MessagingProvider provider) {
        try {
            // The flag is set ahead of PushHandler.init on this path only. initPush(Application)
            // leaves it as it is.
            PushHandler.useAdditionalIntentRedirectionChecks = true;
            PushHandler.init(application, provider);
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in notification service initialization, " + e.getMessage());
        }
    }

    /**
     * Record a custom event with no segmentation values.
     *
     * @param key a name of an event
     */
    public static void recordEvent(String key) {
        try {
            // An empty map is passed instead of null, so this overload behaves like recordEvent
            // with no segmentation.
            CoreInternal.sharedInstance().events().recordEvent(key, new HashMap<>());
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in recording event, " + e.getMessage());
        }
    }

    /**
     * Record a custom event with optional segmentation values.
     *
     * @param key          a name of an event
     * @param segmentation object with optional key-value data relating to event
     */
    public static void recordEvent(String key, Map<String, Object> segmentation) {
        try {
            CoreInternal.sharedInstance().events().recordEvent(key, segmentation);
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in recording event, " + e.getMessage());
        }
    }

    /**
     * Call this method to record a user login with user details.
     * @see UserDetails
     *
     * @param userDetails object with all relevant user info
     */
    public static void recordLogin(UserDetails userDetails) {
        try {
            CoreInternal.sharedInstance().sessions().recordLogin(userDetails);
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in recording login, " + e.getMessage());
        }
    }

    /**
     * Call this method to record a user logout.
     */
    public static void recordLogout() {
        try {
            CoreInternal.sharedInstance().sessions().recordLogout();
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in recording logout, " + e.getMessage());
        }
    }

    public static void recordCustomChannelDelivery(Context context, String id) {
        try {
            // Delivery and click go through the same recorder and differ only by EventType. The
            // second argument is an id here and a deep link for clicks.
            CustomChannelHandler.recordEvent(context, id, CustomChannelHandler.EventType.DELIVERY);
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in recording CustomChannelDelivery, " + e.getMessage());
        }
    }

    public static void recordCustomChannelClick(Context context, String deepLink) {
        try {
            CustomChannelHandler.recordEvent(context, deepLink, CustomChannelHandler.EventType.CLICK);
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in recording CustomChannelClick, " + e.getMessage());
        }
    }

    /**
     * Records a handled exception.
     *
     * @param exception an Exception from which a stack trace will be recorded
     */
    public static void recordHandledException(Exception exception) {
        try {
            CoreInternal.sharedInstance().crashes().recordHandledException(exception);
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in recordHandledException, " + e.getMessage());
        }
    }

    /**
     * Records a handled exception.
     *
     * @param exception an Exception from which a stack trace will be recorded
     */
    public static void recordHandledException(Throwable exception) {
        try {
            CoreInternal.sharedInstance().crashes().recordHandledException(exception);
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in recordHandledException, " + e.getMessage());
        }
    }

    /**
     * Records an unhandled exception.
     *
     * @param exception an Exception from which a stack trace will be recorded
     */
    public static void recordUnhandledException(Exception exception) {
        try {
            CoreInternal.sharedInstance().crashes().recordUnhandledException(exception);
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in recordUnhandledException, " + e.getMessage());
        }
    }

    /**
     * Records an unhandled exception.
     *
     * @param exception an Exception from which a stack trace will be recorded
     */
    public static void recordUnhandledException(Throwable exception) {
        try {
            CoreInternal.sharedInstance().crashes().recordUnhandledException(exception);
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in recordUnhandledException, " + e.getMessage());
        }
    }

    /**
     * If using custom navigation handling, this method allows you to report screen entry events
     * @param customScreen - the string value for the custom screen to report
     */
    public static void customNavigatedTo(String customScreen) {
        // Not wrapped in try/catch, unlike most methods here, so exceptions from the in-app module
        // reach the caller. The same holds for both customNavigatedTo overloads and all
        // updateScreenData overloads.
        CoreInternal.sharedInstance().iamModule().customNavigatedTo(customScreen);
    }

    /**
     * If using custom navigation handling, this method allows you to report screen entry events
     * @param customScreen - the string value for the custom screen to report
     * @param screenData - the screen data for the custom screen
     */
    public static void customNavigatedTo(String customScreen, Map<String, Object> screenData) {
        CoreInternal.sharedInstance().iamModule().customNavigatedTo(customScreen, screenData);
    }

    /**
     * Sets additional "screen data" for a custom screen
     * @param customScreen - the string value for the custom screen
     * @param newScreenData - screen data that will be associated with this screen going forward
     */
    public static void updateScreenData(String customScreen, Map<String, Object> newScreenData) {
        CoreInternal.sharedInstance().iamModule().updateScreenData(customScreen, newScreenData);
    }

    /**
     * Sets additional "screen data" for an activity screen
     * @param activity - screen that corresponds with the screen data.
     * @param newScreenData - screen data that will be associated with this screen going forward
     */
    public static void updateScreenData(Activity activity, Map<String, Object> newScreenData) {
        CoreInternal.sharedInstance().iamModule().updateScreenData(activity, newScreenData);
    }

    /**
     * Sets additional "screen data" for a fragment screen
     * @param fragment - fragment that corresponds with the screen data.
     * @param newScreenData - screen data that will be associated with this screen going forward
     */
    public static void updateScreenData(Fragment fragment, Map<String, Object> newScreenData) {
        CoreInternal.sharedInstance().iamModule().updateScreenData(fragment, newScreenData);
    }

    /**
     * Call this method when you need to update part of or all of the user's profile.
     * @see UserDetails
     *
     * @param userDetails object with all user properties
     */
    public static void updateProfile(UserDetails userDetails) {
        try {
            CoreInternal.sharedInstance().sessions().updateProfile(userDetails);
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in updating profile, " + e.getMessage());
        }
    }
    /**
     * Get user id that SDK currently uses
     *
     * @return userId string or empty on failure
     */
    public static String getUserId() {
        String userId = "";
        try {
            userId = CoreInternal.sharedInstance().getUserId();
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in getting user id, " + e.getMessage());
        }
        return userId;
    }

    /**
     * Get device id SDK uses
     *
     * @return deviceId string or empty on failure
     */
    public static String getDeviceId() {
        String deviceId = "";
        try {
            deviceId = CoreInternal.sharedInstance().getDeviceID();
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in getting device id, " + e.getMessage());
        }
        return deviceId;
    }

    /**
     * This method is used to refresh the Registration ID when it's renewed.
     *
     * @param newToken the new Registration ID
     */
    public static void onTokenRefresh(String newToken) {
        try {
            PushHandler.onTokenRefresh(newToken);
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in refreshing token, " + e.getMessage());
        }
    }

    /**
     * This method is used to refresh the Registration ID when it's renewed.
     *
     * @param newToken          the new Registration ID
     * @param messagingProvider defines the provider for which notification service refresh should be done,
     *                          can be FCM or HMS
     */
    public static void onTokenRefresh(String newToken, MessagingProvider messagingProvider) {
        try {
            PushHandler.onTokenRefresh(newToken, messagingProvider);
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in refreshing token, " + e.getMessage());
        }
    }

    /**
     * Handle received push notification data.
     * In-app message payloads update the in-app messages; other messages are shown once per message id.
     *
     * @param message            the message data
     * @param channelId          target channel ID for the notification
     * @param notificationIcon   small icon for push notifications
     * @param notificationIntent intent used for the notification
     * @return 'true' if event has been handled by push module otherwise 'false'
     */
    public static Boolean displayMessage(Context context,
                                         Map<String, String> message,
                                         String channelId,
                                         int notificationIcon,
                                         Intent notificationIntent) {
        try {
            String id;
            String trackingId;
            // Either key may be absent. An id is derived below only when id is missing and
            // trackingId is present.
            id = message.get("id");
            trackingId = message.get("trackingId");

            // This runs before any id is derived, so logging sees the payload as received. It
            // swallows its own exceptions and cannot stop the display.
            sendPushDeliveryLog(message);

            if (id == null && trackingId != null) {
                SharedPref sp;
                // Display may run before init. In that case a standalone SharedPref is built from
                // the given context instead of the one in the config.
                if (CoreInternal.sharedInstance().isInitialized()) {
                    sp = CoreInternal.sharedInstance().config_.sharedPref;
                } else {
                    sp = new SharedPref(context, new ModuleLog());
                }

                // build a message id from the tracking id, product id and user
                JSONObject encodedJSON = new JSONObject();
                try {
                    encodedJSON.put("id", trackingId);
                    String iUID = sp.getPreference("intrack.user_id");
                    String iDID = sp.getPreference("ir.[Intrack].android.api.DeviceId.id");

                    byte[] decododAppKey = Base64.decode(sp.getPreference("ir.[Intrack].android.api.appkey"), Base64.DEFAULT);

                    // Folds the decoded app key big-endian into an int. For example, bytes 0x01
                    // 0x02 give (1 << 8) + 2 = 258. With more than four bytes only the last four
                    // count, because earlier bits are shifted out of the int.
                    int projectId = 0;
                    for (byte b : decododAppKey) {
                        // The mask keeps bytes 0x80..0xFF positive. Without it, 0xFF would
                        // sign-extend and add -1 instead of 255.
                        projectId = (projectId << 8) + (b & 0xFF);
                    }

                    encodedJSON.put("productId", projectId);
                    encodedJSON.put("timestamp", UtilsTime.currentTimestampMs());
                    // A stored user id takes precedence. Otherwise the device id is sent as
                    // anonymousId, and org.json drops that key when the value is null.
                    if (iUID != null) {
                        encodedJSON.put("userId", iUID);
                    } else {
                        encodedJSON.put("anonymousId", iDID);
                    }

                    // Base64.DEFAULT wraps lines and ends with a newline, so the derived id
                    // carries line breaks as part of its value.
                    id = Base64.encodeToString(encodedJSON.toString().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Writes the derived id back so decodeMessage sees it. The message map must be
                // mutable here; otherwise the exception is caught below and false is returned. If
                // building the JSON failed, id is still null and the shown-once check is skipped.
                message.put("id", id);
            }

            // In-app payloads only refresh the in-app message list. They are never cached as shown
            // or displayed, and they report true once the update returns.
            if (message.containsKey("pushType") && Objects.equals(message.get("pushType"), "IN_APP")) {
                CoreInternal.sharedInstance().moduleIAM.updateMessages(message.get("messages"));
                return true;
            } else {
                if (id != null) {
                    // Shown-once rule: an id already cached as shown returns false without
                    // displaying. The id is recorded as shown before display is attempted, so a
                    // later copy is dropped whatever this display returns.
                    PushAmpCacheMessage pushAmpCacheMessage = SharedPref.getCachedPushMessage(id, context);
                    if (pushAmpCacheMessage != null && pushAmpCacheMessage.getShowed()) return false;

                    SharedPref.addCachedPushMessage(new PushAmpCacheMessage(id, true), context, true);
                }

                // A message with no id bypasses the cache and is displayed on every delivery.
                PushMessage pushMessage = PushHandler.decodeMessage(message);
                return PushHandler.displayMessage(context, pushMessage, channelId, notificationIcon, notificationIntent);
            }
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in displaying message, " + e.getMessage());
        }
        return false;
    }

    /**
     * The purpose of this method is to initialize the push notification service.
     */
    public static void initPush(Application application) {
        try {
            PushHandler.init(application);
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in initializing push, " + e.getMessage());
        }
    }

    /**
     * Get Push Messaging method used to handle the last received message.
     *
     * @param context Application context
     * @return the last messaging method, or 0 on failure
     */
    public static int getLastMessagingMethod(Context context) {
        int result = 0;
        try {
            result = PushHandler.getLastMessagingMethod(context);
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in getting last messaging method, " + e.getMessage());
        }
        return result;
    }

    /**
     * Should be called when an activity is started.
     *
     * @param context - the started Activity
     */
    public static void onStart(Activity context) {
        try {
            CoreInternal.sharedInstance().onStart(context);
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in onStart, " + e.getMessage());
        }
    }

    /**
     * Should be called when an activity is stopped.
     */
    public static void onStop() {
        try {
            CoreInternal.sharedInstance().onStop();
        } catch (Exception e) {
            CoreInternal.sharedInstance().L.e("Exception occurred in onStop, " + e.getMessage());
        }
    }

    /**
     * Delivery logging is best-effort. Any exception is dropped so that handling of the push
     * continues.
     */
    private static void sendPushDeliveryLog(Map<String, String> messageData) {
        try {
            CoreInternal.sharedInstance().L.v("[Delivery Log] checking source for delivery log sending.");
            sendLogOnSilentPushInTrack(messageData);
            sendLogOnDebugFieldInBody(messageData);
        } catch (Exception e) {
            // intentionally ignore exceptions
        }
    }

    private static void sendLogOnSilentPushInTrack(Map<String, String> messageData) {
        if (Utils.isSilentPushFromInTrack(messageData)) {
            CoreInternal.sharedInstance().L.v("[Delivery Log] Silent Push From Acme Detected");
            CoreInternal.sharedInstance().L.sendLog("Silent Push message received");
            CoreInternal.sharedInstance().L.v("[Delivery Log] delivery Log sent");
        } else {
            CoreInternal.sharedInstance().L.v("[Delivery Log] message is not Silent Push From Acme");
        }
    }

    private static void sendLogOnDebugFieldInBody(Map<String, String> messageData) {
        if (Utils.isMessageDebugActive(messageData)) {
            CoreInternal.sharedInstance().L.v("[Delivery Log] debug key found and is true");
            // Reads the push cache through the core's context_, not the context passed to
            // displayMessage.
            Map<String, PushAmpCacheMessage> pushMessages = SharedPref.getCachedPushMessages(CoreInternal.sharedInstance().context_);
            String ids = Utils.adaptCacheMessage4Log(pushMessages);
            CoreInternal.sharedInstance().L.v("[Delivery Log] cached push IDs: " + ids);
            CoreInternal.sharedInstance().L.sendLog("cached push IDs: " + ids);
        } else {
            CoreInternal.sharedInstance().L.v("[Delivery Log] data does not contain `debug` or `debug: true`");
        }
    }

    /**
     * @return the auth key from the config
     */
    public static String getAuthKey() {
        // Not guarded: reads config_ directly, and any exception reaches the caller.
        return CoreInternal.sharedInstance().config_.authKey;
    }

    /**
     * Returns the APP key with which the app was initialized
     *
     * @return the app key from the config
     */
    public static String getAppKey() {
        // Not guarded, same as getAuthKey.
        return CoreInternal.sharedInstance().config_.appKey;
    }

    /**
     * Should return SDK_name as java-native-android
     *
     * @return java-native-android
     */
    public static String getSdkName() {
        return "java-native-android";
    }

    /**
     * Should return package name
     *
     * @return packageName, or empty on failure
     */
    public static String getPackageName() {
        try {
            // Any failure, including one in reading context_, yields an empty string.
            return DeviceInfo.getAppId(CoreInternal.sharedInstance().context_);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Should return SDK_version_code for integer value
     *
     * @return value if succeeded -1 otherwise
     */
    public static long getSDKVersionCode() {
        try {
            // Any failure yields -1, which callers can tell apart from a real version code.
            return DeviceInfo.getSdkVersionCode(CoreInternal.sharedInstance().context_);
        } catch (Exception e) {
            return -1L;
        }
    }

    /**
     * Should return OS
     *
     * @return DeviceInfo.getOS
     */
    public static String getOS() {
        return DeviceInfo.getOS();
    }

    /**
     * Should return OS Version
     *
     * @return DeviceInfo.getOSVersion
     */
    public static String getOSVersion() {
        return DeviceInfo.getOSVersion();
    }

    /**
     * Should return OS VersionCode
     *
     * @return DeviceInfo.getOSVersionCode
     */
    public static long getOSVersionCode() {
        return DeviceInfo.getOSVersionCode();
    }

    /**
     * @return SDK version
     */
    public static String getSdkVersion() {
        return "3.0.5";
    }

    /**
     * @return the device id
     */
    public static String getIFA() {
        // Returns the same value as getDeviceId, but without that method's fallback to an empty
        // string on failure.
        return CoreInternal.sharedInstance().getDeviceID();
    }

    /**
     * @return always false
     */
    public static boolean isTrackingLimitedEnabled() {
        // Constant result; nothing in this class changes it.
        return false;
    }

    /**
     * @return always false
     */
    public static boolean isCoppaEnabled() {
        return false;
    }
    // region Static inner classes
    public static class SdkFeatureNames {
        public static final String push = "push";
        public static final String apm = "apm";
        public static final String feedback = "feedback";
        public static final String sessions = "sessions";
        public static final String users = "users";
        public static final String events = "events";
        public static final String location = "location";
        public static final String crashes = "crashes";
        public static final String iam = "iam";
        public static final String attribution = "attribution";
        /**
         * The stored value is hyphenated and differs from the field name.
         */
        public static final String starRating = "star-rating";
    }
    // endregion

    public enum MessagingProvider {
        /**
         * Passed to initNotificationService and onTokenRefresh to choose the push backend.
         */
        FCM,
        HMS
    }
}
