package sdk.main.core;

import android.util.Log;

/**
 * The SDK's logger. Lines go to logcat while logging is enabled and to the LogCallback when one
 * is set; sendLog also reports the line to the server once the SDK is initialized.
 */
public class ModuleLog {
    static final String TAG = "InTrack";
    private boolean enabled = false;
    LogCallback logCallback = null;

    void setLoggingEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean logEnabled() {
        return enabled || logCallback != null;
    }

    private void log(int priority, String msg, Throwable t) {
        if (enabled) {
            Log.println(priority, TAG, t == null ? msg : msg + "\n" + Log.getStackTraceString(t));
        }
        if (logCallback != null) {
            logCallback.LogHappened(TAG, msg);
        }
    }

    public void v(String msg) { log(Log.VERBOSE, msg, null); }

    public void d(String msg) { log(Log.DEBUG, msg, null); }

    public void i(String msg) { log(Log.INFO, msg, null); }

    public void w(String msg) { log(Log.WARN, msg, null); }

    public void e(String msg) { log(Log.ERROR, msg, null); }

    public void e(String msg, Throwable t) { log(Log.ERROR, msg, t); }

    /** Reports a line to the server as a log request; before init it is only logged. */
    public void sendLog(String msg) {
        i(msg);
        CoreInternal core = CoreInternal.sharedInstance();
        if (core.isInitialized()) {
            core.connectionQueue_.sendLog(msg);
        }
    }
}
