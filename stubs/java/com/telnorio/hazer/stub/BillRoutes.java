// Stand-in backend (see StubServer), bills part: the billing companies' and operators' stand-ins.
// Bill inquiry (a utility bill by its id: type from the id's type digit, amount and payment id from
// the id; a phone number: its mid-term and final bills), bill submit/confirm (the amount is the one
// the payment id carries, as on a printed bill; a bill paid with visible=true is saved with its
// alias), the saved bills (listed, renamed, removed) and bill payments looked up by payment id.
// State: "bill:<payment id>" for a submitted bill, "bills:<user>" for the saved ones.
package com.telnorio.hazer.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Works as one dispatcher: handle first decides whether the request is on a bill path at all and
 * returns null otherwise, then resolves the user and tries each method and path pattern in turn,
 * so the first match answers. Inquiry builds its answer from the id through ServicePayments.derive
 * and amountOf, and payIdFor writes the amount in thousands ahead of five digits so that
 * amountOfPayId can read it back at submit. Confirm hands back any non-null answer of
 * ServicePayments.pay unchanged; only when the charge goes through does the bill become COMPLETED
 * and, if visible, merge into the saved list that the description and listing routes read and
 * edit.
 */
public final class BillRoutes implements StubRoute {
    /** The type digit of a bill id (its second last digit), as the app's BillType names it. */
    private static final String[] TYPES = {"other", "water", "electricity", "gas", "pstn", "mobile", "other", "other", "other", "RAHVAR"};

