// Stand-in backend (see StubServer), bank cards' part: the banks and the card switch behind the
// app's card services. A user's cards (origin cards, and "TRANSFER" cards added through the hub
// page at /hub/{id}): list, add, edit, delete, default; the card's owner name, its IBAN, its
// one-time second password (OTP), the per-card key the app encrypts PIN and CVV2 with, its balance;
// card-to-card transfer and cash-out to a card (submit, confirm), and paying into the wallet by card
// (MPG: submit, confirm). Card numbers and expiry dates travel encrypted as the app's AesUtil does
// (AES/CBC, key SHA-256 of the server key and the session's shared secret, "" while sign-in gives
// none); a value that isn't such a cipher text is read as it is. A card's balance is derived from
// its number, less what was paid from it here. Also the map's reverse geocoding (GET geo/v1.0/reverse):
// the nearest of a few cities to the point, and a street and number computed from it.
package com.telnorio.hazer.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Routes each request through handle in a fixed order: the hub page and reverse geocoding need no
 * sign-in, paths outside the card prefix and its refund and inquiry paths return null, and every
 * other card path answers 401 unless the server resolves a user. All state lives in the server's
 * shared map under prefixed keys: a card list per user, the key and OTP last issued per card,
 * pending payments by id, the amount spent per card number, and pending hub registrations. A
 * payment takes two calls: submit or wallet/submit stores a pending record and returns its id.
 * Confirm then checks PIN and CVV2, charges the card or the main wallet through WalletRoutes,
 * records the transaction and aliases it to the payment id, and first returns the reference of any
 * transaction already stored under that id. PIN and CVV2 are decrypted with the key last fetched
 * from key/{id}, and a matching OTP is removed once it passes, so it serves one check.
 */
