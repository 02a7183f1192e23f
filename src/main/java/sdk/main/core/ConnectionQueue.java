/*
 * Turns each SDK action (session start and end, event batches, user data, user switches, push
 * tokens, crash reports, log lines) into one JSON request, stores it through SharedPref and then
 * starts a tick. A single-thread executor drains the store oldest first through sendStored and
 * post. post decides whether the request at the head may leave the store, and a false result stops
 * the drain so the rest keep their order. The stored queue is state shared with the rest of the
 * SDK; event batches reach it through CoreInternal.sendEventsForced.
 */
package sdk.main.core;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Builds the requests for the server and sends them in order. Each request is first stored, then
 * posted as JSON to serverURL + "/i" with the app key, device id and user id in its body, the auth
 * key and a checksum of the body in its headers; it leaves the store once the server answered
 * 2xx or rejected it for good with a 4xx, so other failed requests are sent again on the next tick.
 */
class ConnectionQueue {
    private final Config config;
    private final Context context;
    private final ModuleLog L;
    private final DeviceId deviceId;
    /**
     * One thread, so drains submitted by tick and flush run one after another and never post two
     * requests at once.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * The drain tick last submitted; while it is still running, tick submits no other.
     */
    private Future<?> lastTick = null;

    ConnectionQueue(Config config, Context context, ModuleLog L) {
        this.config = config;
        this.context = context;
        this.L = L;
        // Needs config.sharedPref, which CoreInternal.init sets up before it builds this queue;
        // the id is read or created once, here.
        this.deviceId = new DeviceId(config.sharedPref);
    }

    SharedPref getSharedPref() {
        return config.sharedPref;
    }

    DeviceId getDeviceId() {
        return deviceId;
    }

    /**
     * Fields every request carries. user_id is left out when no user is signed in, and timestamp
     * is the time the request is built, not the time it is sent.
     */
    private JSONObject baseRequest(String userId) throws JSONException {
        JSONObject request = new JSONObject();
        request.put("app_key", config.appKey);
        request.put("device_id", deviceId.getId());
        if (userId != null) request.put("user_id", userId);
        request.put("timestamp", UtilsTime.currentTimestampMs());
        request.put("sdk_name", CoreProxy.getSdkName());
        request.put("sdk_version", CoreProxy.getSdkVersion());
        return request;
    }

    /**
     * Tags the request with the user id stored at this moment.
     */
    private void add(String type, Object payload) {
        add(type, payload, config.sharedPref.getPreference(CoreInternal.PREF_USER_ID));
    }

    /**
     * The request is stored before any send is tried, so it outlives a failed post; if building
     * the JSON fails, nothing is stored and no tick starts. Example: add("log", "x") stores
     * app_key, device_id, timestamp, sdk_name, sdk_version and log "x", plus user_id when one is
     * set.
     */
    private void add(String type, Object payload, String userId) {
        try {
            JSONObject request = baseRequest(userId);
            request.put(type, payload);
            config.sharedPref.addRequest(request.toString());
        } catch (JSONException e) {
            L.e("[ConnectionQueue] couldn't build request " + type, e);
            return;
        }
        tick();
    }

    /**
     * JSON errors are swallowed so the session start is still sent, with the metrics put before
     * the failure.
     */
    void beginSession() {
        JSONObject metrics = new JSONObject();
        try {
            metrics.put("os", DeviceInfo.getOS());
            metrics.put("os_version", DeviceInfo.getOSVersion());
            metrics.put("app_id", DeviceInfo.getAppId(context));
        } catch (JSONException ignored) {
        }
        add("begin_session", metrics);
    }

    void endSession(long durationSeconds) {
        add("end_session", durationSeconds);
    }

    /**
     * events is JSON array text; if it does not parse, the error is logged and no request is made.
     */
    void recordEvents(String events) {
        try {
            add("events", new JSONArray(events));
        } catch (JSONException e) {
            L.e("[ConnectionQueue] bad events queue", e);
        }
    }

    void sendUserData(JSONObject userDetails) {
        add("user_details", userDetails);
    }

    /**
     * Sent under the new user's id with the previous id as payload; a first sign-in sends JSON
     * null as old_user_id, and a sign-out (new id null) leaves user_id out.
     */
    void userChanged(String oldUserId, String newUserId) {
        add("old_user_id", oldUserId == null ? JSONObject.NULL : oldUserId, newUserId);
    }

    void tokenSession(String token, CoreProxy.MessagingProvider provider) {
        JSONObject tokenData = new JSONObject();
        try {
            tokenData.put("token", token);
            tokenData.put("provider", provider.name());
        } catch (JSONException ignored) {
        }
        add("token_session", tokenData);
    }

    /**
     * A handled exception is reported with nonfatal true.
     */
    void sendCrashReport(String stackTrace, boolean handled) {
        JSONObject crash = new JSONObject();
        try {
            crash.put("error", stackTrace);
            crash.put("nonfatal", handled);
        } catch (JSONException ignored) {
        }
        add("crash", crash);
    }

    void sendLog(String message) {
        add("log", message);
    }

    /** Sends the stored requests, oldest first, on the queue's own thread. */
    synchronized void tick() {
        if (lastTick != null && !lastTick.isDone()) return;
        lastTick = executor.submit(this::sendStored);
    }

    /** Waits until the requests stored so far have been tried. */
    void flush() throws Exception {
        // Queued behind any drain already on the one thread, and blocks the caller until it ends;
        // a failed post ends it early without an exception.
        executor.submit(this::sendStored).get();
    }

    private void sendStored() {
        String request;
        // A request leaves the store only after post returns true, so one cut off mid-send stays
        // at the head and is tried first next time; returning on false keeps later requests from
        // passing it.
        while ((request = config.sharedPref.peekRequest()) != null) {
            if (!post(request)) return;
            config.sharedPref.removeRequest(request);
        }
    }

    private boolean post(String body) {
        HttpURLConnection connection = null;
        try {
            // Formatted in the device's time zone, with Locale.US so the digits are ASCII; this
            // one string feeds both the checksum and the date header, so the two always match.
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            // The checksum covers the exact body written below, together with the date, device id,
            // app key and package name.
            String checksum = SdkChecksumGeneratorUtil.Companion.checksum(body, date, deviceId.getId(), config.appKey, DeviceInfo.getAppId(context));
            connection = (HttpURLConnection) new URL(config.serverURL + "/i").openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (config.authKey != null) connection.setRequestProperty("auth-key", config.authKey);
            connection.setRequestProperty("date", date);
            connection.setRequestProperty("checksum", checksum);
            // Closing the stream ends the body before the response code is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // The stream for the code is opened and closed unread only to release the connection;
            // getErrorStream can return null.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in != null) in.close();
            L.d("[ConnectionQueue] request answered " + code);
            // Example: 400 or 404 returns true, so the request is dropped; 408, 429 and 500 return
            // false, so it stays. Any other code outside 2xx also keeps it.
            if (code >= 400 && code < 500 && code != 408 && code != 429) {
                L.w("[ConnectionQueue] request rejected with " + code + ", dropped");
                return true;
            }
            return code >= 200 && code < 300;
        } catch (Exception e) {
            L.w("[ConnectionQueue] request failed, kept for the next try: " + e.getMessage());
            return false;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