    @Override
    public StubResponse handle(StubRequest r, StubServer s) {
        boolean billPaths = r.path.startsWith("/services/payment/bill/")
                || r.match("PUT", "/services/payment/v1.0/transaction/{id}/description") != null
                || (r.path.equals("/services/payment/v1.1/transactions/user") && "BILL".equals(r.query.get("paymentType"))
                        && (r.query.containsKey("ids") || r.query.containsKey("subType")));
        if (!billPaths) return null;
        String user = s.userOf(r);
        if (user == null) return ServicePayments.unauthorized();
        String[] m;

        if (r.match("GET", "/services/payment/bill/v1.0") != null) return inquiry(r.query.getOrDefault("id", ""), null);
        if ((m = r.match("GET", "/services/payment/bill/v1.0/{id}/{type}")) != null)
            return inquiry(m[0], m[1].equals("bill") ? null : m[1]);
        if (r.match("POST", "/services/payment/bill/v1.0/wallet/submit") != null) {
            JsonObject body = r.jsonBody();
            String billId = ServicePayments.str(body, "billId");
            String payId = ServicePayments.str(body, "payId");
            if (!billId.matches("\\d{6,18}")) return StubResponse.error(400, 4001, "bill id is not valid");
            if (!payId.matches("\\d{6,18}")) return StubResponse.error(400, 4002, "payment id is not valid");
            long amount = amountOfPayId(payId);
            if (amount <= 0) return StubResponse.error(400, 4003, "this bill has nothing to pay");
            String paymentId = ServicePayments.newReference();
            JsonObject bill = new JsonObject();
            bill.addProperty("userId", user);
            bill.addProperty("billId", billId);
            bill.addProperty("payId", payId);
            bill.addProperty("type", typeOf(billId));
            bill.addProperty("amount", amount);
            bill.addProperty("status", "SUBMITTED");
            bill.addProperty("createdts", ServicePayments.now());
            bill.add("transactionInfo", body.has("transactionInfo") ? body.get("transactionInfo") : new JsonObject());
            bill.addProperty("visible", body.has("visible") && body.get("visible").getAsBoolean());
            bill.addProperty("alias", ServicePayments.str(body, "alias"));
            s.state.put("bill:" + paymentId, bill);
            JsonObject answer = new JsonObject();
            answer.addProperty("paymentId", paymentId);
            answer.addProperty("type", typeOf(billId));
            answer.addProperty("amount", String.valueOf(amount));
            return StubResponse.ok(answer);
        }
        if ((m = r.match("PUT", "/services/payment/bill/v1.0/wallet/{paymentId}/confirm")) != null) {
            JsonObject bill = (JsonObject) s.state.get("bill:" + m[0]);
            if (bill == null || !user.equals(bill.get("userId").getAsString())) return StubResponse.error(404, 4004, "no such bill payment");
            if (bill.get("status").getAsString().equals("COMPLETED")) return StubResponse.error(400, 4005, "this bill is paid already");
            String reference = m[0]; // the app opens the receipt by the submit's payment id
            StubResponse refused = ServicePayments.pay(s, user, bill.get("amount").getAsLong(), ServicePayments.balancesOf(r),
                    "BILL", bill.get("type").getAsString() + " bill " + bill.get("billId").getAsString(), reference);
            if (refused != null) return refused;
            bill.addProperty("status", "COMPLETED");
            bill.addProperty("referenceId", reference);
            if (bill.get("visible").getAsBoolean()) save(s, user, bill);
            JsonObject answer = new JsonObject();
            answer.addProperty("referenceId", reference);
            return StubResponse.ok(answer);
        }
        if ((m = r.match("PUT", "/services/payment/v1.0/transaction/{id}/description")) != null) {
            JsonObject body = r.jsonBody();
            for (JsonElement e : saved(s, user)) {
                JsonObject entry = e.getAsJsonObject();
                if (!entry.get("id").getAsString().equals(m[0])) continue;
                if (body.has("alias")) entry.addProperty("alias", body.get("alias").getAsString());
                if (body.has("visible")) entry.addProperty("visible", body.get("visible").getAsBoolean());
                return StubResponse.ok(entry);
            }
            return StubResponse.error(404, 4006, "no such saved bill");
        }
        if (r.match("GET", "/services/payment/v1.1/transactions/user") != null && r.query.containsKey("ids")) {
            JsonArray rows = new JsonArray();
            for (String id : r.query.get("ids").split(",")) {
                JsonObject bill = (JsonObject) s.state.get("bill:" + id.trim());
                if (bill == null || !user.equals(bill.get("userId").getAsString())) continue;
                JsonObject row = new JsonObject();
                row.addProperty("amount", bill.get("amount").getAsLong());
                row.addProperty("billId", bill.get("billId").getAsString());
                row.addProperty("billPaymentId", bill.get("payId").getAsString());
                row.addProperty("referenceId", Long.parseLong(bill.has("referenceId") ? bill.get("referenceId").getAsString() : id.trim()));
                row.addProperty("id", id.trim());
                row.addProperty("paymentType", "BILL");
                row.addProperty("status", bill.get("status").getAsString());
                row.addProperty("ts", bill.get("createdts").getAsString());
                row.addProperty("userId", user);
                rows.add(row);
            }
            return StubResponse.ok(rows);
        }
        if (r.match("GET", "/services/payment/v1.1/transactions/user") != null) {
            String subType = r.query.getOrDefault("subType", "");
            int start = Integer.parseInt(r.query.getOrDefault("start", "0"));
            int size = Integer.parseInt(r.query.getOrDefault("size", "20"));
            JsonArray rows = new JsonArray();
            int index = 0;
            for (JsonElement e : saved(s, user)) {
                JsonObject entry = e.getAsJsonObject();
                if (!entry.get("visible").getAsBoolean()) continue;
                if (!subType.isEmpty() && !subType.equals(entry.get("subType").getAsString())) continue;
                if (index++ < start || rows.size() >= size) continue;
                rows.add(entry);
            }
            return StubResponse.ok(rows);
        }
        return null;
    }

    /** A utility bill by its id, or a phone number's mid-term (hot) and final bills. */
    private static StubResponse inquiry(String id, String type) {
        JsonObject bill = new JsonObject();
        String phone = ServicePayments.mobile(id) != null ? ServicePayments.mobile(id) : id.matches("0[1-8]\\d{9}") ? id : null;
        if (phone != null) {
            boolean mobile = phone.startsWith("09");
            long finalAmount = ServicePayments.amountOf("final" + id, 0, 900_000, 1_000);
            long midTermAmount = ServicePayments.amountOf("mid" + id, 0, 300_000, 1_000);
            String finalBillId = billIdFor(id, mobile ? 5 : 4);
            String midTermBillId = billIdFor("mid" + id, mobile ? 5 : 4);
            bill.addProperty("type", mobile ? "mobile" : "pstn");
            bill.addProperty("billId", finalBillId);
            bill.addProperty("payId", payIdFor(finalAmount, id));
            bill.addProperty("amount", String.valueOf(finalAmount));
            bill.addProperty("hotBillId", midTermBillId);
            bill.addProperty("hotPaymentId", payIdFor(midTermAmount, "mid" + id));
            bill.addProperty("hotAmount", String.valueOf(midTermAmount));
            bill.addProperty("mno", mobile ? mnoOf(phone) : "TCI");
            bill.addProperty("dueDate", "");
            return StubResponse.ok(bill);
        }
        if (!id.matches("\\d{6,18}")) return StubResponse.error(400, 4001, "bill id is not valid");
        long amount = ServicePayments.amountOf(id, 0, 2_000_000, 1_000);
        bill.addProperty("type", type != null ? type : typeOf(id));
        bill.addProperty("billId", id);
        bill.addProperty("payId", payIdFor(amount, id));
        bill.addProperty("amount", String.valueOf(amount));
        bill.addProperty("hotAmount", "0");
        bill.addProperty("dueDate", "");
        if (amount == 0) bill.addProperty("message", "this bill has nothing to pay");
        return StubResponse.ok(bill);
    }

