/*
 * Holds the single process-wide SDK instance. init checks the config, sets up the preferences, the
 * request queue and five modules, then registers activity lifecycle callbacks that pass each event
 * to the modules in list order. The module accessors, getDeviceID, onStart and onStop throw
 * IllegalStateException before init, while getUserId and sendEventsForced quietly return. A
 * session spans matched onStart/onStop calls: the first start begins it and the last stop ends it.
 * User switches go through the stored user id preference, which ConnectionQueue also reads to tag
 * each request.
 */
package sdk.main.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's core: holds the config, the request queue and the modules, and passes the host's
 * calls and activity lifecycle on to them.
 */
public class CoreInternal {
    /**
     * ConnectionQueue reads this same key to fill each request's user_id.
     */
    static final String PREF_USER_ID = "intrack.user_id";
    static final String PREF_APP_KEY = "ir.[Intrack].android.api.appkey";

    /**
     * Holder idiom: the instance is created on the first sharedInstance call, and class
     * initialization makes that creation thread-safe.
     */
    private static class SingletonHolder {
        static final CoreInternal instance = new CoreInternal();
    }

    public final ModuleLog L = new ModuleLog();
    Config config_ = null;
    Context context_ = null;
    ConnectionQueue connectionQueue_ = null;

    ModuleEvents moduleEvents = null;
    ModuleSessions moduleSessions = null;
    ModuleCrashes moduleCrashes = null;
    ModuleDynamicConfig moduleDynamicConfig = null;
    ModuleIAM moduleIAM = null;
    /**
     * The order of this list is the order in which every hook and lifecycle callback reaches the
     * modules.
     */
    final List<ModuleBase> modules = new ArrayList<>();

    /**
     * Activities started but not yet stopped, as reported through onStart/onStop; changed only
     * under this object's lock.
     */
    private int activityCount = 0;

    public static CoreInternal sharedInstance() {
        return SingletonHolder.instance;
    }

