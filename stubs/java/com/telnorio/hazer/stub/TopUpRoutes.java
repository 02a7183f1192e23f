// Stand-in backend (see StubServer), top-up part: the operators' stand-ins for mobile top-up and data
// packages. Card recharge submit/confirm, the data package list of an operator (made from the
// operator, SIM type and package type asked for), package submit/confirm, the top-up transaction
// inquiry and an MCI SIM card's credit. A submit is kept as "topup:<reference id>" until its confirm
// pays it from the wallet (ServicePayments); listed packages are kept as "package:<id>" so that a
// purchase costs what the list showed. Each operator's image (config.json's imageUrl) is a plain
// image made from its code, as the bank logos are.
package com.telnorio.hazer.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class TopUpRoutes implements StubRoute {
    private static final String[] SIM_TYPES = {"PREPAID", "POSTPAID"};
    /** duration (days), category (the chip titles ServicesConfig's categoryFilters list too). */
    private static final Object[][] DURATIONS = {{1, "Daily"}, {7, "Weekly"}, {30, "Monthly"}, {90, "Three months"}};

    @Override
    public StubResponse handle(StubRequest r, StubServer s) {
        String[] m;
        if ((m = r.match("GET", "/operator/{mno}/logo")) != null) { // an operator's picture: a plain image from its code
            StubResponse logo = new StubResponse(200, CarRoutes.bitmap(m[0]));
            logo.headers.put("Content-Type", "image/bmp");
            return logo;
        }
        if (!r.path.startsWith("/services/topup/") && !r.path.startsWith("/services/mci/account/")) return null;
        String user = s.userOf(r);
        if (user == null) return ServicePayments.unauthorized();

        if (r.match("POST", "/services/topup/recharge/v1.0/wallet") != null) {
            JsonObject body = r.jsonBody();
            String msisdn = ServicePayments.str(body, "msisdn");
            String amount = ServicePayments.str(body, "amount");
            if (ServicePayments.mobile(msisdn) == null) return StubResponse.error(400, 3001, "mobile number is not valid");
            if (!amount.matches("\\d{1,12}") || Long.parseLong(amount) < ServicesConfig.TOP_UP_AMOUNTS[0]
                    || Long.parseLong(amount) > ServicesConfig.TOP_UP_AMOUNTS[1]) return StubResponse.error(400, 3002, "amount is not valid");
            JsonObject submit = new JsonObject();
            submit.addProperty("kind", "RECHARGE");
            submit.addProperty("msisdn", msisdn);
            submit.addProperty("mno", ServicePayments.str(body, "mno"));
            submit.addProperty("rechargeType", ServicePayments.str(body, "rechargeType"));
            submit.addProperty("amount", Long.parseLong(amount));
            return submitted(s, user, submit);
        }
        if (r.match("POST", "/services/topup/package/v1.0/wallet") != null) {
            JsonObject body = r.jsonBody();
            String msisdn = ServicePayments.str(body, "msisdn");
            if (ServicePayments.mobile(msisdn) == null) return StubResponse.error(400, 3001, "mobile number is not valid");
            Object pack = s.state.get("package:" + ServicePayments.str(body, "packageId"));
            if (pack == null) return StubResponse.error(404, 3003, "no such package");
            JsonObject p = (JsonObject) pack;
            JsonObject submit = new JsonObject();
            submit.addProperty("kind", "PACKAGE");
            submit.addProperty("msisdn", msisdn);
            submit.addProperty("mno", ServicePayments.str(body, "mno"));
            submit.addProperty("packageId", p.get("id").getAsString());
            submit.addProperty("title", p.get("title").getAsString());
            submit.addProperty("rechargeType", "PACKAGE");
            submit.addProperty("amount", p.get("amount").getAsLong());
            return submitted(s, user, submit);
        }
        if ((m = r.match("PUT", "/services/topup/(?:recharge|package)/v1.0/wallet/{ref}/confirm")) != null) {
            Object found = s.state.get("topup:" + m[0]);
            if (found == null) return StubResponse.error(404, 3004, "no such top-up");
            JsonObject submit = (JsonObject) found;
            if (!user.equals(submit.get("userId").getAsString())) return StubResponse.error(404, 3004, "no such top-up");
            if (submit.get("status").getAsString().equals("COMPLETED")) return StubResponse.error(400, 3005, "already paid");
            String title = submit.has("title") ? submit.get("title").getAsString() : "Top-up " + submit.get("msisdn").getAsString();
            StubResponse refused = ServicePayments.pay(s, user, submit.get("amount").getAsLong(),
                    ServicePayments.balancesOf(r), submit.get("kind").getAsString().equals("PACKAGE") ? "PACKAGE" : "TOPUP", title, m[0]);
            if (refused != null) return refused;
            submit.addProperty("status", "COMPLETED");
            JsonObject confirmed = new JsonObject();
            confirmed.addProperty("referenceId", m[0]);
            confirmed.addProperty("balance", String.valueOf(s.state.getOrDefault("balance:" + user, 0L)));
            return StubResponse.ok(confirmed);
        }
        if ((m = r.match("GET", "/services/topup/package/v1.0/operator/{operatorId}")) != null) {
            String type = r.query.getOrDefault("type", "DATA");
            JsonArray packages = new JsonArray();
            for (String sim : SIM_TYPES) {
                for (Object[] d : DURATIONS) {
                    int days = (Integer) d[0];
                    for (int k = 1; k <= 2; k++) {
                        String id = m[0] + "-" + sim + "-" + type + "-" + days + "-" + k;
                        long gigabytes = 1 + ServicePayments.derive(id, 4) + (long) k * days / 7;
                        long amount = ServicePayments.amountOf(id, 20_000L * k + days * 3_000L, 100_000, 1_000);
                        JsonObject p = new JsonObject();
                        p.addProperty("id", id);
                        p.addProperty("simType", sim);
                        p.addProperty("title", gigabytes + " GB " + m[0] + " " + days + "-day package");
                        p.addProperty("description", gigabytes + " GB for " + days + " days (" + sim.toLowerCase() + ")");
                        p.addProperty("amount", amount);
                        p.addProperty("displayAmount", amount);
                        p.addProperty("duration", days);
                        p.addProperty("durationType", "DAY");
                        p.addProperty("code", String.valueOf(ServicePayments.derive(id, 9000) + 1000));
                        p.addProperty("top", k == 1 && days == 30);
                        p.addProperty("priority", k * 10 + days);
                        p.addProperty("type", type);
                        JsonArray category = new JsonArray();
                        category.add((String) d[1]);
                        p.add("category", category);
                        s.state.put("package:" + id, p);
                        packages.add(p);
                    }
                }
            }
            return StubResponse.ok(packages);
        }
        if (r.match("GET", "/services/topup/transaction/v1.0") != null) {
            String id = r.query.getOrDefault("id", "");
            Object found = s.state.get("topup:" + id);
            if (found == null || !user.equals(((JsonObject) found).get("userId").getAsString()))
                return StubResponse.error(404, 3004, "no such top-up");
            JsonObject submit = (JsonObject) found;
            JsonObject row = new JsonObject();
            row.addProperty("status", submit.get("status").getAsString());
            row.addProperty("amount", String.valueOf(submit.get("amount").getAsLong()));
            row.addProperty("createdts", submit.get("createdts").getAsString());
            row.addProperty("msisdn", submit.get("msisdn").getAsString());
            row.addProperty("rechargeType", submit.get("rechargeType").getAsString());
            row.addProperty("referenceId", id);
            JsonArray rows = new JsonArray();
            rows.add(row);
            return StubResponse.ok(rows);
        }
        if ((m = r.match("GET", "/services/mci/account/v1.0/balance/{mobileNumber}")) != null) {
            if (ServicePayments.mobile(m[0]) == null) return StubResponse.error(400, 3001, "mobile number is not valid");
            JsonObject credit = new JsonObject();
            credit.addProperty("balance", (double) ServicePayments.amountOf(m[0], 0, 5_000_000, 500));
            return StubResponse.ok(credit);
        }
        return null;
    }

    private static StubResponse submitted(StubServer s, String user, JsonObject submit) {
        String reference = ServicePayments.newReference();
        submit.addProperty("userId", user);
        submit.addProperty("status", "SUBMITTED");
        submit.addProperty("createdts", ServicePayments.now());
        s.state.put("topup:" + reference, submit);
        JsonObject answer = new JsonObject();
        answer.addProperty("referenceId", reference);
        return StubResponse.ok(answer);
    }
}