    static String typeOf(String billId) {
        if (billId.length() < 2) return "other";
        return TYPES[billId.charAt(billId.length() - 2) - '0'];
    }

    /** A bill id whose second last digit is the type digit. */
    private static String billIdFor(String seed, int typeDigit) {
        return String.format("%010d", ServicePayments.derive(seed, 10_000_000_000L)) + "0" + typeDigit + ServicePayments.derive(seed, 10);
    }

    /** As on printed bills: the amount in thousands, then five digits (year, period, check). */
    static String payIdFor(long amount, String seed) {
        return (amount / 1000) + String.format("%05d", ServicePayments.derive(seed, 100_000));
    }

    static long amountOfPayId(String payId) {
        return payId.length() <= 5 ? 0 : Long.parseLong(payId.substring(0, payId.length() - 5)) * 1000;
    }

    static String mnoOf(String msisdn) {
        String n = ServicePayments.mobile(msisdn) == null ? msisdn : ServicePayments.mobile(msisdn);
        if (n.matches("09(3\\d|0[1-5]|41)\\d{7}")) return "MTN";
        if (n.matches("092\\d{8}")) return "RTL";
        return "MCI";
    }

    private static JsonArray saved(StubServer s, String user) {
        return (JsonArray) s.state.computeIfAbsent("bills:" + user, k -> new JsonArray());
    }

    /** Saves a paid bill (one entry per bill id or phone number, the newest alias kept). */
    private static void save(StubServer s, String user, JsonObject bill) {
        JsonObject info = bill.getAsJsonObject("transactionInfo");
        String unique = ServicePayments.str(info, "billUniqueId");
        if (unique.isEmpty()) unique = bill.get("billId").getAsString();
        String type = bill.get("type").getAsString();
        boolean operator = type.equals("mobile") || type.equals("pstn");
        JsonArray saved = saved(s, user);
        synchronized (saved) {
            for (JsonElement e : saved) {
                JsonObject entry = e.getAsJsonObject();
                if (ServicePayments.str(entry.getAsJsonObject("transactionInfo"), "billUniqueId").equals(unique)) {
                    if (!bill.get("alias").getAsString().isEmpty()) entry.addProperty("alias", bill.get("alias").getAsString());
                    entry.addProperty("visible", true);
                    return;
                }
            }
            JsonObject transactionInfo = new JsonObject();
            transactionInfo.addProperty("billUniqueId", unique);
            transactionInfo.addProperty("plaque", ServicePayments.str(info, "plaque"));
            transactionInfo.addProperty("title", ServicePayments.str(info, "title"));
            transactionInfo.addProperty("msisdn", ServicePayments.str(info, "msisdn"));
            JsonObject entry = new JsonObject();
            entry.addProperty("id", bill.get("referenceId").getAsString());
            entry.addProperty("billId", bill.get("billId").getAsString());
            entry.addProperty("alias", bill.get("alias").getAsString());
            entry.addProperty("billType", type);
            entry.add("transactionInfo", transactionInfo);
            entry.addProperty("mno", operator && ServicePayments.mobile(unique) != null ? mnoOf(unique) : operator ? "TCI" : "");
            entry.addProperty("subType", operator ? "OPERATOR" : "SERVICE");
            entry.addProperty("visible", true);
            saved.add(entry);
        }
    }
}
