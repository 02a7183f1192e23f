// Stand-in backend (see StubServer), settings and profile part, beside what
// StartRoutes answers (profile read/update, session list and extension): the security settings'
// code check (the code sent by POST auth/v1.0/otp, kept as "otp:<number>"), ending one session or
// all others, feedback (survey poll comments, kept under "comments:<number>"), the campaign gift (a
// DIGITAL balance "gift-<number>" whose amount comes from the number, INACTIVE until taken once;
// "gift:<number>:<balance>"),
// a mini-app's token (POST auth/v1.0/user/token/generate, kept as "client-token:<id>"),
// and the short links of deep links (any code is a page until it expires; "short-url:<code>" may
// name another page).
package com.telnorio.hazer.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class ProfileRoutes implements StubRoute {
    @Override
    public StubResponse handle(StubRequest r, StubServer s) throws Exception {
        String[] m;
        boolean mine = r.match("GET", "/services/auth/v1.0/otp/verify(?:/credit)?") != null
                || r.match("DELETE", "/services/session/v1.0/{id}(?:/except)?") != null
                || r.match("POST", "/services/survey/v1.0/poll") != null
                || r.match("POST", "/services/core/v2.0/campaign/{campaign}/approve") != null
                || r.match("GET", "/services/short-url/v1.0/{code}/page") != null
                || r.match("POST", "/services/auth/v1.0/user/token/generate") != null;
        if (!mine) return null;
        String user = s.userOf(r);
        if (user == null) return StubResponse.error(401, 401, "token is not valid");

        if (r.match("GET", "/services/auth/v1.0/otp/verify(?:/credit)?") != null) {
            String code = r.query.getOrDefault("code", "");
            if (code.isEmpty()) return StubResponse.error(400, 1004, "enter the code");
            // The code was kept under the number as the request for it wrote it (with or without 0/+98).
            String key = null;
            for (String k : s.state.keySet()) {
                if (k.startsWith("otp:") && CreditRoutes.digits(k.substring(4), 10).equals(CreditRoutes.digits(user, 10))) key = k;
            }
            if (key == null || !code.equals(s.state.get(key))) return StubResponse.error(400, 1002, "wrong verification code");
            s.state.remove(key);
            s.state.put("otp-verified:" + user, System.currentTimeMillis());
            return StubResponse.ok(new JsonObject());
        }
        if ((m = r.match("DELETE", "/services/session/v1.0/{id}/except")) != null) {
            if (!user.equals(s.state.get("session:" + m[0]))) return StubResponse.error(404, 1003, "no such session");
            for (String id : sessionsOf(s, user)) if (!id.equals(m[0])) end(s, id);
            return StubResponse.ok(new JsonObject());
        }
        if ((m = r.match("DELETE", "/services/session/v1.0/{id}")) != null) {
            if (!user.equals(s.state.get("session:" + m[0]))) return StubResponse.error(404, 1003, "no such session");
            end(s, m[0]);
            return StubResponse.ok(new JsonObject());
        }
        if (r.match("POST", "/services/survey/v1.0/poll") != null) {
            JsonObject b = r.jsonBody();
            String content = CreditRoutes.str(b, "content").trim();
            if (content.isEmpty()) return StubResponse.error(400, 1101, "write your comment first");
            JsonArray comments = (JsonArray) s.state.computeIfAbsent("comments:" + user, k -> new JsonArray());
            String id = UUID.randomUUID().toString();
            JsonObject comment = b.deepCopy();
            comment.addProperty("id", id);
            comment.addProperty("createdts", CreditRoutes.now(0));
            comments.add(comment);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            return StubResponse.ok(answer);
        }
        if ((m = r.match("POST", "/services/core/v2.0/campaign/{campaign}/approve")) != null) {
            String balanceId = CreditRoutes.str(r.jsonBody(), "balanceId");
            if (balanceId.isEmpty()) return StubResponse.error(400, 1201, "no balance named for the gift");
            if (!balanceId.equals(GIFT_PREFIX + user)) return StubResponse.error(404, 1203, "no gift balance " + balanceId);
            String key = "gift:" + user + ":" + balanceId;
            if (s.state.containsKey(key)) return StubResponse.error(400, 1202, "this gift was already received");
            long amount = giftAmount(user);
            s.state.put(key, amount);
            JsonObject gift = new JsonObject();
            gift.addProperty("title", "Your gift is active");
            gift.addProperty("message", amount + " rials are ready to spend in digital shops");
            gift.addProperty("subtitle", "Campaign " + m[0]);
            gift.addProperty("imageUrl", "");
            gift.addProperty("description", "Gift of campaign " + m[0] + " for balance " + balanceId + ": " + amount + " rials.");
            return StubResponse.ok(gift);
        }
        if (r.match("POST", "/services/auth/v1.0/user/token/generate") != null) {
            // A token for a mini-app's client and scope: its id goes to the mini-app's page.
            JsonObject b = r.jsonBody();
            if (CreditRoutes.str(b, "clientId").isEmpty()) return StubResponse.error(400, 1301, "no client named");
            String id = UUID.randomUUID().toString();
            s.state.put("client-token:" + id, user + ":" + CreditRoutes.str(b, "clientId") + ":" + CreditRoutes.str(b, "scope"));
            JsonObject token = new JsonObject();
            token.addProperty("id", id);
            return StubResponse.ok(token);
        }
        if ((m = r.match("GET", "/services/short-url/v1.0/{code}/page")) != null) {
            String code = m[0];
            Object named = s.state.get("short-url:" + code);
            // A code that starts with "x" stands for an expired link.
            boolean expired = code.toLowerCase(Locale.ROOT).startsWith("x");
            String name = named != null ? named.toString() : code.replaceAll("[^A-Za-z_]", "").toLowerCase(Locale.ROOT);
            JsonObject page = new JsonObject();
            page.addProperty("url", s.root() + "dlink?page=" + name); // the link's long form, that names its page
            page.addProperty("page", name);
            page.addProperty("expts", CreditRoutes.now(expired ? -1 : 30));
            page.addProperty("status", expired ? "EXPIRED" : "ACTIVE");
            return StubResponse.ok(page);
        }
        return null;
    }

    static final String GIFT_PREFIX = "gift-";

    /**
     * The config file's web mini-app (a web view service the app opens in WebViewFragment, at a page
     * of this server, whose token the app asks for its scope) and a "Mini apps" category of the services catalogue
     * that lists it. Runs after ConfigSections, which puts the pages and an empty list first.
     */
    static void addConfig(JsonObject file, StubServer s) {
        JsonObject configuration = file.getAsJsonObject("configuration");
        JsonArray web = configuration.getAsJsonArray("webviewServices");
        JsonObject action = new JsonObject();
        action.addProperty("url", s.root() + "mini/fruit");
        action.addProperty("shippingUrl", s.root() + "mini/fruit/");
        JsonObject fruit = new JsonObject();
        fruit.addProperty("code", "fruitMarket");
        fruit.addProperty("title", "Fruit market");
        fruit.addProperty("name", "fruitMarket");
        fruit.addProperty("status", "ACTIVE");
        fruit.addProperty("clientId", "fruit");
        fruit.addProperty("scope", "shop");
        fruit.add("action", action);
        web.add(fruit);
        JsonArray codes = ConfigSections.items("fruitMarket:Fruit market");
        codes.get(0).getAsJsonObject().addProperty("status", "ACTIVE");
        file.getAsJsonObject("pages").getAsJsonArray("services").add(ConfigSections.category("Mini apps", codes));
    }

    private static long giftAmount(String user) {
        return (CreditRoutes.digitSum(user) % 9 + 1) * 100_000L;
    }

    /**
     * The campaign gift as one more wallet balance (tags DIGITAL, which the home opens on the
     * campaign banner): INACTIVE with its amount until the user takes it, then ACTIVE.
     */
    static void addGiftBalance(StubServer s, String user, JsonArray balances) {
        String id = GIFT_PREFIX + user;
        boolean taken = s.state.containsKey("gift:" + user + ":" + id);
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        b.addProperty("balanceId", id);
        b.addProperty("balanceType", "GIFT");
        b.addProperty("title", "Campaign gift");
        b.addProperty("tags", "DIGITAL");
        b.addProperty("main", false);
        b.addProperty("credit", false);
        b.addProperty("status", taken ? "ACTIVE" : "INACTIVE");
        b.addProperty("value", giftAmount(user));
        b.addProperty("priority", 3);
        balances.add(b);
    }

    /** One row of the session list (SessionItemResp), from what the login and the device sent. */
    static JsonObject session(StubServer s, StubRequest r, String id) {
        JsonObject session = new JsonObject();
        session.addProperty("id", id);
        String deviceId = String.valueOf(s.state.getOrDefault("session-device:" + id, ""));
        session.addProperty("deviceId", deviceId);
        session.addProperty("status", "ACTIVE");
        String model = "";
        String manufacturer = "";
        Object device = s.state.get("device:" + deviceId);
        if (device != null) {
            try {
                JsonObject body = JsonParser.parseString(device.toString()).getAsJsonObject();
                JsonObject info = body.has("deviceInfo") ? body.getAsJsonObject("deviceInfo") : body;
                model = CreditRoutes.str(info, "model");
                manufacturer = CreditRoutes.str(info, "manufacturer");
            } catch (RuntimeException ignored) {
                // a device body that is not JSON names no model
            }
        }
        session.addProperty("title", (manufacturer + " " + model).trim());
        session.addProperty("createdts", String.valueOf(s.state.getOrDefault("session-ts:" + id, "")));
        session.addProperty("model", model);
        session.addProperty("manufacturer", manufacturer);
        String auth = r.header("authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
        session.addProperty("current", id.equals(s.state.get("token-session:" + token)));
        return session;
    }

    private static List<String> sessionsOf(StubServer s, String user) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, Object> e : s.state.entrySet()) {
            if (e.getKey().startsWith("session:") && user.equals(e.getValue())) ids.add(e.getKey().substring(8));
        }
        return ids;
    }

    /** Ends a session: it leaves the list and the tokens issued for it stop working. */
    private static void end(StubServer s, String id) {
        s.state.remove("session:" + id);
        for (Map.Entry<String, Object> e : new ArrayList<>(s.state.entrySet())) {
            if (e.getKey().startsWith("token-session:") && id.equals(e.getValue())) {
                s.state.remove("token:" + e.getKey().substring("token-session:".length()));
                s.state.remove(e.getKey());
            }
            if (e.getKey().startsWith("refresh-session:") && id.equals(e.getValue())) {
                s.state.remove("refresh:" + e.getKey().substring("refresh-session:".length()));
                s.state.remove(e.getKey());
            }
        }
    }
}
