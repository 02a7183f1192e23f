// Stand-in backend (see StubServer): the InTrack SDK server's push delivery record,
// which can't be had. sdk.main.core.PushHandler sends GET serverURL + "/api/sdk/track/delivered?token=<message id>".
package com.telnorio.hazer.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class PushDeliveryRoutes implements StubRoute {
    @Override
    public StubResponse handle(StubRequest r, StubServer s) throws Exception {
        if (r.match("GET", "(?:/intrack)?/api/sdk/track/delivered") == null) return null;
        String token = r.query.get("token");
        if (token == null || token.isEmpty()) return StubResponse.error(400, 400, "token is required");
        // The message ids whose delivery was recorded, in order.
        JsonArray delivered;
        synchronized (s.state) {
            delivered = (JsonArray) s.state.computeIfAbsent("intrack:delivered", k -> new JsonArray());
            delivered.add(token);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "Success");
        answer.addProperty("delivered", delivered.size());
        return StubResponse.raw(answer);
    }
}
