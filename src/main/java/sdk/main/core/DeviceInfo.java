/*
 * Static lookups of the package name, the OS name and version, and the SDK version code; the
 * package name goes into session metrics and into each request's checksum.
 */
package sdk.main.core;

import android.content.Context;
import android.os.Build;

/**
 * What the SDK reports about the device and the app.
 */
public class DeviceInfo {
    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    public static long getSdkVersionCode(Context context) {
        return ir.beltetra.android.sdk.BuildConfig.SDK_VERSION_CODE;
    }

    public static String getOS() {
        return "Android";
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static long getOSVersionCode() {
        return Build.VERSION.SDK_INT;
    }
}
