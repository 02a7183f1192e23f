/*
 * Builds "javascript:" URL strings that call functions on window.mraid, window.mraid.util or
 * window when a WebView loads them. Free-text string arguments go through jsString, so quotes and
 * backslashes arrive escaped. Enum labels, booleans and numbers are written in as they are. Each
 * builder is a pure function that returns text and runs nothing itself. The public constants are
 * plain key, scheme and MIME names for other code to share.
 */
package sdk.main.core.inappmessaging.display.mraid

import com.google.gson.Gson
import sdk.main.core.inappmessaging.display.Configuration
import sdk.main.core.inappmessaging.model.message.IAMMessage

internal object MraidCommands {
    const val JS = "javascript:"
    const val URL = "url"
    const val URI = "uri"
    const val SET_CONFIGURATION = "setConfiguration"
    const val OPEN = "open"
    const val CLOSE = "close"
    const val UNLOAD = "unload"
    const val REGEX_SPLIT_BACK_SPLASH = "\\?"
    const val HTTP = "http"
    const val TEXT_HTML = "text/html"
    const val VIDEO_MP4 = "video/mp4"
    const val TEXT_JS = "text/javascript"
    const val UTF_8 = "UTF-8"
    const val MRAID_SCHEME = "mraid://"
    const val DEEPLINK = "deeplink"
    const val RECORD_INTERNAL_EVENT = "recordNativeEvent"
    const val RECORD_NATIVE_CLICK_EVENT = "recordNativeClickEvent"
    const val CREATE_CALENDAR_EVENT = "createCalendarEvent"
    const val PLAY_VIDEO = "playVideo"
    const val STORE_PICTURE = "storePicture"
    const val AUDIO_VOLUME_CHANGE = "audioVolumeChange"
    const val ENABLE = "enable"
    const val SET_ORIENTATION_PROPERTIES = "setOrientationProperties"
    const val ORIENTATION = "orientation"
    const val COPY_TO_CLIPBOARD = "copyToClipboard"
    const val INLINE_VIDEO = "inlineVideo"
    const val AUTH_KEY = "authKey"
    const val APP_KEY = "appKey"
    const val DEVICE_ID = "deviceId"
    const val USER_ID = "userId"

    private const val JS_INJECT_MRAID_COMMAND = "javascript:window.mraid."
    private const val JS_INJECT_MRAID_UTIL_COMMAND = "javascript:window.mraid.util."
    private const val JS_INJECT_WINDOW_COMMAND = "javascript:window."
    const val MRAID_MINIFIED_FILE_NAME = "mraid.min.js"

    private const val UNDEFINED = "undefined"

    /**
     * Gson writes a String as a double-quoted JSON string literal with escapes, which is also a
     * valid JavaScript literal; for example a"b becomes "a\"b".
     */
    private fun jsString(value: String): String = Gson().toJson(value)

    fun close() = "${JS_INJECT_MRAID_COMMAND}close()"

    fun setPlacementType(placementType: String) =
        "${JS_INJECT_MRAID_UTIL_COMMAND}setPlacementType(${jsString(placementType)})"

    /**
     * The label goes inside single quotes without escaping, so it has to stay plain text such as
     * loading or expanded.
     */
    fun stateChangeEvent(event: MraidState) =
        "${JS_INJECT_MRAID_UTIL_COMMAND}stateChangeEvent('${event.label}')"

    fun readyEvent() = "${JS_INJECT_MRAID_UTIL_COMMAND}readyEvent()"

    fun setCurrentAppOrientation(orientation: Orientation) =
        "${JS_INJECT_MRAID_UTIL_COMMAND}setCurrentAppOrientation('${orientation.label}')"

    /**
     * The feature name goes inside single quotes exactly as given, and the Boolean prints as true
     * or false, giving for example setSupports('sms',false).
     */
    fun setSupports(feature: String, value: Boolean) =
        "${JS_INJECT_MRAID_UTIL_COMMAND}setSupports('$feature',$value)"

