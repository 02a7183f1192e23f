// Stand-in backend (see StubServer), shared by the service routes of top-up, packages, bills,
// charity, gift cards and car services: what a wallet payment for a service does on the stand-in
// (the main balance StartRoutes reports goes down by the amount when the request names it among the
// balances used), the record each payment leaves in the state ("payment:<reference id>", for the
// receipt), and values derived from an input (so each answer follows the request, never a fixed one).
package com.telnorio.hazer.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

final class ServicePayments {
    private static final AtomicLong NEXT = new AtomicLong(System.currentTimeMillis() % 1_000_000L * 1000L);

    private ServicePayments() {
    }

    /** A new numeric reference id (as the backend gives a payment). */
    static String newReference() {
        return String.valueOf(NEXT.incrementAndGet());
    }

    /** A stable number in [0, bound) derived from the text. */
    static long derive(String text, long bound) {
        long h = 1125899906842597L;
        for (int i = 0; i < text.length(); i++) h = 31 * h + text.charAt(i);
        return Math.floorMod(h, bound);
    }

    /** An amount in rials derived from the text: min + a multiple of step below span. */
    static long amountOf(String text, long min, long span, long step) {
        return min + derive(text, span / step) * step;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    /** The balance ids a confirm names: accountBalances in the body (or a comma list in a query). */
    static JsonArray balancesOf(StubRequest r) {
        JsonArray used = new JsonArray();
        String query = r.query.get("balances");
        if (query != null) {
            for (String id : query.split(",")) if (!id.isBlank()) used.add(id.trim());
            return used;
        }
        JsonElement list = r.jsonBody().get("accountBalances");
        if (list != null && list.isJsonArray()) used.addAll(list.getAsJsonArray());
        return used;
    }

    /**
     * Pays amount for a service from the user's main balance when the balances used name it; an
     * empty list is a payment made elsewhere (gateway, card) and takes nothing from the wallet.
     * Returns null when paid, else the error to send.
     */
    static StubResponse pay(StubServer s, String user, long amount, JsonArray balances, String type,
                            String title, String reference) {
        boolean fromWallet = false;
        for (JsonElement b : balances) if (b.getAsString().equals("main-" + user)) fromWallet = true;
        if (fromWallet) {
            synchronized (s.state) {
                long value = ((Number) s.state.getOrDefault("balance:" + user, 0L)).longValue();
                if (value < amount) return StubResponse.error(400, 2001, "insufficient balance");
                s.state.put("balance:" + user, value - amount);
            }
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("referenceId", reference);
        payment.addProperty("userId", user);
        payment.addProperty("amount", amount);
        payment.addProperty("paymentType", type);
        payment.addProperty("title", title);
        payment.add("accountBalances", balances);
        payment.addProperty("status", "COMPLETED");
        payment.addProperty("createdts", now());
        s.state.put("payment:" + reference, payment);
        return null;
    }

    /** The user of the request, or null: service routes answer 401 without a token issued here. */
    static StubResponse unauthorized() {
        return StubResponse.error(401, 401, "token is not valid");
    }

    /** A mobile number as 09xxxxxxxxx, sent with or without its leading 0 (or as +98/0098...), else null. */
    static String mobile(String number) {
        String n = number == null ? "" : number.trim();
        if (n.startsWith("+98")) n = n.substring(3);
        else if (n.startsWith("0098")) n = n.substring(4);
        if (n.matches("9\\d{9}")) n = "0" + n;
        return n.matches("09\\d{9}") ? n : null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
