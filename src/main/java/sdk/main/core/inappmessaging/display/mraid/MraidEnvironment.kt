/*
 * Collects the MRAID version with SDK, OS, app, ad-identifier, tracking and COPPA values. Each
 * default is queried from CoreProxy when an instance is built, and toJSON serializes every field
 * for setEnvironment.
 */
package sdk.main.core.inappmessaging.display.mraid

import com.google.gson.Gson
import sdk.main.core.CoreProxy

internal data class MraidEnvironment(
    val version: String = "3.0",
    var sdk: String = CoreProxy.getSdkName(),
    var sdkVersion: String = CoreProxy.getSdkVersion(),
    var sdkVersionCode: Long = CoreProxy.getSDKVersionCode(),
    var platform: String = CoreProxy.getOS(),
    var platformVersion: String = CoreProxy.getOSVersion(),
    var platformVersionCode: Long = CoreProxy.getOSVersionCode(),
    var appId: String = CoreProxy.getPackageName(),
    var ifa: String = CoreProxy.getIFA(),
    var limitAdTracking: Boolean = CoreProxy.isTrackingLimitedEnabled(),
    var coppa: Boolean = CoreProxy.isCoppaEnabled()
) {
    fun toJSON(): String = Gson().toJson(this)
}
