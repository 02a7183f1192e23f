// Stand-in backend (see StubServer): the InTrack SDK's server, which can't be had.
// The SDK's request queue (sdk.main.core.ConnectionQueue) posts each stored request as JSON to
// serverURL + "/i"; point the SDK at root() (or root() + "intrack") with InTrackConfig().setServerURL.
package com.telnorio.hazer.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class InTrackRoutes implements StubRoute {
    @Override
    public StubResponse handle(StubRequest r, StubServer s) throws Exception {
        if (r.match("POST", "(?:/intrack)?/i") == null) return null;
        if (r.header("checksum") == null || r.header("date") == null) {
            return StubResponse.error(400, 400, "checksum and date headers are required");
        }
        JsonObject request = r.jsonBody();
        if (!request.has("app_key") || !request.has("device_id")) {
            return StubResponse.error(400, 400, "app_key and device_id are required");
        }
        // Every request a device sent, in order (begin_session, events, user_details, token_session...).
        String key = "intrack:" + request.get("device_id").getAsString();
        JsonArray received;
        synchronized (s.state) {
            received = (JsonArray) s.state.computeIfAbsent(key, k -> new JsonArray());
            received.add(request);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "Success");
        answer.addProperty("received", received.size());
        return StubResponse.raw(answer);
    }
}
