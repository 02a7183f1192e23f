package sdk.main.core;

import android.app.Application;
import android.content.Context;

/**
 * What the host app gives the SDK at init. Setters return this config so calls chain.
 */
public class Config {
    public Application application = null;
    public Context context = null;
    public String appKey = null;
    public String authKey = null;
    /** Base address of the analytics server; requests go to serverURL + "/i". */
    public String serverURL = "https://api.pulse.example";
    public boolean loggingEnabled = false;
    /** Events are sent once this many are queued, or at once when forced. */
    public int eventQueueSizeThreshold = 10;
    public boolean enableInAppMessaging = true;
    public boolean inAppMessagingActivityAndFragmentAutoTracking = true;
    public boolean autoTrackingUseShortName = false;
    public InAppMessageListener inAppListener = null;
    SharedPref sharedPref = null;

    public Config setApplication(Application application) {
        this.application = application;
        this.context = application;
        return this;
    }

    public Config setContext(Context context) {
        this.context = context;
        return this;
    }

    public Config setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public Config setAuthKey(String authKey) {
        this.authKey = authKey;
        return this;
    }

    public Config setServerURL(String serverURL) {
        this.serverURL = serverURL;
        return this;
    }

    public Config setLoggingEnabled(boolean enabled) {
        this.loggingEnabled = enabled;
        return this;
    }
}