    public synchronized CoreInternal init(Config config) {
        if (config == null) {
            throw new IllegalArgumentException("Can't init SDK with 'null' config");
        }
        if (config.context == null) {
            throw new IllegalArgumentException("valid context is required in config");
        }
        if (config.appKey == null || config.appKey.isEmpty()) {
            throw new IllegalArgumentException("valid appKey is required");
        }
        if (config.serverURL == null || !(config.serverURL.startsWith("http://") || config.serverURL.startsWith("https://"))) {
            throw new IllegalArgumentException("valid serverURL is required");
        }
        // A second valid call keeps the first config; only halt clears it.
        if (isInitialized()) {
            L.w("[Init] SDK is already initialized, ignoring call");
            return this;
        }
        L.setLoggingEnabled(config.loggingEnabled);
        L.i("[Init] Initializing SDK");

        // The application context is kept rather than the given one, so no activity is held; when
        // the host set no Application, this context is used if it is one.
        context_ = config.context.getApplicationContext();
        if (config.application == null && context_ instanceof Application) {
            config.application = (Application) context_;
        }
        // Must exist before ConnectionQueue is built, because its DeviceId reads the preferences
        // in its constructor.
        config.sharedPref = new SharedPref(context_, L);
        config.sharedPref.setPreference(PREF_APP_KEY, config.appKey);
        // Set before the modules are built, so isInitialized is already true while they are
        // constructed and while initFinished runs.
        config_ = config;

        connectionQueue_ = new ConnectionQueue(config, context_, L);

        moduleEvents = new ModuleEvents(this);
        moduleSessions = new ModuleSessions(this);
        moduleCrashes = new ModuleCrashes(this);
        moduleDynamicConfig = new ModuleDynamicConfig(this, config);
        moduleIAM = new ModuleIAM(this, config);
        modules.clear();
        modules.add(moduleEvents);
        modules.add(moduleSessions);
        modules.add(moduleCrashes);
        modules.add(moduleDynamicConfig);
        modules.add(moduleIAM);
        // The IAM module is told of every recorded event through the listener interface.
        moduleEvents.addListener(moduleIAM);

        // Without an Application, no lifecycle callbacks are registered, and modules hear of
        // activities only through onStart/onStop.
        if (config.application != null) {
            config.application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    for (ModuleBase module : modules) module.callbackOnActivityCreated(activity, savedInstanceState);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    for (ModuleBase module : modules) module.callbackOnActivityStarted(activity);
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    for (ModuleBase module : modules) module.callbackOnActivityResumed(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    for (ModuleBase module : modules) module.callbackOnActivityPaused(activity);
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    for (ModuleBase module : modules) module.callbackOnActivityStopped(activity);
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    for (ModuleBase module : modules) module.callbackOnActivitySaveInstanceState(activity, outState);
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    for (ModuleBase module : modules) module.callbackOnActivityDestroyed(activity);
                }
            });
        }

        // Pushes the consent flag through a static SharedPref call that needs only the context.
        SharedPref.setConsentPushNoInit(getConsent(CoreProxy.SdkFeatureNames.push), context_);

        // Runs only after every module is built and wired, so each can reach the others.
        for (ModuleBase module : modules) {
            module.initFinished(config);
        }

        // Comes after the modules are set up because it records through moduleEvents.
        recordCachedPushEvents();
        L.i("[Init] Finished initialization");
        return this;
    }

    /**
     * Push deliveries, dismissals and rejections seen before init were cached; they are recorded
     * now, with the time they happened, and sent.
     */
    private void recordCachedPushEvents() {
        // Maps each event key to message ids and the time each was seen. Example: one key holding
        // two ids gives two system events, each with segmentation i (the id) and ts (the time).
        Map<String, Map<String, Long>> cached = SharedPref.takeCachedPushEvents(context_);
        for (Map.Entry<String, Map<String, Long>> kind : cached.entrySet()) {
            for (Map.Entry<String, Long> entry : kind.getValue().entrySet()) {
                Map<String, Object> segmentation = new HashMap<>();
                segmentation.put("i", entry.getKey());
                segmentation.put("ts", entry.getValue());
                moduleEvents.recordSystemEvent(kind.getKey(), segmentation);
            }
        }
        // Forces a send only when something was cached, so an init with nothing cached sends no
        // events.
        if (!cached.isEmpty()) sendEventsForced();
    }

    public synchronized boolean isInitialized() {
        return config_ != null;
    }

    public Config getConfig() {
        return config_;
    }

    public long getCurrentTimeMs() {
        return UtilsTime.currentTimestampMs();
    }

    public ModuleEvents events() {
        if (!isInitialized()) {
            throw new IllegalStateException("init must be called before accessing events");
        }
        return moduleEvents;
    }

    public ModuleSessions sessions() {
        if (!isInitialized()) {
            throw new IllegalStateException("init must be called before accessing sessions");
        }
        return moduleSessions;
    }

    public ModuleCrashes crashes() {
        if (!isInitialized()) {
            throw new IllegalStateException("init must be called before accessing crashes");
        }
        return moduleCrashes;
    }

    public ModuleIAM iamModule() {
        if (!isInitialized()) {
            throw new IllegalStateException("init must be called before accessing in-app messages");
        }
        return moduleIAM;
    }

    /** @return the signed-in user's id, or null when none is signed in */
    public String getUserId() {
        if (!isInitialized()) return null;
        return config_.sharedPref.getPreference(PREF_USER_ID);
    }

    public String getDeviceID() {
        if (!isInitialized()) {
            throw new IllegalStateException("init must be called before getDeviceID");
        }
        return connectionQueue_.getDeviceId().getId();
    }

    void changeUserId(String newUserId) {
        String oldUserId = getUserId();
        // Null-safe equality: setting the current id again, or null when none is set, stores and
        // sends nothing.
        if (newUserId == null ? oldUserId == null : newUserId.equals(oldUserId)) return;
        // Stored before the request is built, so every later request carries the new id.
        config_.sharedPref.setPreference(PREF_USER_ID, newUserId);
        connectionQueue_.userChanged(oldUserId, newUserId);
        // The IAM module gets the old id only while it is enabled.
        if (moduleIAM.isEnabled) {
            moduleIAM.updateUserId(oldUserId);
        }
    }

    /** No consent is required in this configuration, so every feature has it. */
    public boolean getConsent(String featureName) {
        return true;
    }

    /**
     * Moves the stored events into one events request; when takeEvents gives null, nothing is
     * sent.
     */
    public void sendEventsForced() {
        if (!isInitialized()) return;
        String events = config_.sharedPref.takeEvents();
        if (events != null) {
            connectionQueue_.recordEvents(events);
        }
    }

    void onRegistrationId(String token, CoreProxy.MessagingProvider provider) {
        connectionQueue_.tokenSession(token, provider);
    }

    public synchronized void onStart(Activity activity) {
        if (!isInitialized()) {
            throw new IllegalStateException("init must be called before onStart");
        }
        // Example: after two starts the count is 2; the session began on the first start, and one
        // stop leaves it running.
        activityCount++;
        if (activityCount == 1) {
            moduleSessions.beginSession();
        }
        for (ModuleBase module : modules) module.onActivityStarted(activity);
    }

    public synchronized void onStop() {
        if (!isInitialized()) {
            throw new IllegalStateException("init must be called before onStop");
        }
        // An unmatched stop is logged and ignored, so the count never goes negative and endSession
        // is not called twice.
        if (activityCount == 0) {
            L.e("[onStop] called without a matching onStart");
            return;
        }
        activityCount--;
        if (activityCount == 0) {
            moduleSessions.endSession();
        }
        for (ModuleBase module : modules) module.onActivityStopped();
    }

    /** Forgets the init, for tests that start the SDK again. */
    synchronized void halt() {
        // Lifecycle callbacks already registered then loop over the emptied list and do nothing.
        for (ModuleBase module : modules) module.halt();
        modules.clear();
        config_ = null;
        connectionQueue_ = null;
        activityCount = 0;
    }
}
