/*
 * Keeps the in-app message store for the current user, or for the device when no user ID is set,
 * and persists it through shared preferences. It forwards lifecycle, screen and event callbacks to
 * a ModuleIAMFlows instance that works on that store. Messages arrive as JSON or as lists through
 * updateMessages. They are filtered by end date and show count, recorded with a received event,
 * stored, and then handed to flows. displayProperMessage shows one message on the most recently
 * bound activity, and its callbacks record impression, dismiss, click or failure events and shrink
 * or drop the stored entry. Forwarding only starts once initFinished sets isEnabled, which it
 * skips in temporary-ID mode or when in-app messaging is off.
 */
package sdk.main.core;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sdk.main.core.inappmessaging.InAppMessagingDisplayCallbacks;
import sdk.main.core.inappmessaging.display.InAppMessagingDisplay;
import sdk.main.core.inappmessaging.model.message.IAMMessage;

public class ModuleIAM extends ModuleBase implements ModuleEvents.InTrackEventListener {

    /**
     * Keys recorded as system events over a message's life; every one of them is sent with a
     * segmentation map holding the message "id".
     */
    static final String RECEIVED_EVENT_KEY = "IN_APP_RECEIVED";
    static final String IMPRESSION_EVENT_KEY = "IN_APP_DELIVERED";
    static final String CLICK_EVENT_KEY = "IN_APP_CLICK";
    static final String DISMISS_EVENT_KEY = "IN_APP_CLOSED";
    static final String FAILED_EVENT_KEY = "IN_APP_VIEW_FAILED";

    /**
     * Host activity for displayMessage; it is only ever assigned non-null activities, on resume,
     * pause and start.
     */
    private Activity currentlyBoundActivity;

    private final Gson gson = new Gson();
    /**
     * Gates every forwarding to flows; it turns true only at the end of initFinished, after flows,
     * the display and MQTT are set up.
     */
    boolean isEnabled = false;
    /**
     * In-memory store keyed by message id, keeping insertion order; storeMessages writes this
     * whole map, and processStoredMessages replaces it with a new map.
     */
    LinkedHashMap<String, IAMMessage> parsedMessages = new LinkedHashMap<>();
    private ModuleIAMFlows flows;
    private InAppMessagingDisplay inAppMessagingDisplay;
    final IAM iamInterface;
    ModuleLog L;

    /**
     * Returns the live map rather than a copy, so a caller's changes reach the next storeMessages
     * call.
     */
    public Map<String, IAMMessage> getParsedMessages() {
        return parsedMessages;
    }

    /**
     * Takes the logger from the shared internal state; the IAM object has no members in this
     * class.
     */
    ModuleIAM(CoreInternal internalState, Config config) {
        super(internalState);
        L = _int.L;
        iamInterface = new IAM();
    }

    /**
     * Reloads the store for the user ID, falling back to the device ID, which is the same key
     * storeMessages writes under. A missing preferences object throws AssertionError, an Error,
     * which the catch(Exception) below does not handle.
     */
    private void processStoredMessages() {
        try {
            String deviceId;
            if (_int.getUserId() == null) {
                deviceId = _int.getDeviceID();
            } else {
                deviceId = _int.getUserId();
            }

            if (_int.config_.sharedPref == null) {
                throw new AssertionError();
            }
            LinkedHashMap<String, IAMMessage> filteredMessages = _int.config_.sharedPref.getIAMessages(deviceId);
            // The map is replaced before the null check, so when nothing is stored the in-memory
            // messages are cleared and flows is not asked to process anything.
            parsedMessages = new LinkedHashMap<>();
            if (filteredMessages != null) {
                L.d("[ModuleIAM] we have totally" + filteredMessages.size() + "messages");
                long currentTimeMs = CoreProxy.getCurrentTimeMs();
                for (Map.Entry<String, IAMMessage> entry : filteredMessages.entrySet()) {
                    String key = entry.getKey();
                    IAMMessage message = entry.getValue();
                    // Keeps only messages whose end date is still ahead, for example an end at
                    // 10:00 with now at 09:00; unlike updateMessages, a message with no end date
                    // is dropped here.
                    if (message.getEndDate() != null && message.getEndDate().getTime() > currentTimeMs) {
                        parsedMessages.put(key, message);
                    }
                }

                // Calls flows directly, bypassing the isEnabled gate, so flows must already exist;
                // initFinished creates it before calling this.
                processMessages();

                L.d("[ModuleIAM] we have " + parsedMessages.size() + " stored message");

            }
        } catch (Exception e) {
            L.d("[ModuleIAM] processStoredMessages faced with error : " + e.getMessage());
        }
    }

    /**
     * Both overloads, and the updateScreenData variants below, do nothing until initFinished has
     * enabled the module.
     */
    public void customNavigatedTo(String viewName) {
        if (isEnabled) {
            flows.customNavigatedTo(viewName);
        }
    }

