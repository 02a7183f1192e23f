// Stand-in backend (see StubServer): an answer, in the backend's result wrapper.
package com.telnorio.hazer.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StubResponse {
    public final int code;
    public final String body;
    /** Extra headers (a redirect's Location; a Content-Type here replaces the JSON one). */
    public final Map<String, String> headers = new LinkedHashMap<>();

    public StubResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    private static JsonObject status(int code, String message) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", message);
        return status;
    }

    /** {status, result: {status, data}} with code 200. */
    public static StubResponse ok(JsonElement data) {
        JsonObject result = new JsonObject();
        result.add("status", status(200, "OK"));
        result.add("data", data);
        JsonObject root = new JsonObject();
        root.add("status", status(200, "OK"));
        root.add("result", result);
        return new StubResponse(200, root.toString());
    }

    /** A 302 to location (a stand-in gateway's page sending the browser back to the app). */
    public static StubResponse redirect(String location, String html) {
        StubResponse response = new StubResponse(302, html);
        response.headers.put("Location", location);
        response.headers.put("Content-Type", "text/html; charset=utf-8");
        return response;
    }

    /** A plain JSON body, not wrapped (the config files). */
    public static StubResponse raw(JsonElement body) {
        return new StubResponse(200, body.toString());
    }

    /** The backend's error body: the HTTP code, and the error's own code and text under result.status. */
    public static StubResponse error(int httpCode, int errorCode, String message) {
        JsonObject result = new JsonObject();
        result.add("status", status(errorCode, message));
        JsonObject meta = new JsonObject();
        meta.addProperty("transactionId", Long.toHexString(System.nanoTime()));
        JsonObject root = new JsonObject();
        root.add("status", status(httpCode, message));
        root.add("result", result);
        root.add("meta", meta);
        return new StubResponse(httpCode, root.toString());
    }
}