public final class CardRoutes implements StubRoute {
    private static final String CARD = "/services/payment/card/v1.0";
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public StubResponse handle(StubRequest r, StubServer s) throws Exception {
        String[] m;
        if ((m = r.match("GET", "/hub/{id}")) != null) return hubPage(s, m[0]);
        if (r.match("GET", "/services/geo/v1.0/reverse") != null) return reverseGeo(r);
        if (!r.path.startsWith(CARD) || r.path.startsWith(CARD + "/refund/") || r.path.startsWith(CARD + "/inquiry/"))
            return null;
        String user = s.userOf(r);
        if (user == null) return StubResponse.error(401, 401, "token is not valid");

        if (r.match("GET", CARD + "/cards") != null) {
            String target = r.query.getOrDefault("target", "ORIGIN");
            JsonArray list = new JsonArray();
            for (JsonObject card : cards(s, user))
                if (card.get("store").getAsBoolean() && card.get("target").getAsString().equalsIgnoreCase(target))
                    list.add(cardJson(s, user, card));
            return StubResponse.ok(list);
        }
        if (r.match("GET", CARD + "/iban") != null) {
            String pan = r.query.containsKey("id") ? panOf(s, user, r.query.get("id")) : plain(s, user, "", r.query.getOrDefault("pan", ""));
            pan = WalletRoutes.digits(pan);
            if (pan.length() != 16) return StubResponse.error(400, 3001, "card number is not valid");
            JsonObject iban = new JsonObject();
            iban.addProperty("iban", iban(pan));
            iban.addProperty("fullName", owner(pan));
            iban.addProperty("accountId", "10" + pan.substring(6));
            iban.addProperty("ts", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
            return StubResponse.ok(iban);
        }
        if (r.match("POST", CARD + "/otp(?:/pan)?") != null) {
            JsonObject body = r.jsonBody();
            String pan = body.has("id") && !body.get("id").isJsonNull() ? panOf(s, user, body.get("id").getAsString())
                    : WalletRoutes.digits(plain(s, user, "", body.has("pan") && !body.get("pan").isJsonNull() ? body.get("pan").getAsString() : ""));
            if (pan == null || pan.length() != 16) return StubResponse.error(404, 3002, "no such card");
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) code.append(RANDOM.nextInt(10));
            s.state.put("cardotp:" + pan, code.toString());
            JsonObject sent = new JsonObject();
            sent.addProperty("message", "The second password of card " + mask(pan) + " was sent to its owner's phone");
            return StubResponse.ok(sent);
        }
        if ((m = r.match("GET", CARD + "/key/{id}")) != null) {
            if (card(s, user, m[0]) == null) return StubResponse.error(404, 3002, "no such card");
            byte[] bytes = new byte[16];
            RANDOM.nextBytes(bytes);
            String key = Base64.getEncoder().encodeToString(bytes);
            s.state.put("cardkey:" + m[0], key);
            JsonObject k = new JsonObject();
            k.addProperty("key", key);
            return StubResponse.ok(k);
        }
        if ((m = r.match("GET", CARD + "/{id}/balance/{amount}")) != null) {
            JsonObject card = card(s, user, m[0]);
            if (card == null) return StubResponse.error(404, 3002, "no such card");
            StubResponse refused = checkSecrets(s, user, card, r.header("pin"), r.header("cvv2"));
            if (refused != null) return refused;
            long cardBalance = cardBalance(s, card.get("pan").getAsString());
            // The inquiry is a transaction of its own (its wage): the app opens its receipt, which shows the balance.
            JsonObject t = WalletRoutes.record(s, user, "Card balance inquiry", WalletRoutes.number(m[1]), "CARD", "CARD_BALANCE", "WITHDRAW", true);
            t.addProperty("maskedSourcePan", mask(card.get("pan").getAsString()));
            WalletRoutes.row(t, "Card", "STRING", mask(card.get("pan").getAsString()));
            WalletRoutes.row(t, "Card balance", "PRICE", String.valueOf(cardBalance));
            JsonObject balance = new JsonObject();
            balance.addProperty("balance", String.valueOf(cardBalance));
            balance.addProperty("id", t.get("id").getAsString());
            return StubResponse.ok(balance);
        }
        if ((m = r.match("GET", CARD + "/{id}/info/{destination}")) != null) {
            String destination = WalletRoutes.digits(plain(s, user, "", WalletRoutes.digits(m[1]).length() == 16 ? m[1] : decodePath(m[1])));
            if (destination.length() != 16) return StubResponse.error(400, 3003, "destination card number is not valid");
            JsonObject name = new JsonObject();
            name.addProperty("fullname", owner(destination));
            return StubResponse.ok(name);
        }
        if (r.match("POST", CARD + "/submit") != null) return submit(r, s, user);
        if (r.match("POST", CARD + "/wallet/submit") != null) {
            JsonObject body = r.jsonBody();
            JsonObject card = card(s, user, str(body, "id"));
            long amount = body.has("amount") ? body.get("amount").getAsLong() : 0;
            if (card == null) return StubResponse.error(404, 3002, "no such card");
            if (amount <= 0) return StubResponse.error(400, 2001, "amount is required");
            JsonObject pending = pending(s, user, "MPG", card.get("id").getAsString(), amount, "", str(body, "pin"), str(body, "cvv2"));
            JsonObject submit = new JsonObject();
            submit.addProperty("id", pending.get("id").getAsString());
            return StubResponse.ok(submit);
        }
        if ((m = r.match("PUT", CARD + "/(?:wallet/)?{id}/confirm")) != null) return confirm(r, s, user, m[0]);
        if (r.match("POST", CARD) != null) return addOrUpdate(r, s, user);
        if ((m = r.match("PATCH", CARD + "/{id}")) != null) {
            JsonObject card = card(s, user, m[0]);
            if (card == null) return StubResponse.error(404, 3002, "no such card");
            JsonObject body = r.jsonBody();
            if (body.has("alias")) card.addProperty("alias", body.get("alias").getAsString());
            String expiry = WalletRoutes.digits(plain(s, user, "", str(body, "expiry")));
            if (expiry.length() == 4) card.addProperty("expiry", expiry);
            if (body.has("starred")) star(s, user, card, body.get("starred").getAsBoolean());
            return StubResponse.ok(cardJson(s, user, card));
        }
        if ((m = r.match("DELETE", CARD + "/{id}")) != null) {
            JsonObject card = card(s, user, m[0]);
            if (card == null) return StubResponse.error(404, 3002, "no such card");
            cards(s, user).remove(card);
            s.state.remove("card:" + m[0]);
            JsonObject gone = new JsonObject();
            gone.addProperty("id", m[0]);
            return StubResponse.ok(gone);
        }
        if ((m = r.match("GET", CARD + "/{id}")) != null) {
            JsonObject card = card(s, user, m[0]);
            if (card == null) return StubResponse.error(404, 3002, "no such card");
            JsonObject inquiry = new JsonObject();
            inquiry.addProperty("pan", cipher(s, user, card.get("pan").getAsString()));
            inquiry.addProperty("expiry", cipher(s, user, card.get("expiry").getAsString()));
            inquiry.addProperty("alias", card.get("alias").getAsString());
            return StubResponse.ok(inquiry);
        }
        return null;
    }