    public void customNavigatedTo(String viewName, Map<String, Object> params) {
        if (isEnabled) {
            flows.customNavigatedTo(viewName, params);
        }
    }

    public void updateScreenData(String viewName, Map<String, Object> screenData) {
        if (isEnabled) {
            flows.updateScreenData(viewName, screenData);
        }
    }

    public void updateScreenData(Activity activity, Map<String, Object> screenData) {
        if (isEnabled) {
            flows.updateScreenData(activity, screenData);
        }
    }

    public void updateScreenData(Fragment view, Map<String, Object> screenData) {
        if (isEnabled) {
            flows.updateScreenData(view, screenData);
        }
    }

    /**
     * Points MQTT at the current user ID, then rebuilds the in-memory store from the copy saved
     * under that ID.
     */
    synchronized void updateUserId(String oldUserId) {
        MqttController.INSTANCE.updateUserId(_int.getUserId());
        processStoredMessages();
    }

    /**
     * Parses a JSON array into messages with a Gson TypeToken and merges them through the list
     * overload; a parse error is logged and leaves the store unchanged.
     */
    synchronized void updateMessages(String messagesData) {

        if (!_int.isInitialized()) {
            L.e("[Intrack].init must be called before updateMessages");
            return;
        }

        if (messagesData == null || messagesData.isEmpty()) {
            L.e("[ModuleIAM] Trying to update messages with empty or null value, ignoring request");
            return;
        }
        try {
             ArrayList<IAMMessage> messages = gson.fromJson(messagesData, new TypeToken<ArrayList<IAMMessage>>() {}.getType());
             updateMessages(messages);
        }catch(Exception e){
            L.e("[ModuleIAM] updating inApp Messages failed " + e.getMessage());
        }

    }

    /**
     * Merges incoming messages into the store, persists the result, then lets flows process it.
     * Null entries are skipped, and an exception partway through leaves earlier merges in memory
     * but not stored.
     */
    synchronized void updateMessages(List<IAMMessage> messages) {

        if (!_int.isInitialized()) {
            L.e("Intrack].init must be called before updateMessages");
            return;
        }

        if (messages == null || messages.isEmpty()) {
            L.e("[ModuleIAM] Trying to update messages with empty or null value, ignoring request");
            return;
        }
        try {
            if (L.logEnabled()) {
                L.d("[ModuleIAM] receive [" + messages.size() + "] new messages");
            }
            long currentTimeMs = CoreProxy.getCurrentTimeMs();
            for (IAMMessage message : messages) {
                if (message == null) {
                    continue;
                }

                String messageId = message.getId();
                if (messageId == null) {
                    // A missing id becomes the current time in milliseconds. If two id-less
                    // messages arrive in the same millisecond they share an id, and the second is
                    // then treated as already known and skipped.
                    messageId = String.valueOf(CoreProxy.getCurrentTimeMs());
                    message.setId(messageId);
                }

                // && binds tighter than ||, so a message is removed when (it has an end date that
                // has passed) or its show count is exactly 0. End yesterday with count 3: removed.
                // No end date with count 0: removed. No end date with count 2: kept.
                if (message.getEndDate() != null && message.getEndDate().getTime() < currentTimeMs || message.getShowCount() == 0) {
                    parsedMessages.remove(messageId);
                } else {
                    // Only ids not yet stored are recorded and added; a repeat of a known id does
                    // not replace the stored copy, so that copy keeps its remaining show count.
                    if (parsedMessages.containsKey(messageId) == false) {
                        Map<String, Object> segmentation = new HashMap<>();
                        segmentation.put("id", messageId);
                        _int.events().recordSystemEvent(RECEIVED_EVENT_KEY, segmentation);
                        parsedMessages.put(messageId, message);
                    }
                }
            }

            L.d("[ModuleIAM] we have totally " + parsedMessages.size() + " message");
            // Persists before flows runs, so the stored copy matches the map flows sees.
            storeMessages();
            processMessages();

        } catch (Exception e) {
            L.e("[ModuleIAM] updating inApp Messages failed " + e.getMessage());
        }
    }

    /**
     * Writes the whole map under the user ID, or the device ID when there is no user; it throws
     * AssertionError if preferences are missing.
     */
    protected void storeMessages() {
        String deviceId;
        if (_int.getUserId() == null) {
            deviceId = _int.getDeviceID();
        } else {
            deviceId = _int.getUserId();
        }

        if (_int.config_.sharedPref == null) {
            throw new AssertionError();
        }
        _int.config_.sharedPref.setIAMessages(parsedMessages, deviceId);
    }

    private void processMessages() {
        flows.processMessages();
    }

