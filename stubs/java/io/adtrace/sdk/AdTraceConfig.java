// Stand-in for the AdTrace Android SDK (io.adtrace:android-sdk, not served by any registry here):
// only the members this app calls; records nothing remotely.
package io.adtrace.sdk;

import android.content.Context;

public class AdTraceConfig {
    final Context context;
    final String appToken;
    final String environment;
    LogLevel logLevel;

    public AdTraceConfig(Context context, String appToken, String environment) {
        this.context = context == null ? null : context.getApplicationContext();
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