    /**
     * exposureVal is inserted raw, not quoted, so the caller must pass text that is already a
     * JavaScript expression, such as a number or a JSON object.
     */
    fun exposureChangeEvent(exposureVal: String) =
        "${JS_INJECT_MRAID_UTIL_COMMAND}exposureChangeEvent($exposureVal)"

    /**
     * Like exposureChangeEvent, volume is inserted raw, so a value of 0.5 produces
     * audioVolumeChangeEvent(0.5).
     */
    fun audioVolumeChangeEvent(volume: String) =
        "${JS_INJECT_MRAID_UTIL_COMMAND}audioVolumeChangeEvent($volume)"

    /**
     * Configuration.toString() is passed as a quoted string, so the page receives text and not an
     * object.
     */
    fun sizeChangeEvent(configuration: Configuration) =
        "${JS_INJECT_MRAID_UTIL_COMMAND}sizeChangeEvent(${jsString(configuration.toString())})"

    // Hands the value to the page callback once, then removes the callback.
    fun getAuthKey(authKey: String) =
        "${JS_INJECT_WINDOW_COMMAND}getAuthKey(${jsString(authKey)}); window.getAuthKey = $UNDEFINED;"

    /**
     * Follows the same one-shot pattern as getAuthKey, clearing window.getAppKey right after it is
     * called.
     */
    fun getAppKey(appKey: String) =
        "${JS_INJECT_WINDOW_COMMAND}getAppKey(${jsString(appKey)}); window.getAppKey = $UNDEFINED;"

    /**
     * A null deviceId passes JavaScript undefined instead of a quoted string. In both cases the
     * callback is then set to undefined.
     */
    fun getDeviceId(deviceId: String?) =
        "${JS_INJECT_WINDOW_COMMAND}${
            deviceId?.let { "getDeviceId(${jsString(it)}); window.getDeviceId = $UNDEFINED;" }
                ?: "getDeviceId($UNDEFINED); window.getDeviceId = $UNDEFINED;"
        }"

    /**
     * Mirrors getDeviceId, so a null userId gives getUserId(undefined).
     */
    fun getUserId(userId: String?) =
        "${JS_INJECT_WINDOW_COMMAND}${
            userId?.let { "getUserId(${jsString(it)}); window.getUserId = $UNDEFINED;" }
                ?: "getUserId($UNDEFINED); window.getUserId = $UNDEFINED;"
        }"

    /**
     * The JSON object text from MraidEnvironment is itself a valid JavaScript object literal, so
     * it is assigned directly to window.MRAID_ENV.
     */
    fun setEnvironment(env: MraidEnvironment): String {
        return "${JS_INJECT_WINDOW_COMMAND}MRAID_ENV = ${env.toJSON()}"
    }

    /**
     * Floats print through Kotlin's Float.toString, so 320f and 480f give setMaxSize(320.0,
     * 480.0).
     */
    fun setMaxSize(maxWidth: Float, maxHeight: Float) = "$JS_INJECT_MRAID_UTIL_COMMAND" +
        "setMaxSize($maxWidth, $maxHeight)"

    /**
     * The metrics JSON is appended as an object literal after the two float dimensions.
     */
    fun setScreenSize(
        screenWidth: Float,
        screenHeight: Float,
        displayMetrics: MraidDisplayMetrics
    ) = "$JS_INJECT_MRAID_UTIL_COMMAND" +
        "setScreenSize($screenWidth, $screenHeight, ${displayMetrics.toJSON()})"

    fun pageFinished() = "${JS_INJECT_MRAID_UTIL_COMMAND}pageFinished()"

    /**
     * Sends the configuration as a quoted string, in the same way as sizeChangeEvent.
     */
    fun setConfiguration(configuration: Configuration) =
        "${JS_INJECT_MRAID_UTIL_COMMAND}setConfiguration(${jsString(configuration.toString())})"

    /**
     * The message's toString() text is sent as a quoted string, so the page receives whatever that
     * method produces.
     */
    fun setMessage(message: IAMMessage) =
        "${JS_INJECT_MRAID_UTIL_COMMAND}setMessage(${jsString(message.toString())})"
}