    /**
     * Only MQTT is updated here; unlike updateUserId, the stored messages are not reloaded for the
     * new ID.
     */
    @Override
    void deviceIdChanged() {
        MqttController.INSTANCE.updateDeviceId(_int.getDeviceID());
    }

    /**
     * Setup order matters: flows first, then the display and its listener, then the stored
     * messages, then MQTT, and isEnabled last, so no callback reaches flows before all of these
     * exist.
     */
    @Override
    public void initFinished(Config config) {
        if (_int.connectionQueue_.getDeviceId().temporaryIdModeEnabled()) {
            return;
        }

        if (config.enableInAppMessaging == false) {
            return;
        }

        L.v("[ModuleIAM] Initialising");
        //auto page view tracking
        if (config.autoTrackingUseShortName) {
            L.d("[ModuleIAM] Enabling automatic view tracking short names");
        }

        // flows is created before the application check, so with no application it exists but
        // isEnabled stays false and every forwarding stays off.
        flows = new ModuleIAMFlows(this);

        if (config.application == null || config.enableInAppMessaging == false) {
            return;
        }

        inAppMessagingDisplay = new InAppMessagingDisplay();
        if (config.inAppListener != null) {
            inAppMessagingDisplay.setListener(config.inAppListener);
        }

        // Runs while isEnabled is still false; processStoredMessages reaches flows directly, so
        // the restored messages are processed before any callback is forwarded.
        processStoredMessages();
        if (config.context == null) {
            throw new AssertionError();
        }

        MqttController.INSTANCE.init(config.context.getApplicationContext());
        MqttController.INSTANCE.initIAM();

        isEnabled = true;
        // With activity and fragment auto-tracking off, a fixed start page is reported so that a
        // screen is registered before the app reports one of its own.
        if (!config.inAppMessagingActivityAndFragmentAutoTracking) {
            L.d("[ModuleIAMFlows] screenTracking is off, so we add a starting page");

            customNavigatedTo("[INT]_START_PAGE", null);
        }
    }