    // ---- the map ----

    /** Cities the map knows: province, city, latitude, longitude (provinces as the credit routes list them). */
    private static final String[][] CITIES = {
            {"Tehran", "Tehran", "35.69", "51.39"}, {"Isfahan", "Isfahan", "32.65", "51.67"}, {"Fars", "Shiraz", "29.59", "52.58"}};

    /** The address at a point: its nearest city, and a street and number from the point itself. */
    private static StubResponse reverseGeo(StubRequest r) {
        double lat, lon;
        try {
            lat = Double.parseDouble(r.query.getOrDefault("lat", ""));
            lon = Double.parseDouble(r.query.getOrDefault("lon", ""));
        } catch (NumberFormatException e) {
            return StubResponse.error(400, 4001, "lat and lon are required");
        }
        String[] nearest = CITIES[0];
        for (String[] city : CITIES)
            if (Math.hypot(lat - Double.parseDouble(city[2]), lon - Double.parseDouble(city[3]))
                    < Math.hypot(lat - Double.parseDouble(nearest[2]), lon - Double.parseDouble(nearest[3]))) nearest = city;
        int street = (int) Math.round(Math.abs(lat) * 1000) % 90 + 10;
        int number = (int) Math.round(Math.abs(lon) * 10000) % 200 + 1;
        JsonObject geo = new JsonObject();
        geo.addProperty("address", nearest[0] + "، " + nearest[1] + "، Street " + street + "، No. " + number);
        geo.addProperty("province", nearest[0]);
        geo.addProperty("city", nearest[1]);
        geo.addProperty("neighbourhood", "Street " + street);
        geo.addProperty("municipalityZone", String.valueOf(street % 22 + 1));
        geo.addProperty("inTraffic", false);
        geo.addProperty("inOddEven", false);
        return StubResponse.ok(geo);
    }

    // ---- cards ----

    @SuppressWarnings("unchecked")
    private static List<JsonObject> cards(StubServer s, String user) {
        return (List<JsonObject>) s.state.computeIfAbsent("cards:" + user, k -> new java.util.concurrent.CopyOnWriteArrayList<JsonObject>());
    }

    private static JsonObject card(StubServer s, String user, String id) {
        for (JsonObject card : cards(s, user)) if (card.get("id").getAsString().equals(id)) return card;
        return null;
    }

    private static String panOf(StubServer s, String user, String id) {
        JsonObject card = card(s, user, id);
        return card == null ? null : card.get("pan").getAsString();
    }

    private static JsonObject newCard(StubServer s, String user, String pan, String expiry, String alias, String target, boolean store) {
        return newCard(s, user, WalletRoutes.newId(), pan, expiry, alias, target, store);
    }

