// Stand-in backend (see StubServer), car services part: the traffic police's, the freeway tolls'
// and the government inquiries' stand-ins. Plates (added with the OTP sent to the owner's number,
// renamed, deleted; also kept in the profile's plates as the app reads them at start), each plate's
// violations (made from its plate number, paid one by one; the latest inquiry repeats the last
// list, where an unpaid one whose card payment was refused shows FAILED until it is paid; a
// violation's photo is an image made from its id), the plate's freeway tolls (inquiry,
// submit, confirm), and the document inquiries on one submit/confirm/inquiry path: active plates,
// driving licences, passport and negative points (made from the national code and licence number)
// and the vehicle price (brands, models, years, types, colours and body parts to choose from; the
// price and its chart made from the choices, the kilometres and the changed/painted parts).
// State: "plates:<user>", "violations:<plate id>", "tolls-paid:<plate id>", "toll:<submit id>",
// "doc:<id>" (a submitted inquiry, then its result).
package com.telnorio.hazer.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;

/**
 * handle returns null outside its paths and, for a signed-in user, treats a POST to the OTP path
 * without an appcode as a plate's verification code; otherwise it tries each method and path
 * pattern in turn. Plates live twice, in the plates list and in the profile's attributes, so
 * adding, renaming and deleting touch both, and lookup falls back to the profile's copy.
 * Violations, toll dues and document answers are computed from plate numbers and the request's
 * codes through ServicePayments.derive and amountOf, and violations are then kept and changed in
 * place. Every charge goes through ServicePayments.pay, whose non-null answer is returned
 * unchanged, and violation payments add receipt rows through WalletRoutes.row.
 */
public final class CarRoutes implements StubRoute {
    /** What each document inquiry costs, as its commission. */
    static final long DOC_FEE = 20_000L;
    static final long CAR_PRICE_FEE = 50_000L;
    private static final String[] VIOLATION_TYPES = {"Speeding", "Parking in a no-parking zone", "Running a red light",
            "Using a phone while driving", "No seat belt"};
    private static final String[] PLACES = {"Azadi St.", "Valiasr St.", "Enghelab Sq.", "Hemmat Hwy.", "Modarres Hwy."};
    private static final String[][] BRANDS = {{"10", "Saipa"}, {"20", "Iran Khodro"}, {"30", "Toyota"}, {"40", "Hyundai"}};
    private static final String[][] COLORS = {{"White", "#FFFFFF"}, {"Black", "#000000"}, {"Silver", "#C0C0C0"}, {"Red", "#B22222"}};
    private static final String[] BODY_PARTS = {"Hood", "Roof", "Trunk", "Front left door", "Front right door",
            "Rear left door", "Rear right door", "Front fender", "Rear fender"};

