// Stand-in backend (see StubServer), scan-to-pay's part: the payment switch behind a shop's POS/QR
// code (inquiry: the terminal and shop the code names, with its amount when the code carries one;
// submit, inquiry, confirm paid from the chosen wallet balances) and the third-party order behind a
// merchant's QR (the order read from the code, withdraw submit, confirm paid from the wallet; its
// status is the transaction's, account/v1.0/transaction/{id} in WalletRoutes). Everything shown is
// derived from the scanned text.
package com.telnorio.hazer.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class QrRoutes implements StubRoute {
    private static final String[] SHOPS = {"Corner Bakery", "City Market", "Book House", "Fresh Fruits", "Coffee Corner"};

    @Override
    public StubResponse handle(StubRequest r, StubServer s) throws Exception {
        if (!r.path.startsWith("/services/payment/qr/") && !r.path.startsWith("/services/mp/v1.0/order/thirdparty/qr"))
            return null;
        String user = s.userOf(r);
        if (user == null) return StubResponse.error(401, 401, "token is not valid");
        String[] m;

        if (r.match("POST", "/services/payment/qr/v1.1/inquiry") != null) {
            String qr = CardRoutes.str(r.jsonBody(), "qr");
            if (qr.isBlank()) return StubResponse.error(400, 4001, "QR code is required");
            JsonObject terminal = terminal(qr);
            if (terminal == null) return StubResponse.error(404, 4003, "no shop has this QR code");
            return StubResponse.ok(terminal);
        }
        if (r.match("POST", "/services/payment/qr/v1.0/submit") != null) {
            JsonObject body = r.jsonBody();
            String qr = CardRoutes.str(body, "qr");
            if (qr.isBlank()) return StubResponse.error(400, 4001, "QR code is required");
            JsonObject terminal = terminal(qr);
            if (terminal == null) return StubResponse.error(404, 4003, "no shop has this QR code");
            String id = WalletRoutes.newId();
            JsonObject submit = new JsonObject();
            submit.addProperty("id", id);
            submit.addProperty("type", "QR");
            submit.addProperty("amount", terminal.has("amount") ? terminal.get("amount").getAsString() : "");
            submit.addProperty("provider", terminal.get("provider").getAsString());
            submit.addProperty("providerTitle", terminal.get("title").getAsString());
            submit.addProperty("branchTitle", terminal.get("branchTitle").getAsString());
            submit.addProperty("terminalId", terminal.get("terminalId").getAsString());
            JsonObject pending = submit.deepCopy();
            pending.addProperty("user", user);
            pending.addProperty("source", CardRoutes.str(body, "source"));
            s.state.put("qr:" + id, pending);
            return StubResponse.ok(submit);
        }
        if ((m = r.match("GET", "/services/payment/qr/v1.0/{id}/inquiry")) != null) {
            JsonObject pending = pending(s, user, "qr:" + m[0]);
            if (pending == null) return StubResponse.error(404, 4002, "no such QR payment");
            Object done = s.state.get("tx:" + m[0]);
            JsonObject inquiry = new JsonObject();
            inquiry.addProperty("provider", pending.get("provider").getAsString());
            if (done instanceof JsonObject) {
                JsonObject t = (JsonObject) done;
                inquiry.addProperty("status", t.get("status").getAsString());
                inquiry.addProperty("amount", String.valueOf(t.get("value").getAsLong()));
                inquiry.addProperty("createdts", t.get("createdts").getAsString());
                inquiry.addProperty("referenceId", t.get("referenceId").getAsString());
            } else {
                inquiry.addProperty("status", "PENDING");
                inquiry.addProperty("amount", pending.get("amount").getAsString());
            }
            return StubResponse.ok(inquiry);
        }
        if ((m = r.match("PUT", "/services/payment/qr/v1.0/{id}/confirm")) != null) {
            JsonObject pending = pending(s, user, "qr:" + m[0]);
            if (pending == null) return StubResponse.error(404, 4002, "no such QR payment");
            JsonObject body = r.jsonBody();
            long amount = WalletRoutes.number(CardRoutes.str(body, "amount"));
            if (amount <= 0) amount = WalletRoutes.number(pending.get("amount").getAsString());
            if (amount <= 0) return StubResponse.error(400, 2001, "amount is required");
            JsonObject t = paid(s, user, m[0], amount, WalletRoutes.accountBalances(body),
                    "Payment to " + pending.get("providerTitle").getAsString(), "QR", pending.get("providerTitle").getAsString());
            if (t == null) return StubResponse.error(400, 2012, "balance is not enough");
            WalletRoutes.row(t, "Terminal", "STRING", pending.get("terminalId").getAsString());
            JsonObject confirmed = new JsonObject();
            confirmed.addProperty("referenceId", t.get("referenceId").getAsString());
            return StubResponse.ok(confirmed);
        }

        if (r.match("GET", "/services/mp/v1.0/order/thirdparty/qr") != null) {
            String qr = r.query.getOrDefault("qrdata", "");
            if (qr.isBlank()) return StubResponse.error(400, 4001, "QR code is required");
            return StubResponse.ok(order(qr));
        }
        if (r.match("POST", "/services/mp/v1.0/order/thirdparty/qr/withdraw/submit") != null) {
            JsonObject body = r.jsonBody();
            String qr = CardRoutes.str(body, "qrCode");
            if (qr.isBlank()) return StubResponse.error(400, 4001, "QR code is required");
            JsonObject order = order(qr);
            String id = WalletRoutes.newId();
            JsonObject pending = order.deepCopy();
            pending.addProperty("user", user);
            pending.add("accountBalances", body.has("accountBalances") && body.get("accountBalances").isJsonArray()
                    ? body.get("accountBalances") : new JsonArray());
            s.state.put("tpqr:" + id, pending);
            JsonObject submit = new JsonObject();
            submit.addProperty("id", id);
            return StubResponse.ok(submit);
        }
        if ((m = r.match("PUT", "/services/mp/v1.0/order/thirdparty/qr/{id}/confirm")) != null) {
            JsonObject pending = pending(s, user, "tpqr:" + m[0]);
            if (pending == null) return StubResponse.error(404, 4002, "no such order");
            JsonObject t = paid(s, user, m[0], WalletRoutes.number(pending.get("amount").getAsString()),
                    WalletRoutes.accountBalances(pending), "Order of " + pending.get("providerTitle").getAsString(),
                    "THIRD_PARTY_QR", pending.get("providerTitle").getAsString());
            if (t == null) return StubResponse.error(400, 2012, "balance is not enough");
            t.addProperty("orderId", pending.get("orderId").getAsString());
            WalletRoutes.row(t, "Order", "STRING", pending.get("orderId").getAsString());
            JsonObject confirmed = new JsonObject();
            confirmed.addProperty("id", m[0]);
            confirmed.addProperty("referenceId", t.get("referenceId").getAsString());
            return StubResponse.ok(confirmed);
        }
        return null;
    }

    private static JsonObject pending(StubServer s, String user, String key) {
        Object p = s.state.get(key);
        if (!(p instanceof JsonObject)) return null;
        JsonObject pending = (JsonObject) p;
        return user.equals(pending.get("user").getAsString()) ? pending : null;
    }

    /** Pays once from the wallet and records it under the submit id; null when the balance isn't enough. */
    private static JsonObject paid(StubServer s, String user, String id, long amount, List<String> balances,
                                   String title, String orderType, String clientTitle) {
        Object done = s.state.get("tx:" + id);
        if (done instanceof JsonObject) return (JsonObject) done;
        JsonArray used = WalletRoutes.pay(s, user, amount, balances);
        if (used == null) return null;
        JsonObject t = WalletRoutes.record(s, user, title, amount, "WALLET", orderType, "WITHDRAW", false);
        t.add("used", used);
        t.addProperty("clientTitle", clientTitle);
        WalletRoutes.alias(s, t, id);
        return t;
    }

    /**
     * A terminal's details from its code, which carries the terminal's number (six digits or more); an
     * "amount=" (or "am=") in the code is its fixed amount. Null for a code without a terminal number.
     */
    static JsonObject terminal(String qr) {
        if (!Pattern.compile("[0-9]{6,}").matcher(qr).find()) return null;
        int seed = Math.abs(qr.hashCode());
        String shop = SHOPS[seed % SHOPS.length];
        JsonObject t = new JsonObject();
        t.addProperty("terminalId", String.format("%08d", seed % 100_000_000));
        t.addProperty("provider", "PSP" + (seed % 7 + 1));
        t.addProperty("title", shop);
        t.addProperty("branchTitle", shop + " branch " + (seed % 5 + 1));
        t.addProperty("clientId", "client-" + (seed % 1000));
        t.addProperty("type", "QR");
        long amount = amountIn(qr);
        t.addProperty("amountIsExist", amount > 0);
        if (amount > 0) t.addProperty("amount", amount);
        JsonArray data = new JsonArray();
        JsonObject row = new JsonObject();
        row.addProperty("title", "Terminal");
        row.addProperty("type", "STRING");
        row.addProperty("value", t.get("terminalId").getAsString());
        data.add(row);
        t.add("data", data);
        return t;
    }

    /** A merchant's order from its code: the amount in the code, else one derived from it. */
    static JsonObject order(String qr) {
        int seed = Math.abs(qr.hashCode());
        long amount = amountIn(qr);
        if (amount <= 0) amount = 10_000L * (1 + seed % 50);
        String shop = SHOPS[seed % SHOPS.length];
        JsonObject o = new JsonObject();
        o.addProperty("orderId", "ORD" + seed);
        o.addProperty("amount", String.valueOf(amount));
        o.addProperty("msisdn", "0912" + String.format("%07d", seed % 10_000_000));
        o.addProperty("clientId", "client-" + (seed % 1000));
        o.addProperty("providerTitle", shop);
        o.addProperty("providerCode", "P" + (seed % 100));
        o.addProperty("branchTitle", shop + " branch " + (seed % 5 + 1));
        o.addProperty("branchCode", "B" + (seed % 10));
        o.addProperty("trackId", String.valueOf(seed));
        return o;
    }

    static long amountIn(String qr) {
        Matcher m = Pattern.compile("(?:amount|am)=([0-9]+)").matcher(qr);
        return m.find() ? WalletRoutes.number(m.group(1)) : 0;
    }
}
