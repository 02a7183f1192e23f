// Stand-in for the AdTrace Android SDK (io.adtrace:android-sdk, not served by any registry here):
// only the members this app calls; records nothing remotely.
package io.adtrace.sdk;

public enum LogLevel {
    VERBOSE
}