    @Override
    public StubResponse handle(StubRequest r, StubServer s) {
        boolean carOtp = r.match("POST", "/services/auth/v1.0/otp") != null && !r.jsonBody().has("appcode") && s.userOf(r) != null;
        if (!carOtp && !r.path.startsWith("/services/payment/car/") && !r.path.startsWith("/services/ebinquiries/")) return null;
        String user = s.userOf(r);
        if (user == null) return ServicePayments.unauthorized();
        String[] m;

        if (carOtp) {
            String msisdn = ServicePayments.mobile(ServicePayments.str(r.jsonBody(), "msisdn"));
            if (msisdn == null) return StubResponse.error(400, 1001, "mobile number is required");
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < StartRoutes.OTP_DIGITS; i++)
                code.append((char) ('0' + ServicePayments.derive(msisdn + System.nanoTime() + i, 10)));
            s.state.put("otp:" + msisdn, code.toString());
            return StubResponse.ok(new com.google.gson.JsonPrimitive("code sent to " + msisdn));
        }
        if (r.match("POST", "/services/payment/car/v1.0/plate/submit") != null) {
            JsonObject body = r.jsonBody();
            String msisdn = ServicePayments.str(body, "msisdn");
            String plateNumber = ServicePayments.str(body, "plateNumber");
            String nationalCode = ServicePayments.str(body, "nationalCode");
            if (plateNumber.isEmpty()) return StubResponse.error(400, 7001, "plate number is required");
            if (!nationalCode.matches("\\d{10}")) return StubResponse.error(400, 7002, "national code is not valid");
            Object sent = s.state.get("otp:" + ServicePayments.mobile(msisdn));
            if (sent == null || !sent.equals(ServicePayments.str(body, "code"))) return StubResponse.error(400, 1002, "wrong verification code");
            s.state.remove("otp:" + ServicePayments.mobile(msisdn));
            for (JsonElement e : plates(s, user))
                if (ServicePayments.str(e.getAsJsonObject(), "plateNumber").equals(plateNumber)) return StubResponse.error(400, 7003, "this plate is added already");
            JsonObject plate = new JsonObject();
            plate.addProperty("id", ServicePayments.newReference());
            plate.addProperty("plateNumber", plateNumber);
            plate.addProperty("nationalCode", nationalCode);
            plate.addProperty("msisdn", msisdn);
            plate.addProperty("type", "CAR");
            plate.addProperty("title", ServicePayments.str(body, "title"));
            plates(s, user).add(plate);
            profilePlates(s, user).add(plate.deepCopy());
            JsonObject answer = new JsonObject();
            answer.addProperty("id", plate.get("id").getAsString());
            return StubResponse.ok(answer);
        }
        if ((m = r.match("PATCH", "/services/payment/car/v1.0/plate/{id}")) != null) {
            JsonObject plate = plate(s, user, m[0]);
            if (plate == null) return StubResponse.error(404, 7004, "no such plate");
            String title = ServicePayments.str(r.jsonBody(), "title");
            plate.addProperty("title", title);
            for (JsonElement e : profilePlates(s, user))
                if (ServicePayments.str(e.getAsJsonObject(), "id").equals(m[0])) e.getAsJsonObject().addProperty("title", title);
            return StubResponse.ok(new com.google.gson.JsonPrimitive("The vehicle is now named " + title));
        }
        if ((m = r.match("DELETE", "/services/payment/car/v1.0/plate/{id}")) != null) {
            if (plate(s, user, m[0]) == null) return StubResponse.error(404, 7004, "no such plate");
            removeId(plates(s, user), m[0]);
            removeId(profilePlates(s, user), m[0]);
            return StubResponse.ok(new com.google.gson.JsonPrimitive(m[0]));
        }
        if ((m = r.match("GET", "/services/payment/car/violations/v1.0/plate/{id}/latest")) != null) {
            if (plate(s, user, m[0]) == null) return StubResponse.error(404, 7004, "no such plate");
            JsonArray list = ((JsonArray) s.state.getOrDefault("violations:" + m[0], new JsonArray())).deepCopy();
            long unpaid = 0;
            for (JsonElement e : list)
                if (!e.getAsJsonObject().get("status").getAsString().equals("COMPLETED")) unpaid += e.getAsJsonObject().get("amount").getAsLong();
            boolean completed = false, failed = false;
            for (JsonElement e : list) {
                JsonObject v = e.getAsJsonObject();
                completed |= v.get("status").getAsString().equals("COMPLETED");
                JsonObject refused = v.get("status").getAsString().equals("COMPLETED") ? null : refusedPayment(s, user, v, unpaid);
                if (refused == null) continue;
                v.addProperty("status", "FAILED"); // until it is paid: the kept violation stays unpaid
                WalletRoutes.alias(s, refused, v.get("id").getAsString()); // its receipt is the refused payment's
                failed = true;
            }
            JsonObject latest = new JsonObject();
            latest.addProperty("newCompleted", completed);
            latest.addProperty("newFailed", failed);
            latest.add("data", list);
            return StubResponse.ok(latest);
        }
        if ((m = r.match("GET", "/services/payment/car/violations/v1.0/plate/{id}/image/{violationId}")) != null) {
            if (plate(s, user, m[0]) == null) return StubResponse.error(404, 7004, "no such plate");
            return new StubResponse(200, bitmap(m[1]));
        }
        if ((m = r.match("GET", "/services/payment/car/violations/v1.0/plate/{id}")) != null) {
            JsonObject plate = plate(s, user, m[0]);
            if (plate == null) return StubResponse.error(404, 7004, "no such plate");
            StubResponse refused = ServicePayments.pay(s, user, DOC_FEE, ServicePayments.balancesOf(r), "CAR_VIOLATION",
                    "Violation inquiry " + ServicePayments.str(plate, "plateNumber"), ServicePayments.newReference());
            if (refused != null) return refused;
            JsonArray list = violations(s, user, m[0], plate, r.header("msisdn"));
            // with the plate's violations, their sum as one entry without details (the all-violations inquiry's)
            long due = 0;
            for (JsonElement e : list)
                if (!e.getAsJsonObject().get("status").getAsString().equals("COMPLETED")) due += e.getAsJsonObject().get("amount").getAsLong();
            JsonArray answer = list.deepCopy();
            JsonObject all = list.get(0).getAsJsonObject().deepCopy();
            all.addProperty("id", m[0] + "-all");
            all.addProperty("amount", due);
            all.addProperty("detail", false);
            all.addProperty("hasImage", false);
            all.addProperty("status", due == 0 ? "COMPLETED" : "SUBMITTED");
            answer.add(all);
            return StubResponse.ok(answer);
        }
        if ((m = r.match("PUT", "/services/payment/car/violations/v1.0/{id}-all")) != null) {
            JsonArray list = (JsonArray) s.state.get("violations:" + m[0]);
            if (list == null || plate(s, user, m[0]) == null) return StubResponse.error(404, 7006, "no such violation");
            long due = 0;
            for (JsonElement e : list)
                if (!e.getAsJsonObject().get("status").getAsString().equals("COMPLETED")) due += e.getAsJsonObject().get("amount").getAsLong();
            if (due == 0) return StubResponse.error(400, 7005, "this violation is paid already");
            String reference = ServicePayments.newReference();
            StubResponse refused = ServicePayments.pay(s, user, due, ServicePayments.balancesOf(r), "CAR_VIOLATION", "All violations", reference);
            if (refused != null) return refused;
            JsonObject t = (JsonObject) s.state.get("tx:" + reference);
            WalletRoutes.alias(s, t, m[0] + "-all");
            for (JsonElement e : list) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("status").getAsString().equals("COMPLETED")) continue;
                WalletRoutes.row(t, v.get("violationType").getAsString(), "STRING", v.get("billId").getAsString());
                v.addProperty("status", "COMPLETED");
                v.addProperty("trackId", reference);
                v.addProperty("updatedts", ServicePayments.now());
            }
            WalletRoutes.row(t, "Tracking number", "STRING", reference);
            return StubResponse.ok(new com.google.gson.JsonPrimitive(reference));
        }
        if ((m = r.match("PUT", "/services/payment/car/violations/v1.0/{id}")) != null) {
            for (String key : s.state.keySet()) {
                if (!key.startsWith("violations:")) continue;
                for (JsonElement e : (JsonArray) s.state.get(key)) {
                    JsonObject v = e.getAsJsonObject();
                    if (!v.get("id").getAsString().equals(m[0]) || !v.get("userId").getAsString().equals(user)) continue;
                    if (v.get("status").getAsString().equals("COMPLETED")) return StubResponse.error(400, 7005, "this violation is paid already");
                    String reference = ServicePayments.newReference();
                    StubResponse refused = ServicePayments.pay(s, user, v.get("amount").getAsLong(), ServicePayments.balancesOf(r),
                            "CAR_VIOLATION", v.get("violationType").getAsString(), reference);
                    if (refused != null) return refused;
                    // the app opens a paid violation's receipt by the violation's id
                    JsonObject t = (JsonObject) s.state.get("tx:" + reference);
                    WalletRoutes.alias(s, t, m[0]);
                    WalletRoutes.row(t, "Violation", "STRING", v.get("violationType").getAsString());
                    WalletRoutes.row(t, "Bill id", "STRING", v.get("billId").getAsString());
                    WalletRoutes.row(t, "Payment id", "STRING", v.get("billPaymentId").getAsString());
                    WalletRoutes.row(t, "Tracking number", "STRING", reference);
                    v.addProperty("status", "COMPLETED");
                    v.addProperty("trackId", reference);
                    v.addProperty("updatedts", ServicePayments.now());
                    return StubResponse.ok(new com.google.gson.JsonPrimitive(reference));
                }
            }
            return StubResponse.error(404, 7006, "no such violation");
        }
        if ((m = r.match("GET", "/services/payment/car/toll/v1.0/plate/{id}")) != null) {
            JsonObject plate = plate(s, user, m[0]);
            if (plate == null) return StubResponse.error(404, 7004, "no such plate");
            JsonObject tolls = new JsonObject();
            tolls.addProperty("amount", tollsOf(s, m[0], plate));
            tolls.addProperty("isLockedByPolice", ServicePayments.derive("lock" + ServicePayments.str(plate, "plateNumber"), 5) == 0);
            return StubResponse.ok(tolls);
        }
        if ((m = r.match("POST", "/services/payment/car/toll/v1.0/plate/{id}/submit")) != null) {
            JsonObject plate = plate(s, user, m[0]);
            if (plate == null) return StubResponse.error(404, 7004, "no such plate");
            long amount = tollsOf(s, m[0], plate);
            if (amount <= 0) return StubResponse.error(400, 7007, "no tolls to pay");
            String id = ServicePayments.newReference();
            JsonObject toll = new JsonObject();
            toll.addProperty("plateId", m[0]);
            toll.addProperty("userId", user);
            toll.addProperty("amount", amount);
            s.state.put("toll:" + id, toll);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            return StubResponse.ok(answer);
        }
        if ((m = r.match("PUT", "/services/payment/car/toll/v1.0/{id}/confirm")) != null) {
            JsonObject toll = (JsonObject) s.state.get("toll:" + m[0]);
            if (toll == null || !toll.get("userId").getAsString().equals(user)) return StubResponse.error(404, 7008, "no such toll payment");
            String reference = m[0]; // the app opens the receipt by the submit's id
            StubResponse refused = ServicePayments.pay(s, user, toll.get("amount").getAsLong(), ServicePayments.balancesOf(r),
                    "CAR_TOLL", "Freeway tolls", reference);
            if (refused != null) return refused;
            s.state.remove("toll:" + m[0]);
            s.state.merge("tolls-paid:" + toll.get("plateId").getAsString(), toll.get("amount").getAsLong(),
                    (a, b) -> ((Number) a).longValue() + ((Number) b).longValue());
            JsonObject answer = new JsonObject();
            answer.addProperty("referenceId", reference);
            return StubResponse.ok(answer);
        }
        if (r.match("GET", "/services/ebinquiries/v1.0/doc") != null) return carPriceList(r);
        if (r.match("POST", "/services/ebinquiries/v1.0/doc") != null) {
            JsonObject body = r.jsonBody();
            String type = ServicePayments.str(body, "type");
            if (type.equals("CAR_PRICE")) {
                if ((ServicePayments.str(body, "carCode") + ServicePayments.str(body, "carTypeCode")).isEmpty()
                        || ServicePayments.str(body, "carYear").isEmpty())
                    return StubResponse.error(400, 7010, "choose the car");
            } else {
                if (!ServicePayments.str(body, "nationalCode").matches("\\d{10}")) return StubResponse.error(400, 7002, "national code is not valid");
                if (ServicePayments.mobile(ServicePayments.str(body, "msisdn")) == null) return StubResponse.error(400, 3001, "mobile number is not valid");
                if (type.equals("DRIVING_NEGATIVE_SCORE") && ServicePayments.str(body, "drivingLicenseCode").isEmpty())
                    return StubResponse.error(400, 7011, "licence number is required");
                if (!type.matches("PLATE|DRIVING_LICENSE|PASSPORT|DRIVING_NEGATIVE_SCORE")) return StubResponse.error(400, 7012, "unknown inquiry");
            }
            String id = ServicePayments.newReference();
            JsonObject doc = new JsonObject();
            doc.addProperty("userId", user);
            doc.addProperty("type", type);
            doc.add("request", body);
            s.state.put("doc:" + id, doc);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            return StubResponse.ok(answer);
        }
        if ((m = r.match("PUT", "/services/ebinquiries/v1.0/doc/{id}/confirm")) != null) {
            JsonObject doc = (JsonObject) s.state.get("doc:" + m[0]);
            if (doc == null || !doc.get("userId").getAsString().equals(user)) return StubResponse.error(404, 7013, "no such inquiry");
            if (doc.has("result")) return StubResponse.ok(doc.get("result"));
            String type = doc.get("type").getAsString();
            long fee = type.equals("CAR_PRICE") ? CAR_PRICE_FEE : DOC_FEE;
            StubResponse refused = ServicePayments.pay(s, user, fee, ServicePayments.balancesOf(r), type, "Inquiry " + type.toLowerCase(), m[0]);
            if (refused != null) return refused;
            JsonObject result = result(m[0], type, doc.getAsJsonObject("request"), fee);
            doc.add("result", result);
            return StubResponse.ok(result);
        }
        if ((m = r.match("GET", "/services/ebinquiries/v1.0/doc/{id}")) != null) {
            JsonObject doc = (JsonObject) s.state.get("doc:" + m[0]);
            if (doc == null || !doc.get("userId").getAsString().equals(user)) return StubResponse.error(404, 7013, "no such inquiry");
            String type = r.query.get("type");
            if (type != null && !type.equals(doc.get("type").getAsString())) return StubResponse.error(404, 7013, "no such inquiry");
            if (!doc.has("result")) return StubResponse.error(400, 7014, "this inquiry is not paid");
            return StubResponse.ok(doc.get("result"));
        }
        return null;
    }

    private static JsonArray plates(StubServer s, String user) {
        return (JsonArray) s.state.computeIfAbsent("plates:" + user, k -> new JsonArray());
    }

    /** The plates in the profile StartRoutes serves (attributes.plates), made when missing. */
    private static JsonArray profilePlates(StubServer s, String user) {
        Object profile = s.state.get("profile:" + user);
        if (!(profile instanceof JsonObject)) return new JsonArray();
        JsonObject p = (JsonObject) profile;
        if (!p.has("attributes") || !p.get("attributes").isJsonObject()) p.add("attributes", new JsonObject());
        JsonObject attributes = p.getAsJsonObject("attributes");
        if (!attributes.has("plates") || !attributes.get("plates").isJsonArray()) attributes.add("plates", new JsonArray());
        return attributes.getAsJsonArray("plates");
    }

    /** A plate of the user by id: added here, or one the app put in the profile itself. */
    private static JsonObject plate(StubServer s, String user, String id) {
        for (JsonElement e : plates(s, user)) if (ServicePayments.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        for (JsonElement e : profilePlates(s, user)) if (ServicePayments.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static void removeId(JsonArray list, String id) {
        for (int i = list.size() - 1; i >= 0; i--) if (ServicePayments.str(list.get(i).getAsJsonObject(), "id").equals(id)) list.remove(i);
    }

    /** The plate's violations: made from its number on the first inquiry, then kept (paid ones stay paid). */
    private static JsonArray violations(StubServer s, String user, String plateId, JsonObject plate, String msisdn) {
        String number = ServicePayments.str(plate, "plateNumber");
        return (JsonArray) s.state.computeIfAbsent("violations:" + plateId, k -> {
            JsonArray list = new JsonArray();
            long count = 1 + ServicePayments.derive(number, 4);
            for (int i = 0; i < count; i++) {
                String seed = number + "#" + i;
                long amount = ServicePayments.amountOf(seed, 100_000, 1_900_000, 10_000);
                String billId = String.format("%011d", ServicePayments.derive(seed, 100_000_000_000L)) + "9" + ServicePayments.derive(seed, 10);
                LocalDate day = LocalDate.now().minusDays(3 + ServicePayments.derive("day" + seed, 300));
                JsonObject v = new JsonObject();
                v.addProperty("id", plateId + "-" + (i + 1));
                v.addProperty("amount", amount);
                v.addProperty("billId", billId);
                v.addProperty("billPaymentId", BillRoutes.payIdFor(amount, seed));
                v.addProperty("billType", "RAHVAR");
                v.addProperty("clientId", "wallet");
                v.addProperty("createdts", ServicePayments.now());
                v.addProperty("detail", true);
                v.addProperty("hasImage", i % 2 == 0);
                v.addProperty("msisdn", msisdn == null || msisdn.isEmpty() ? ServicePayments.str(plate, "msisdn") : msisdn);
                v.addProperty("nationalCode", ServicePayments.str(plate, "nationalCode"));
                v.addProperty("orderType", "CAR_VIOLATION");
                v.addProperty("paymentType", "BILL");
                v.addProperty("plateNumber", number);
                v.addProperty("serialCode", String.valueOf(ServicePayments.derive("serial" + seed, 1_000_000_000L)));
                v.addProperty("status", "SUBMITTED");
                v.addProperty("trackId", "");
                v.addProperty("updatedts", ServicePayments.now());
                v.addProperty("updater", user);
                v.addProperty("urefId", String.valueOf(ServicePayments.derive("uref" + seed, 1_000_000_000L)));
                v.addProperty("userId", user);
                v.addProperty("violationAddress", PLACES[(int) ServicePayments.derive("place" + seed, PLACES.length)]);
                v.addProperty("violationCode", String.valueOf(2000 + ServicePayments.derive("code" + seed, 100)));
                v.addProperty("violationDeliveryType", i % 2 == 0 ? "CAMERA" : "OFFICER");
                v.addProperty("violationOccurDate", day.toString());
                v.addProperty("violationOccurTime", String.format("%02d:%02d", ServicePayments.derive("h" + seed, 24), ServicePayments.derive("m" + seed, 60)));
                v.addProperty("violationType", VIOLATION_TYPES[(int) ServicePayments.derive("type" + seed, VIOLATION_TYPES.length)]);
                list.add(v);
            }
            return list;
        });
    }

    /**
     * The user's refused card payment (the wallet's ledger keeps it FAILED) for the unpaid violation
     * v, made since v was listed: the checkout's card paid v's amount or all the plate's unpaid ones
     * (unpaid); null when there is none.
     */
    @SuppressWarnings("unchecked")
    private static JsonObject refusedPayment(StubServer s, String user, JsonObject v, long unpaid) {
        Object ledger = s.state.get("ledger:" + user);
        if (!(ledger instanceof java.util.List)) return null;
        for (JsonObject t : (java.util.List<JsonObject>) ledger) {
            long value = t.get("value").getAsLong();
            if (t.get("status").getAsString().equals("FAILED") && t.get("card").getAsBoolean()
                    && t.get("createdts").getAsString().compareTo(v.get("createdts").getAsString()) >= 0
                    && (value == v.get("amount").getAsLong() || value == unpaid)) return t;
        }
        return null;
    }

    private static long tollsOf(StubServer s, String plateId, JsonObject plate) {
        long due = ServicePayments.amountOf("toll" + ServicePayments.str(plate, "plateNumber"), 50_000, 950_000, 5_000);
        return Math.max(0, due - ((Number) s.state.getOrDefault("tolls-paid:" + plateId, 0L)).longValue());
    }

    /**
     * A 32x24 24-bit BMP whose colours come from the violation id. Every byte of it is below 0x80,
     * so it passes unchanged through StubResponse's text body (UTF-8 keeps ASCII as it is).
     */
    static String bitmap(String seed) {
        int w = 32, h = 24, row = w * 3, size = 54 + row * h;
        StringBuilder b = new StringBuilder();
        b.append("BM");
        int32(b, size);
        int32(b, 0);
        int32(b, 54);
        int32(b, 40);
        int32(b, w);
        int32(b, h);
        b.append((char) 1).append((char) 0).append((char) 24).append((char) 0);
        int32(b, 0);
        int32(b, row * h);
        int32(b, 2835 & 0x7f7f);
        int32(b, 2835 & 0x7f7f);
        int32(b, 0);
        int32(b, 0);
        int base = (int) ServicePayments.derive(seed, 0x7f);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                b.append((char) ((base + x * 5) & 0x7f));
                b.append((char) ((base + y * 7) & 0x7f));
                b.append((char) ((base * 3 + x + y) & 0x7f));
            }
        return b.toString();
    }

    private static void int32(StringBuilder b, int v) {
        for (int i = 0; i < 4; i++) b.append((char) ((v >> (8 * i)) & 0xff));
    }

    /** The vehicle price lookups: brands, then models, years, types, colours and body parts. */
    private static StubResponse carPriceList(StubRequest r) {
        String filter = r.query.getOrDefault("filter", "");
        String code = r.query.getOrDefault("code", "");
        JsonArray list = new JsonArray();
        switch (filter) {
            case "BRAND":
                for (String[] brand : BRANDS) list.add(codeTitle(brand[0], brand[1], "title"));
                return StubResponse.ok(list);
            case "MODEL": {
                String brand = null;
                for (String[] b : BRANDS) if (b[0].equals(code)) brand = b[1];
                if (brand == null) return StubResponse.error(404, 7015, "no such brand");
                for (int i = 1; i <= 2 + ServicePayments.derive(code, 3); i++) list.add(codeTitle(code + i, brand + " model " + (char) ('A' + i - 1), "title"));
                return StubResponse.ok(list);
            }
            case "YEAR": {
                if (code.isEmpty()) return StubResponse.error(400, 7016, "choose a model");
                int last = 1403 - (int) ServicePayments.derive(code, 3);
                for (int y = last; y > last - 5; y--) list.add(String.valueOf(y));
                return StubResponse.ok(list);
            }
            case "TYPE": {
                String year = r.query.getOrDefault("year", "");
                if (code.isEmpty() || year.isEmpty()) return StubResponse.error(400, 7016, "choose a model and a year");
                String[] trims = {"Standard", "Automatic", "Full option"};
                for (int i = 0; i < 1 + ServicePayments.derive(code + year, 3); i++) {
                    JsonObject type = new JsonObject();
                    type.addProperty("code", code + "-" + year + "-" + (i + 1));
                    type.addProperty("typeCode", String.valueOf(i + 1));
                    type.addProperty("typeTitle", trims[i]);
                    list.add(type);
                }
                return StubResponse.ok(list);
            }
            case "COLOR":
                for (int i = 0; i < COLORS.length; i++) {
                    if (i > 0 && ServicePayments.derive(code + i, 4) == 0) continue;
                    JsonObject color = codeTitle(String.valueOf(i + 1), COLORS[i][0], "title");
                    color.addProperty("color", COLORS[i][1]);
                    list.add(color);
                }
                return StubResponse.ok(list);
            case "BODY":
                for (int i = 0; i < BODY_PARTS.length; i++) list.add(codeTitle(String.valueOf(i + 1), BODY_PARTS[i], "title"));
                return StubResponse.ok(list);
            default:
                return StubResponse.error(400, 7017, "unknown filter " + filter);
        }
    }

    private static JsonObject codeTitle(String code, String title, String titleKey) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty(titleKey, title);
        return o;
    }

    /** The answer of a paid document inquiry, made from what was sent. */
    private static JsonObject result(String id, String type, JsonObject q, long fee) {
        String nationalCode = ServicePayments.str(q, "nationalCode");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("createdts", ServicePayments.now());
        switch (type) {
            case "PLATE": {
                o.addProperty("commissionAmount", fee);
                o.addProperty("nationalCode", nationalCode);
                JsonArray plates = new JsonArray();
                for (int i = 0; i < 1 + ServicePayments.derive(nationalCode, 3); i++) {
                    String seed = nationalCode + i;
                    JsonObject p = new JsonObject();
                    p.addProperty("serial", String.valueOf(ServicePayments.derive("serial" + seed, 100_000_000L)));
                    p.addProperty("plateNumber", String.format("%02d", 10 + ServicePayments.derive(seed, 89)) + "B"
                            + String.format("%03d", 100 + ServicePayments.derive("n" + seed, 899)) + String.format("%02d", 10 + ServicePayments.derive("c" + seed, 89)));
                    p.addProperty("description", i == 0 ? "Active" : "Active since " + (1395 + ServicePayments.derive("y" + seed, 8)));
                    plates.add(p);
                }
                o.add("plates", plates);
                return o;
            }
            case "DRIVING_LICENSE": {
                o.addProperty("commissionAmount", fee);
                JsonArray licenses = new JsonArray();
                String[] titles = {"Category B", "Motorcycle"};
                for (int i = 0; i < 1 + ServicePayments.derive(nationalCode, 2); i++) {
                    JsonObject l = new JsonObject();
                    l.addProperty("owner", "Holder of " + nationalCode);
                    l.addProperty("title", titles[i]);
                    l.addProperty("licenseNumber", String.format("%010d", ServicePayments.derive("license" + nationalCode + i, 10_000_000_000L)));
                    int issued = 1390 + (int) ServicePayments.derive("issued" + nationalCode + i, 12);
                    l.addProperty("licenseIssueDate", issued + "/0" + (1 + ServicePayments.derive("month" + nationalCode, 9)) + "/15");
                    l.addProperty("licenseValidity", (issued + 10) + "/01/01");
                    licenses.add(l);
                }
                o.add("licenses", licenses);
                return o;
            }
            case "PASSPORT": {
                boolean has = ServicePayments.derive("passport" + nationalCode, 3) != 0;
                o.addProperty("commissionAmount", String.valueOf(fee));
                o.addProperty("passportExistance", has ? "YES" : "NO");
                o.addProperty("passportRequest", has ? "YES" : "NO");
                o.addProperty("requestStatus", has ? "Issued" : "No request");
                o.addProperty("requestDate", has ? (1398 + ServicePayments.derive("req" + nationalCode, 5)) + "/05/10" : "");
                o.addProperty("lastStatus", has ? "Delivered by post" : "");
                return o;
            }
            case "DRIVING_NEGATIVE_SCORE": {
                String license = ServicePayments.str(q, "drivingLicenseCode");
                long points = ServicePayments.derive(nationalCode + license, 31);
                o.addProperty("commissionAmount", (double) fee);
                o.addProperty("licenseNumber", license);
                o.addProperty("negativePoint", String.valueOf(points));
                o.addProperty("isDrivingAllowed", points < 30 ? "true" : "false");
                o.addProperty("certificateNumber", String.valueOf(ServicePayments.derive("cert" + license, 1_000_000_000L)));
                return o;
            }
            default: { // CAR_PRICE
                String car = ServicePayments.str(q, "carBrandCode") + "/" + ServicePayments.str(q, "carModelCode") + "/"
                        + ServicePayments.str(q, "carCode") + "/" + ServicePayments.str(q, "carTypeCode") + "/" + ServicePayments.str(q, "carYear");
                long base = ServicePayments.amountOf(car, 4_000_000_000L, 20_000_000_000L, 10_000_000L);
                long km = 0;
                try {
                    km = Long.parseLong(ServicePayments.str(q, "carKilometer").replaceAll("\\D", ""));
                } catch (NumberFormatException ignored) {
                    // an empty kilometre count takes nothing off
                }
                int changed = 0, painted = 0;
                if (q.has("carBodies") && q.get("carBodies").isJsonObject()) {
                    JsonObject bodies = q.getAsJsonObject("carBodies");
                    if (bodies.has("changed") && bodies.get("changed").isJsonArray()) changed = bodies.getAsJsonArray("changed").size();
                    if (bodies.has("painted") && bodies.get("painted").isJsonArray()) painted = bodies.getAsJsonArray("painted").size();
                }
                double factor = 1.0 - Math.min(0.3, km / 1_000_000.0) - 0.04 * changed - 0.02 * painted;
                long price = Math.max(base / 4, Math.round(base * factor / 1_000_000.0) * 1_000_000);
                o.addProperty("expertisePrice", price);
                o.addProperty("lowExpertisePrice", price * 95 / 100);
                o.addProperty("highExpertisePrice", price * 105 / 100);
                JsonArray graph = new JsonArray();
                String[] months = {"Farvardin", "Ordibehesht", "Khordad", "Tir", "Mordad", "Shahrivar"};
                for (int i = 0; i < months.length; i++) {
                    JsonObject point = new JsonObject();
                    point.addProperty("title", months[i]);
                    point.addProperty("price", price * (90 + 2 * i - ServicePayments.derive(car + i, 3)) / 100);
                    graph.add(point);
                }
                o.add("pricingGraph", graph);
                return o;
            }
        }
    }
}