    private static JsonObject newCard(StubServer s, String user, String id, String pan, String expiry, String alias,
                                      String target, boolean store) {
        for (JsonObject card : cards(s, user)) {
            if (card.get("pan").getAsString().equals(pan) && card.get("target").getAsString().equals(target)) {
                if (expiry.length() == 4) card.addProperty("expiry", expiry);
                if (alias != null && !alias.isEmpty()) card.addProperty("alias", alias);
                if (store) card.addProperty("store", true);
                return card;
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("id", id);
        card.addProperty("pan", pan);
        card.addProperty("expiry", expiry);
        card.addProperty("alias", alias == null || alias.isEmpty() ? "Card " + pan.substring(12) : alias);
        card.addProperty("target", target);
        card.addProperty("store", store);
        card.addProperty("starred", false);
        cards(s, user).add(card);
        return card;
    }

    private static void star(StubServer s, String user, JsonObject card, boolean starred) {
        if (starred)
            for (JsonObject other : cards(s, user))
                if (other.get("target").getAsString().equals(card.get("target").getAsString())) other.addProperty("starred", false);
        card.addProperty("starred", starred);
    }

    private static JsonObject cardJson(StubServer s, String user, JsonObject card) {
        JsonObject json = new JsonObject();
        json.addProperty("id", card.get("id").getAsString());
        json.addProperty("starred", card.get("starred").getAsBoolean());
        json.addProperty("pan", cipher(s, user, card.get("pan").getAsString()));
        json.addProperty("expiry", cipher(s, user, card.get("expiry").getAsString()));
        json.addProperty("alias", card.get("alias").getAsString());
        return json;
    }

    /** POST payment/card/v1.0: a hub card (callbackUrl), an edit (id) or a new card (pan). */
    private static StubResponse addOrUpdate(StubRequest r, StubServer s, String user) {
        JsonObject body = r.jsonBody();
        if (body.has("callbackUrl")) {
            String id = WalletRoutes.newId();
            JsonObject pending = new JsonObject();
            pending.addProperty("user", user);
            pending.addProperty("callbackUrl", body.get("callbackUrl").getAsString());
            pending.addProperty("target", body.has("target") ? body.get("target").getAsString() : "TRANSFER");
            s.state.put("hub:" + id, pending);
            JsonObject hub = new JsonObject();
            hub.addProperty("id", id);
            hub.addProperty("url", s.root() + "hub/" + id);
            return StubResponse.ok(hub);
        }
        String expiry = WalletRoutes.digits(plain(s, user, "", str(body, "expiry")));
        boolean starred = body.has("starred") && body.get("starred").getAsBoolean();
        if (body.has("id") && !body.has("pan")) {
            JsonObject card = card(s, user, str(body, "id"));
            if (card == null) return StubResponse.error(404, 3002, "no such card");
            if (expiry.length() == 4) card.addProperty("expiry", expiry);
            if (body.has("alias") && !str(body, "alias").isBlank()) card.addProperty("alias", str(body, "alias"));
            if (body.has("starred")) star(s, user, card, starred);
            if (body.has("store")) card.addProperty("store", body.get("store").getAsBoolean());
            return StubResponse.ok(cardJson(s, user, card));
        }
        String pan = WalletRoutes.digits(plain(s, user, "", str(body, "pan")));
        if (pan.length() != 16) return StubResponse.error(400, 3001, "card number is not valid");
        if (expiry.length() != 4 || Integer.parseInt(expiry.substring(2)) < 1 || Integer.parseInt(expiry.substring(2)) > 12)
            return StubResponse.error(400, 3004, "expiry date is not valid");
        boolean store = !body.has("store") || body.get("store").getAsBoolean();
        JsonObject card = newCard(s, user, pan, expiry, str(body, "alias"), "ORIGIN", store);
        if (starred) star(s, user, card, true);
        return StubResponse.ok(cardJson(s, user, card));
    }

    /**
     * The bank's card registration page: registers a card (number derived from the registration id,
     * which becomes the card's id, as the app then asks GET payment/card/v1.0/{that id}) and sends the
     * browser back to the app's callback with "?verified=true", the one parameter the app reads.
     */
    private static StubResponse hubPage(StubServer s, String id) {
        JsonObject pending = (JsonObject) s.state.get("hub:" + id);
        if (pending == null) return StubResponse.error(404, 3005, "no such card registration");
        String user = pending.get("user").getAsString();
        String pan = derivedPan(id);
        JsonObject card = newCard(s, user, id, pan, String.format("%02d%02d", (java.time.Year.now().getValue() - 621 + 3) % 100, 1 + Math.abs(id.hashCode() % 12)), null, pending.get("target").getAsString(), true);
        String back = pending.get("callbackUrl").getAsString();
        if (back.startsWith("prefix:")) back = back.substring(7);
        back = back + "?verified=true";
        return StubResponse.redirect(back, "<html><body><a href=\"" + back + "\">Return to the app</a></body></html>");
    }

    /** A card number of the bank from [seed], its last digit the Luhn check digit (as every real card's). */
    static String derivedPan(String seed) {
        long n = Math.abs((long) seed.hashCode()) % 10_000_000L;
        String body = "60379915" + String.format("%07d", n);
        int sum = 0;
        for (int i = 0; i < body.length(); i++) {
            int d = body.charAt(body.length() - 1 - i) - '0';
            if (i % 2 == 0) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return body + (10 - sum % 10) % 10;
    }

    // ---- payments ----

    private static JsonObject pending(StubServer s, String user, String kind, String cardId, long amount, String destination,
                                      String pin, String cvv2) {
        JsonObject p = new JsonObject();
        p.addProperty("id", WalletRoutes.newId());
        p.addProperty("user", user);
        p.addProperty("kind", kind);
        p.addProperty("cardId", cardId);
        p.addProperty("amount", amount);
        p.addProperty("destination", destination);
        p.addProperty("pin", pin);
        p.addProperty("cvv2", cvv2);
        s.state.put("cardpay:" + p.get("id").getAsString(), p);
        return p;
    }

    /** POST payment/card/v1.0/submit: card-to-card transfer (TRANSFER) or cash-out to a card (REFUND). */
    private static StubResponse submit(StubRequest r, StubServer s, String user) {
        JsonObject body = r.jsonBody();
        long amount = body.has("amount") ? body.get("amount").getAsLong() : 0;
        if (amount <= 0) return StubResponse.error(400, 2001, "amount is required");
        String type = str(body, "paymentType").isEmpty() ? "TRANSFER" : str(body, "paymentType");
        JsonObject card = body.has("id") && !str(body, "id").isEmpty() ? card(s, user, str(body, "id")) : null;
        if (body.has("id") && !str(body, "id").isEmpty() && card == null) return StubResponse.error(404, 3002, "no such card");
        // The destination comes encrypted with the source card's key (transfer) or with none (cash-out).
        String destination = WalletRoutes.digits(plain(s, user, card == null ? "" : keyOf(s, card), str(body, "destination")));
        if (destination.length() != 16) destination = WalletRoutes.digits(plain(s, user, "", str(body, "destination")));
        JsonObject p;
        String ownerPan;
        if (type.equals("REFUND")) {
            ownerPan = card != null ? card.get("pan").getAsString() : destination;
            if (ownerPan.length() != 16) return StubResponse.error(400, 3003, "destination card number is not valid");
            long total = amount + WalletRoutes.commission(amount);
            if (WalletRoutes.mainBalance(s, user) < total) return StubResponse.error(400, 2012, "balance is not enough");
            p = pending(s, user, "REFUND", card == null ? "" : card.get("id").getAsString(), amount, ownerPan, "", "");
        } else {
            if (card == null) return StubResponse.error(404, 3002, "no such card");
            if (destination.length() != 16) return StubResponse.error(400, 3003, "destination card number is not valid");
            if (destination.equals(card.get("pan").getAsString())) return StubResponse.error(400, 3006, "source and destination are the same card");
            if (!str(body, "pin").isEmpty()) {
                StubResponse refused = checkSecrets(s, user, card, str(body, "pin"), str(body, "cvv2"));
                if (refused != null) return refused;
            }
            ownerPan = destination;
            p = pending(s, user, "TRANSFER", card.get("id").getAsString(), amount, destination, str(body, "pin"), str(body, "cvv2"));
        }
        p.addProperty("description", str(body, "description"));
        JsonObject submit = new JsonObject();
        submit.addProperty("id", p.get("id").getAsString());
        submit.addProperty("fullname", owner(ownerPan));
        submit.addProperty("hasSmsCode", false);
        return StubResponse.ok(submit);
    }

    /** PUT payment/card/v1.0/[wallet/]{paymentId}/confirm. */
    private static StubResponse confirm(StubRequest r, StubServer s, String user, String paymentId) {
        JsonObject p = (JsonObject) s.state.get("cardpay:" + paymentId);
        if (p == null || !p.get("user").getAsString().equals(user)) return StubResponse.error(404, 2002, "no such payment");
        Object done = s.state.get("tx:" + paymentId);
        if (done != null) return referenceOf((JsonObject) done);
        JsonObject body = r.jsonBody();
        long amount = p.get("amount").getAsLong();
        String kind = p.get("kind").getAsString();
        JsonObject t;
        if (kind.equals("REFUND")) {
            long commission = WalletRoutes.commission(amount);
            JsonArray used = WalletRoutes.pay(s, user, amount + commission, List.of(WalletRoutes.MAIN));
            if (used == null) return StubResponse.error(400, 2012, "balance is not enough");
            t = WalletRoutes.record(s, user, "Cash-out to card", amount + commission, "REFUND", "CARD_REFUND", "WITHDRAW", true);
            t.add("used", used);
            WalletRoutes.row(t, "Commission", "STRING", String.valueOf(commission));
        } else {
            JsonObject card = card(s, user, p.get("cardId").getAsString());
            if (card == null) return StubResponse.error(404, 3002, "no such card");
            String pin = str(body, "pin").isEmpty() ? p.get("pin").getAsString() : str(body, "pin");
            String cvv2 = str(body, "cvv2").isEmpty() ? p.get("cvv2").getAsString() : str(body, "cvv2");
            String[] as = kind.equals("MPG") ? new String[]{"Wallet top-up by bank card", "ADD_BALANCE", "DEPOSIT"}
                    : new String[]{"Card to card transfer", "TRANSFER", "WITHDRAW"};
            StubResponse refused = checkSecrets(s, user, card, pin, cvv2);
            if (refused != null) { // kept FAILED under the payment's id, whose receipt the app opens
                t = WalletRoutes.record(s, user, as[0], amount, "CARD", as[1], as[2], true);
                t.addProperty("status", "FAILED");
                WalletRoutes.alias(s, t, paymentId);
                return refused;
            }
            String pan = card.get("pan").getAsString();
            if (cardBalance(s, pan) < amount) return StubResponse.error(400, 3007, "card balance is not enough");
            s.state.put("cardspent:" + pan, ((Number) s.state.getOrDefault("cardspent:" + pan, 0L)).longValue() + amount);
            if (kind.equals("MPG")) WalletRoutes.credit(s, user, amount);
            t = WalletRoutes.record(s, user, as[0], amount, "CARD", as[1], as[2], true);
            if (!kind.equals("MPG")) WalletRoutes.row(t, "Receiver", "STRING", owner(p.get("destination").getAsString()));
            t.addProperty("maskedSourcePan", mask(pan));
        }
        if (!p.get("destination").getAsString().isEmpty()) {
            t.addProperty("destination", mask(p.get("destination").getAsString()));
            WalletRoutes.row(t, "Destination card", "STRING", mask(p.get("destination").getAsString()));
        }
        if (p.has("description")) t.addProperty("description", p.get("description").getAsString());
        WalletRoutes.alias(s, t, paymentId);
        return referenceOf(t);
    }

    private static StubResponse referenceOf(JsonObject t) {
        JsonObject confirmed = new JsonObject();
        confirmed.addProperty("referenceId", t.get("referenceId").getAsString());
        return StubResponse.ok(confirmed);
    }

    /**
     * The second password: when one was sent (OTP) it must be that one, else any 5 to 12 digits; CVV2
     * is 3 or 4 digits. Both may come encrypted with the card's key.
     */
    private static StubResponse checkSecrets(StubServer s, String user, JsonObject card, String pin, String cvv2) {
        String serverKey = keyOf(s, card);
        String plainPin = WalletRoutes.digits(plain(s, user, serverKey, pin == null ? "" : pin));
        String plainCvv2 = WalletRoutes.digits(plain(s, user, serverKey, cvv2 == null ? "" : cvv2));
        if (plainCvv2.length() < 3 || plainCvv2.length() > 4) return StubResponse.error(400, 3008, "CVV2 is not valid");
        String pan = card.get("pan").getAsString();
        Object sent = s.state.get("cardotp:" + pan);
        if (sent != null ? !sent.equals(plainPin) : plainPin.length() < 5 || plainPin.length() > 12)
            return StubResponse.error(400, 3009, "second password is not valid");
        s.state.remove("cardotp:" + pan);
        return null;
    }

    /** The key last given for the card (GET key/{id}), "" when none was. */
    private static String keyOf(StubServer s, JsonObject card) {
        Object key = s.state.get("cardkey:" + card.get("id").getAsString());
        return key == null ? "" : key.toString();
    }

    static long cardBalance(StubServer s, String pan) {
        long base = 2_000_000L + (Long.parseLong(pan.substring(8)) % 48_000L) * 1_000L;
        return base - ((Number) s.state.getOrDefault("cardspent:" + pan, 0L)).longValue();
    }

    static String owner(String pan) {
        return WalletRoutes.pick(WalletRoutes.FIRST_NAMES, pan) + " " + WalletRoutes.pick(WalletRoutes.LAST_NAMES, new StringBuilder(pan).reverse().toString());
    }

    static String mask(String pan) {
        return pan.length() == 16 ? pan.substring(0, 6) + "******" + pan.substring(12) : pan;
    }

    /** A valid IBAN (IR, check digits, 24 digits) derived from the card number. */
    static String iban(String pan) {
        String bban = ("0" + pan.substring(0, 6) + "0" + pan.substring(6)).substring(0, 17);
        bban = String.format("%24s", bban + "0000000").replace(' ', '0').substring(0, 24);
        BigInteger n = new BigInteger(bban + "1827" + "00"); // "IR" as 18 27, check digits 00
        int check = 98 - n.mod(BigInteger.valueOf(97)).intValue();
        return "IR" + String.format("%02d", check) + bban;
    }

    // ---- encryption as the app's AesUtil ----

    private static String shared(StubServer s, String user) {
        Object v = s.state.get("dh:" + user);
        return v == null ? "" : v.toString();
    }

    private static SecretKeySpec key(String serverKey, String shared) throws Exception {
        return new SecretKeySpec(MessageDigest.getInstance("SHA-256")
                .digest((serverKey + shared).getBytes(StandardCharsets.UTF_8)), "AES");
    }

    /** The plain text of a value the app encrypted, or the value itself when it isn't cipher text. */
    static String plain(StubServer s, String user, String serverKey, String value) {
        try {
            byte[] all = Base64.getDecoder().decode(value);
            if (all.length < 32 || all.length % 16 != 0) return value;
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(serverKey, shared(s, user)), new IvParameterSpec(all, 0, 16));
            return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }

    static String cipher(StubServer s, String user, String text) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key("", shared(s, user)), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] all = new byte[16 + body.length];
            System.arraycopy(iv, 0, all, 0, 16);
            System.arraycopy(body, 0, all, 16, body.length);
            return Base64.getEncoder().encodeToString(all);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decodePath(String segment) {
        return java.net.URLDecoder.decode(segment, StandardCharsets.UTF_8);
    }

    static String str(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }
}
