// Stand-in for the AdTrace Android SDK (io.adtrace:android-sdk, not served by any registry here):
// only the members this app calls; records nothing remotely (events and the push token stay in memory).
package io.adtrace.sdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class AdTrace {
    private static final String TAG = "AdTrace";

    private static AdTraceConfig config;
    private static boolean resumed;
    private static String pushToken;
    private static final List<String> trackedEventTokens = new ArrayList<>();

    private AdTrace() {
    }

    public static synchronized void onCreate(AdTraceConfig adTraceConfig) {
        config = adTraceConfig;
        log("onCreate: stand-in SDK, nothing is sent");
    }

    public static synchronized void trackEvent(AdTraceEvent event) {
        if (config == null || event == null) {
            return;
        }
        trackedEventTokens.add(event.eventToken);
        log("trackEvent (kept in memory): " + event.eventToken);
    }

    public static synchronized void onResume() {
        resumed = true;
    }

    public static synchronized void onPause() {
        resumed = false;
    }

    /** True once onCreate has been given a config. */
    public static synchronized boolean isEnabled() {
        return config != null;
    }

    public static synchronized void setPushToken(String token, Context context) {
        pushToken = token;
    }

    private static void log(String message) {
        if (config != null && config.logLevel == LogLevel.VERBOSE) {
            Log.v(TAG, message);
        }
    }
}
