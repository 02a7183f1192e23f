// Stand-in backend (see StubServer), charity part: the charities' stand-in. The active charities
// (with the provinces and cities a city-based one works in, and a campaign whose collected amount
// grows with each donation), a charity's categories (the intentions a donation is for), a donation
// (paid from the wallet, ServicePayments) and a donation's record. State: "charity-donation:<id>"
// and "charity-collected:<charity id>".
package com.telnorio.hazer.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class CharityRoutes implements StubRoute {
    /** id, title, city based, campaign goal (0: none). */
    private static final Object[][] CHARITIES = {
            {"1", "Children's Aid Society", true, 500_000_000L},
            {"2", "Food Bank", true, 0L},
            {"3", "Education Fund", false, 200_000_000L},
    };
    /** province id, province, city id, city. */
    private static final String[][] CITIES = {
            {"10", "Tehran", "101", "Tehran"}, {"10", "Tehran", "102", "Shemiranat"},
            {"20", "Isfahan", "201", "Isfahan"}, {"20", "Isfahan", "202", "Kashan"},
            {"30", "Fars", "301", "Shiraz"},
    };
    private static final String[] INTENTIONS = {"General donation", "Vow", "Sadaqah", "Orphan support", "School supplies"};

    @Override
    public StubResponse handle(StubRequest r, StubServer s) {
        if (!r.path.startsWith("/services/charity/")) return null;
        String user = s.userOf(r);
        if (user == null) return ServicePayments.unauthorized();
        String[] m;
        if (r.match("GET", "/services/charity/v1.0") != null) {
            JsonArray charities = new JsonArray();
            for (Object[] c : CHARITIES) charities.add(charity(s, c));
            return StubResponse.ok(charities);
        }
        if ((m = r.match("GET", "/services/charity/v1.0/{charityId}/category")) != null) {
            if (find(m[0]) == null) return StubResponse.error(404, 5001, "no such charity");
            JsonArray categories = new JsonArray();
            int n = Integer.parseInt(m[0]);
            for (int i = 0; i < INTENTIONS.length; i++) {
                if (i > 0 && (i + n) % 3 == 0) continue; // each charity takes its own intentions
                JsonObject category = new JsonObject();
                category.addProperty("id", m[0] + "-" + (i + 1));
                category.addProperty("charityId", m[0]);
                category.addProperty("title", INTENTIONS[i]);
                category.addProperty("priority", i + 1);
                category.addProperty("status", "ACTIVE");
                category.addProperty("createdts", "2024-01-01T00:00:00");
                categories.add(category);
            }
            return StubResponse.ok(categories);
        }
        if ((m = r.match("POST", "/services/charity/v1.0/{charityId}/participate")) != null) {
            Object[] c = find(m[0]);
            if (c == null) return StubResponse.error(404, 5001, "no such charity");
            JsonObject body = r.jsonBody();
            long amount = body.has("amount") ? body.get("amount").getAsLong() : 0;
            long[] limits = ServicesConfig.CHARITY_AMOUNTS;
            if (amount < limits[0] || amount > limits[1] || amount % limits[2] != 0) return StubResponse.error(400, 5002, "amount is not valid");
            String categoryId = ServicePayments.str(body, "categoryId");
            if (!categoryId.isEmpty() && !categoryId.startsWith(m[0] + "-")) return StubResponse.error(400, 5003, "no such category");
            if ((Boolean) c[2] && ServicePayments.str(body, "cityId").isEmpty()) return StubResponse.error(400, 5004, "choose a city");
            String id = ServicePayments.newReference();
            StubResponse refused = ServicePayments.pay(s, user, amount, ServicePayments.balancesOf(r), "CHARITY", (String) c[1], id);
            if (refused != null) return refused;
            s.state.merge("charity-collected:" + m[0], amount, (a, b) -> ((Number) a).longValue() + ((Number) b).longValue());
            String now = ServicePayments.now();
            JsonObject donation = new JsonObject();
            donation.addProperty("id", id);
            donation.addProperty("amount", amount);
            donation.addProperty("charityId", m[0]);
            donation.addProperty("categoryId", categoryId);
            donation.addProperty("provinceId", ServicePayments.str(body, "provinceId"));
            donation.addProperty("cityId", ServicePayments.str(body, "cityId"));
            donation.addProperty("clientId", "wallet");
            donation.addProperty("creator", user);
            donation.addProperty("updater", user);
            donation.addProperty("createdts", now);
            donation.addProperty("updatedts", now);
            donation.addProperty("expts", now);
            donation.addProperty("description", c[1] + ": " + amount);
            donation.addProperty("status", "COMPLETED");
            donation.addProperty("type", "DONATION");
            s.state.put("charity-donation:" + id, donation);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            return StubResponse.ok(answer);
        }
        if ((m = r.match("GET", "/services/charity/v1.0/{charityId}/participate/{participateId}")) != null) {
            JsonObject donation = (JsonObject) s.state.get("charity-donation:" + m[1]);
            if (donation == null || !donation.get("charityId").getAsString().equals(m[0])
                    || !donation.get("creator").getAsString().equals(user)) return StubResponse.error(404, 5005, "no such donation");
            return StubResponse.ok(donation);
        }
        return null;
    }

    private static Object[] find(String id) {
        for (Object[] c : CHARITIES) if (c[0].equals(id)) return c;
        return null;
    }

    private static JsonObject charity(StubServer s, Object[] c) {
        JsonObject charity = new JsonObject();
        charity.addProperty("id", (String) c[0]);
        charity.addProperty("title", (String) c[1]);
        charity.addProperty("cityBased", (Boolean) c[2]);
        charity.addProperty("priority", Integer.parseInt((String) c[0]));
        charity.addProperty("status", "ACTIVE");
        charity.addProperty("iconUrl", "");
        charity.addProperty("imageUrl", "");
        charity.addProperty("bannerUrl", "");
        JsonArray cities = new JsonArray();
        if ((Boolean) c[2]) {
            for (int i = 0; i < CITIES.length; i++) {
                String[] city = CITIES[i];
                if (c[0].equals("2") && i % 2 == 1) continue; // the food bank works in fewer cities
                JsonObject item = new JsonObject();
                item.addProperty("id", city[2]);
                item.addProperty("code", Integer.parseInt(city[2]));
                item.addProperty("title", city[3]);
                item.addProperty("parentId", city[0]);
                item.addProperty("parentTitle", city[1]);
                item.addProperty("isDefault", i == 0);
                item.addProperty("type", "CITY");
                cities.add(item);
            }
        }
        charity.add("cities", cities);
        long goal = (Long) c[3];
        if (goal > 0) {
            long collected = ((Number) s.state.getOrDefault("charity-collected:" + c[0], 0L)).longValue();
            JsonObject campaign = new JsonObject();
            campaign.addProperty("title", c[1] + " campaign");
            campaign.addProperty("maxAmount", goal);
            campaign.addProperty("usedAmount", collected);
            campaign.addProperty("parentId", (String) c[0]);
            charity.add("campaign", campaign);
            // A campaign runs for 30 days from now (the app counts the days left from it).
            charity.addProperty("expts", java.time.LocalDateTime.now().plusDays(30)
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")));
        }
        return charity;
    }
}
