// Stand-in backend (see StubServer), direct debit's part: the direct debit provider and the banks'
// signing pages and pictures (the config's imageUrl, CreditRoutes.addConfig). Signing a contract
// (bank, maximum daily amount, duration in days) answers with a page of this server standing in for
// the bank's; opening it signs the contract (or, with ?result=cancel, refuses it) and redirects to
// the return link the app sent, with verified=true or
// verified=false&errorCode=... appended, as the app's callback check reads it. Signed contracts
// are the profile's attributes.directDebits (where the app reads them); editing and renewing go
// through the bank page the same way; switching and deleting are immediate. Paying by a contract is
// WalletRoutes' (POST payment/ddebit/v1.0), which asks refusal(...) here first. Pending signatures
// are kept under "ddebit-pending:<id>", the payments' daily sums under "ddebit-day:<id>:<date>".
package com.telnorio.hazer.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public final class DirectDebitRoutes implements StubRoute {
    @Override
    public StubResponse handle(StubRequest r, StubServer s) throws Exception {
        String[] m;
        if ((m = r.match("GET", "/bank/ddebit/{id}")) != null) return bankPage(r, s, m[0]);
        if ((m = r.match("GET", "/bank/{code}/logo")) != null) { // a bank's picture: a plain image from its code
            StubResponse logo = new StubResponse(200, CarRoutes.bitmap(m[0]));
            logo.headers.put("Content-Type", "image/bmp");
            return logo;
        }
        boolean mine = r.path.startsWith("/services/payment/ddebit/v1.0/contract");
        if (!mine) return null;
        String user = s.userOf(r);
        if (user == null) return StubResponse.error(401, 401, "token is not valid");

        if (r.match("POST", "/services/payment/ddebit/v1.0/contract") != null) {
            JsonObject b = r.jsonBody();
            String bankCode = CreditRoutes.str(b, "bankCode");
            long max = b.has("maxDailyAmount") ? b.get("maxDailyAmount").getAsLong() : 0;
            int days = b.has("expiry") ? b.get("expiry").getAsInt() : 0;
            StubResponse invalid = check(bankCode, max, days, CreditRoutes.str(b, "redirectUrl"), true);
            if (invalid != null) return invalid;
            String id = "dd-" + CreditRoutes.digits(user, 4) + "-" + UUID.randomUUID().toString().substring(0, 8);
            JsonObject pending = new JsonObject();
            pending.addProperty("user", user);
            pending.addProperty("kind", "SIGN");
            pending.addProperty("bankCode", bankCode);
            pending.addProperty("maxDailyAmount", max);
            pending.addProperty("expiry", days);
            pending.addProperty("redirectUrl", CreditRoutes.str(b, "redirectUrl"));
            s.state.put("ddebit-pending:" + id, pending);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            answer.addProperty("redirectUrl", s.root() + "bank/ddebit/" + id);
            return StubResponse.ok(answer);
        }
        if ((m = r.match("PATCH", "/services/payment/ddebit/v1.0/contract/{id}")) != null) {
            JsonObject contract = contract(s, user, m[0]);
            if (contract == null) return StubResponse.error(404, 2301, "no contract " + m[0]);
            JsonObject b = r.jsonBody();
            long max = b.has("maxDailyAmount") ? b.get("maxDailyAmount").getAsLong() : 0;
            int days = b.has("expiry") ? b.get("expiry").getAsInt() : 0;
            StubResponse invalid = check(contract.get("bankCode").getAsString(), max, days, CreditRoutes.str(b, "redirectUrl"), false);
            if (invalid != null) return invalid;
            String ticket = m[0] + "~" + UUID.randomUUID().toString().substring(0, 6);
            JsonObject pending = new JsonObject();
            pending.addProperty("user", user);
            pending.addProperty("kind", "UPDATE");
            pending.addProperty("contractId", m[0]);
            pending.addProperty("maxDailyAmount", max);
            pending.addProperty("expiry", days);
            pending.addProperty("redirectUrl", CreditRoutes.str(b, "redirectUrl"));
            s.state.put("ddebit-pending:" + ticket, pending);
            JsonObject answer = new JsonObject();
            answer.addProperty("redirectUrl", s.root() + "bank/ddebit/" + ticket);
            return StubResponse.ok(answer);
        }
        if ((m = r.match("DELETE", "/services/payment/ddebit/v1.0/contract/{id}")) != null) {
            JsonArray list = contracts(s, user);
            for (int i = 0; i < list.size(); i++) {
                if (CreditRoutes.str(list.get(i).getAsJsonObject(), "id").equals(m[0])) {
                    list.remove(i);
                    return StubResponse.ok(new JsonObject());
                }
            }
            return StubResponse.error(404, 2301, "no contract " + m[0]);
        }
        if ((m = r.match("PUT", "/services/payment/ddebit/v1.0/contract/{id}/status")) != null) {
            JsonObject contract = contract(s, user, m[0]);
            if (contract == null) return StubResponse.error(404, 2301, "no contract " + m[0]);
            String status = CreditRoutes.str(r.jsonBody(), "status").toUpperCase(Locale.ROOT);
            if (!status.equals("ACTIVE") && !status.equals("INACTIVE")) {
                return StubResponse.error(400, 2302, "status must be ACTIVE or INACTIVE");
            }
            contract.addProperty("status", status);
            return StubResponse.ok(new JsonObject());
        }
        return null;
    }

    /**
     * For the direct debit payment (WalletRoutes answers POST payment/ddebit/v1.0): null when the
     * user's contract may pay the amount today (and then counts it), else the refusal. A contract
     * must be signed here, active, not expired, and keep within its daily maximum.
     */
    public static StubResponse refusal(StubServer s, String user, String contractId, long amount) {
        JsonObject contract = contract(s, user, contractId);
        if (contract == null) return StubResponse.error(400, 2304, "you have no direct debit contract " + contractId);
        if (!contract.get("status").getAsString().equals("ACTIVE")) return StubResponse.error(400, 2305, "the contract is not active");
        if (contract.get("expiry").getAsString().compareTo(date(0)) < 0) return StubResponse.error(400, 2306, "the contract has expired; renew it");
        String dayKey = "ddebit-day:" + contractId + ":" + date(0).substring(0, 10);
        long today = ((Number) s.state.getOrDefault(dayKey, 0L)).longValue();
        long max = contract.get("maxDailyAmount").getAsLong();
        if (today + amount > max) return StubResponse.error(400, 2307, "more than the contract's daily maximum (" + (max - today) + " rials left today)");
        s.state.put(dayKey, today + amount);
        contract.addProperty("dailyTransactionsCount", contract.get("dailyTransactionsCount").getAsInt() + 1);
        contract.addProperty("monthlyTransactionsCount", contract.get("monthlyTransactionsCount").getAsInt() + 1);
        return null;
    }

    private static StubResponse check(String bankCode, long max, int days, String redirectUrl, boolean needBank) {
        if (needBank && bankCode.isEmpty()) return StubResponse.error(400, 2308, "choose a bank");
        if (max <= 0) return StubResponse.error(400, 2309, "the maximum amount must be more than zero");
        if (days <= 0) return StubResponse.error(400, 2310, "choose the contract's duration");
        if (redirectUrl.isEmpty()) return StubResponse.error(400, 2311, "the return link is missing");
        return null;
    }

    /** The bank's signing page: signs (or refuses) and sends the browser back to the app. */
    private StubResponse bankPage(StubRequest r, StubServer s, String ticket) {
        JsonObject pending = (JsonObject) s.state.remove("ddebit-pending:" + ticket);
        if (pending == null) return CreditRoutes.html("<p>This signing link is no longer valid.</p>");
        // The app sends its return link as "prefix:" + link (its own callback check drops those
        // seven characters), so the bank returns to the link itself.
        String back = pending.get("redirectUrl").getAsString().replaceFirst("^prefix:", "");
        String sep = back.contains("?") ? "&" : "?";
        if (r.query.getOrDefault("result", "").equals("cancel")) {
            return redirect(back + sep + "verified=false&errorCode=4001");
        }
        String user = pending.get("user").getAsString();
        JsonArray list = contracts(s, user);
        if (pending.get("kind").getAsString().equals("SIGN")) {
            list.add(newContract(ticket, pending.get("bankCode").getAsString(), pending.get("maxDailyAmount").getAsLong(),
                    pending.get("expiry").getAsInt()));
        } else {
            JsonObject contract = contract(s, user, pending.get("contractId").getAsString());
            if (contract == null) return redirect(back + sep + "verified=false&errorCode=4004");
            int days = pending.get("expiry").getAsInt();
            contract.addProperty("maxDailyAmount", pending.get("maxDailyAmount").getAsLong());
            contract.addProperty("maxAmount", pending.get("maxDailyAmount").getAsLong() * days);
            contract.addProperty("startDate", date(0));
            contract.addProperty("expiry", date(days));
            contract.addProperty("expiryDuration", days);
            contract.addProperty("status", "ACTIVE");
        }
        return redirect(back + sep + "verified=true");
    }

    /** A contract as the bank's signature leaves it: active from today for [days] days. */
    static JsonObject newContract(String id, String bankCode, long maxDailyAmount, int days) {
        JsonObject contract = new JsonObject();
        contract.addProperty("id", id);
        contract.addProperty("bankCode", bankCode);
        contract.addProperty("startDate", date(0));
        contract.addProperty("expiry", date(days));
        contract.addProperty("expiryDuration", days);
        contract.addProperty("maxAmount", maxDailyAmount * days);
        contract.addProperty("maxDailyAmount", maxDailyAmount);
        contract.addProperty("dailyTransactionsCount", 0);
        contract.addProperty("monthlyTransactionsCount", 0);
        contract.addProperty("status", "ACTIVE");
        return contract;
    }

    /** What signing at the bank leaves for a signed-in [user]: the contract among the profile's direct debits. */
    public static String signContract(StubServer s, String user, String bankCode, long maxDailyAmount, int days) {
        String id = "dd-" + CreditRoutes.digits(user, 4) + "-" + UUID.randomUUID().toString().substring(0, 8);
        contracts(s, user).add(newContract(id, bankCode, maxDailyAmount, days));
        return id;
    }

    private static StubResponse redirect(String location) {
        return StubResponse.redirect(location, "<html><body><p>Done. <a id=\"back\" href=\"" + location
                + "\">Back to the app</a></p></body></html>");
    }

    /** The content file's direct debit intro: the three pages the intro screen shows, where the file has none. */
    static void addContent(JsonObject file) {
        if (file.has("ddebitIntro")) return;
        file.add("ddebitIntro", ConfigSections.pages(new String[][]{
                {"Top up without a card", "Your bank pays the wallet directly, up to the daily amount you choose."},
                {"You set the limits", "Pick the bank, the maximum daily amount and how long the contract lasts."},
                {"Sign at your bank", "Confirm the contract on your bank's page and come back to the app."}}));
    }

    static JsonArray contracts(StubServer s, String user) {
        JsonObject attributes = CreditRoutes.attributes(s, user);
        if (attributes == null) return new JsonArray();
        if (!attributes.has("directDebits") || !attributes.get("directDebits").isJsonArray()) {
            attributes.add("directDebits", new JsonArray());
        }
        return attributes.getAsJsonArray("directDebits");
    }

    private static JsonObject contract(StubServer s, String user, String id) {
        for (JsonElement e : contracts(s, user)) {
            if (CreditRoutes.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String date(int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(cal.getTime());
    }
}