    @Override
    public void callbackOnActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (isEnabled) {
            flows.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void callbackOnActivityStarted(Activity activity) {
        if (isEnabled) {
            flows.onActivityStarted(activity);
        }
    }

    /**
     * The resumed activity becomes the display host; the display and MQTT are told even when
     * activity is null, while flows is told only for a non-null one.
     */
    @Override
    public void callbackOnActivityResumed(Activity activity) {
        if (isEnabled) {
            if (activity != null) {
                currentlyBoundActivity = activity;
                flows.onActivityResumed(activity);
            }
            if (inAppMessagingDisplay != null) {
                inAppMessagingDisplay.onActivityResumed(activity);
            }
            MqttController.INSTANCE.onActivityResume();
        }
    }

    /**
     * Pausing also rebinds the host activity, so currentlyBoundActivity can point at an activity
     * that is no longer in the foreground.
     */
    @Override
    public void callbackOnActivityPaused(Activity activity) {
        if (isEnabled) {
            if (activity != null) {
                currentlyBoundActivity = activity;
                flows.onActivityPaused(activity);
            }
            if (inAppMessagingDisplay != null) {
                inAppMessagingDisplay.onActivityPaused(activity);
            }
            MqttController.INSTANCE.onActivityPaused();
        }
    }

    @Override
    public void callbackOnActivityStopped(Activity activity) {
        if (isEnabled) {
            flows.onActivityStopped(activity);

        }
    }

    @Override
    public void callbackOnActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (isEnabled) {
            flows.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void callbackOnActivityDestroyed(Activity activity) {
        if (isEnabled) {
            flows.onActivityDestroyed(activity);

        }
    }

    /**
     * Binds the started activity as the display host, so a message can be shown before the first
     * resume callback.
     */
    @Override
    void onActivityStarted(Activity activity) {
        if (isEnabled && activity != null) {
            currentlyBoundActivity = activity;
        }
    }

    /**
     * Does nothing when the message is null or no activity has been bound; exceptions thrown while
     * starting the display are logged. Each callback records its event, then updates the copy held
     * in parsedMessages under the same id, not the displayed object.
     */
    void displayProperMessage(final IAMMessage message) {
        try {
            if (message != null && currentlyBoundActivity != null) {
                inAppMessagingDisplay.displayMessage(currentlyBoundActivity, message, new InAppMessagingDisplayCallbacks() {
                    @Override
                    public void impressionDetected() {
                        // This AssertionError is an Error, so neither the inner try nor
                        // displayProperMessage's catch(Exception) handles it.
                        if (message.getId() == null) {
                            throw new AssertionError();
                        }

                        final String messageId = message.getId();

                        Map<String, Object> segmentation = new HashMap<>();
                        segmentation.put("id", messageId);
                        _int.events().recordSystemEvent(IMPRESSION_EVENT_KEY, segmentation);
                        IAMMessage savedMessage = parsedMessages.get(messageId);
                        if (savedMessage != null) {
                            try {
                                savedMessage.decreaseShowCount();
                                int showCount = savedMessage.getShowCount();
                                L.i("[ModuleIAM] impressionDetected on message with message data:" + savedMessage);
                                if (showCount <= 0) {
                                    parsedMessages.remove(messageId);
                                } else {
                                    parsedMessages.put(messageId, savedMessage);
                                }
                                storeMessages();
                            } catch (Exception e) {
                                L.e("[ModuleIAM] impressionDetected couldn't remove from parsedMessage" + e.getMessage());
                            }
                        } else {
                            L.w("[ModuleIAM] impressionDetected with id" + messageId + " but not found in parsedMessage (" + parsedMessages.size() + " message)");
                        }
                    }

                    @Override
                    public void messageDismissed(InAppMessagingDismissType dismissType) {

                        if (message.getId() == null) {
                            throw new AssertionError();
                        }
                        final String messageId = message.getId();

                        Map<String, Object> segmentation = new HashMap<>();
                        segmentation.put("id", messageId);
                        segmentation.put("dismissType", dismissType);

                        _int.events().recordSystemEvent(DISMISS_EVENT_KEY, segmentation);
                        IAMMessage savedMessage = parsedMessages.get(messageId);
                        if (savedMessage != null) {
                            try {
                                savedMessage.setShowCount(0);
                                L.i("[ModuleIAM] try to remove message on messageDismissed event with message data:" + savedMessage +"from parsedMessages");
                                parsedMessages.remove(messageId);
                                storeMessages();
                            } catch (Exception e) {
                                L.e("[ModuleIAM] messageDismissed couldn't remove from parsedMessage" + e.getMessage());
                            }
                        } else {
                            L.w("[ModuleIAM] messageDismissed with id" + messageId + " but not found in parsedMessage (" + parsedMessages.size() + " message)");
                        }
                    }

                    @Override
                    public void messageClicked(String actionUrl) {

                        if (message.getId() == null) {
                            throw new AssertionError();
                        }
                        final String messageId = message.getId();

                        Map<String, Object> segmentation = new HashMap<>();
                        segmentation.put("id", messageId);

                        if (actionUrl != null && actionUrl.isEmpty() == false) {
                            segmentation.put("actionUrl", actionUrl);
                        }

                        _int.events().recordSystemEvent(CLICK_EVENT_KEY, segmentation);

                        IAMMessage savedMessage = parsedMessages.get(messageId);
                        if (savedMessage != null) {
                            try {
                                savedMessage.setShowCount(0);
                                L.i("[ModuleIAM] try to remove message on messageClicked event with message data:" + savedMessage +"from parsedMessages");
                                parsedMessages.remove(messageId);
                                storeMessages();
                            } catch (Exception e) {
                                L.e("[ModuleIAM] messageClicked couldn't remove from parsedMessage" + e.getMessage());
                            }
                        } else {
                            L.w("[ModuleIAM] messageClicked with id" + messageId + " but not found in parsedMessage (" + parsedMessages.size() + " message)");
                        }
                    }

                    @Override
                    public void displayErrorEncountered(InAppMessageListener.ErrorMessageReason errorReason) {
                        if (message.getId() == null) {
                            throw new AssertionError();
                        }
                        final String messageId = message.getId();
                        Map<String, Object> segmentation = new HashMap<>();
                        segmentation.put("id", messageId);
                        segmentation.put("reason", errorReason);
                        _int.events().recordSystemEvent(FAILED_EVENT_KEY, segmentation);


                        IAMMessage savedMessage = parsedMessages.get(messageId);
                        if (savedMessage != null) {
                            try {
                                savedMessage.setShowCount(0);
                                parsedMessages.remove(messageId);
                                storeMessages();

                            } catch (Exception e) {
                                L.e("[ModuleIAM] displayErrorEncountered couldn't remove from parsedMessage" + e.getMessage());
                            }
                        } else {
                            L.w("[ModuleIAM] displayErrorEncountered with id" + messageId + " but not found in parsedMessage (" + parsedMessages.size() + " message)");
                        }

                    }
                });

            }
        } catch (Exception e) {
            L.e("[ModuleIAM] displaying message(" + message + ")  got error" + e.getMessage());
        }
    }

    @Override
    public void onEventRaised(String key, Map<String, Object> segmentation, UserDetails userDetails, UtilsTime.Instant ts, boolean processed, boolean internal) {
        if (isEnabled == false) {
            return;
        }

        flows.onEventRaised(key, segmentation, userDetails, ts, processed, internal);
    }

    /**
     * Public holder created once in the constructor and kept in iamInterface; it declares no
     * members here.
     */
    public static class IAM {

        public IAM() {

        }
    }
}
