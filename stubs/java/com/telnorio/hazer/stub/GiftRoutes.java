// Stand-in backend (see StubServer), gift card part: the gift card shop's stand-in. Gift card
// categories, their products, a product's items (denominations, priced from the item), an order
// (its items and count priced from the catalogue), its payment from the wallet (ServicePayments;
// each card's serial number and code are made from the order and item) and the user's order
// details. State: "gift-order:<order id>".
package com.telnorio.hazer.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class GiftRoutes implements StubRoute {
    /** id, title. The app asks for the children of its own root id; every parent gets these. */
    private static final String[][] CATEGORIES = {{"gc-games", "Game cards"}, {"gc-apps", "App stores"}, {"gc-media", "Streaming"}};
    /** category id, product id, title, country. */
    private static final String[][] PRODUCTS = {
            {"gc-games", "gp-play", "PlayBox card", "US"}, {"gc-games", "gp-steam", "Steamy Games card", "EU"},
            {"gc-apps", "gp-apps", "App Market card", "US"}, {"gc-apps", "gp-droid", "Droid Store card", "TR"},
            {"gc-media", "gp-music", "Music Stream card", "US"}, {"gc-media", "gp-video", "Video Stream card", "UK"},
    };
    private static final int[] FACE_VALUES = {5, 10, 25, 50};

    @Override
    public StubResponse handle(StubRequest r, StubServer s) {
        boolean mine = r.path.startsWith("/services/ecommerce/category/") || r.path.startsWith("/services/ecommerce/product/")
                || r.match("POST", "/services/ecommerce/order/v1.0") != null
                || r.match("PUT", "/services/ecommerce/order/v1.0/payment/serial/{id}/wallet") != null
                || r.match("GET", "/services/ecommerce/order/v1.0/orders/me") != null;
        if (!mine) return null; // the other ecommerce paths (third-party orders) are not the gift shop's
        String user = s.userOf(r);
        if (user == null) return ServicePayments.unauthorized();
        String[] m;
        if (r.match("GET", "/services/ecommerce/category/v1.0/categories") != null) {
            String parent = r.query.getOrDefault("parentId", "");
            JsonArray result = new JsonArray();
            for (String[] c : CATEGORIES) {
                JsonObject category = new JsonObject();
                category.addProperty("id", c[0]);
                category.addProperty("title", c[1]);
                category.addProperty("status", "ACTIVE");
                category.addProperty("description", c[1] + " for online stores");
                category.addProperty("parentId", parent);
                category.addProperty("image", "");
                category.addProperty("createdts", "2024-01-01T00:00:00");
                result.add(category);
            }
            JsonObject list = new JsonObject();
            list.addProperty("count", result.size());
            list.add("result", result);
            return StubResponse.ok(list);
        }
        if ((m = r.match("GET", "/services/ecommerce/product/v1.0/category/{id}/products")) != null) {
            JsonArray products = new JsonArray();
            for (String[] p : PRODUCTS) {
                if (!p[0].equals(m[0])) continue;
                JsonObject attributes = new JsonObject();
                attributes.addProperty("countrytitle", p[3]);
                attributes.addProperty("countryImageUrl", "");
                JsonObject product = new JsonObject();
                product.addProperty("id", p[1]);
                product.addProperty("productId", p[1]);
                product.addProperty("categoryId", p[0]);
                product.addProperty("title", p[2]);
                product.addProperty("description", p[2] + " (" + p[3] + ")");
                product.add("attributes", attributes);
                product.addProperty("image", "");
                product.addProperty("stock", 100);
                product.addProperty("status", "ACTIVE");
                product.add("price", price(item(p, 0)));
                products.add(product);
            }
            return StubResponse.ok(products);
        }
        if ((m = r.match("GET", "/services/ecommerce/product/v1.0/{id}/items")) != null) {
            JsonArray items = new JsonArray();
            for (String[] p : PRODUCTS) if (p[1].equals(m[0])) for (int i = 0; i < FACE_VALUES.length; i++) items.add(item(p, i));
            return StubResponse.ok(items);
        }
        if ((m = r.match("GET", "/services/ecommerce/category/v1.0/{id}/items")) != null) {
            JsonArray items = new JsonArray();
            for (String[] p : PRODUCTS) {
                if (!p[0].equals(m[0])) continue;
                JsonObject item = item(p, 1);
                item.addProperty("percentage", "10");
                items.add(item);
            }
            return StubResponse.ok(items);
        }
        if (r.match("POST", "/services/ecommerce/order/v1.0") != null) {
            JsonObject body = r.jsonBody();
            JsonArray wanted = body.has("items") ? body.getAsJsonArray("items") : new JsonArray();
            if (wanted.isEmpty()) return StubResponse.error(400, 6001, "the order has no item");
            String orderId = ServicePayments.newReference();
            JsonArray items = new JsonArray();
            long total = 0;
            for (JsonElement e : wanted) {
                JsonObject w = e.getAsJsonObject();
                JsonObject item = findItem(ServicePayments.str(w, "productItemId"));
                if (item == null) return StubResponse.error(404, 6002, "no such gift card");
                int count = w.has("count") && !w.get("count").isJsonNull() ? w.get("count").getAsInt() : 1;
                if (count <= 0 || count > item.getAsJsonObject("attributes").get("maxCount").getAsInt())
                    return StubResponse.error(400, 6003, "count is not valid");
                long amount = item.getAsJsonObject("price").get("amount").getAsLong();
                JsonObject line = new JsonObject();
                line.addProperty("id", orderId + "-" + items.size());
                line.addProperty("title", item.get("title").getAsString());
                line.addProperty("productId", item.get("productId").getAsString());
                line.addProperty("productItemId", item.get("id").getAsString());
                line.addProperty("categoryId", item.get("categoryId").getAsString());
                line.addProperty("count", count);
                line.addProperty("fee", amount);
                line.addProperty("amount", amount * count);
                JsonObject attributes = new JsonObject();
                JsonObject itemAttributes = item.getAsJsonObject("attributes");
                for (String k : new String[]{"pricingTitle", "usageTitle", "expiryTitle", "countryTitle", "countryImageUrl"})
                    attributes.add(k, itemAttributes.get(k));
                attributes.add("images", item.get("images"));
                line.add("attributes", attributes);
                items.add(line);
                total += amount * count;
            }
            JsonObject order = new JsonObject();
            order.addProperty("id", orderId);
            order.addProperty("userId", user);
            order.addProperty("owner", ServicePayments.str(body, "owner"));
            order.addProperty("nationalCode", ServicePayments.str(body, "nationalCode"));
            order.addProperty("status", "SUBMITTED");
            order.add("items", items);
            order.addProperty("totalAmount", total);
            order.addProperty("itemsAmount", total);
            order.addProperty("payableAmount", total);
            order.addProperty("createdts", ServicePayments.now());
            order.addProperty("title", items.get(0).getAsJsonObject().get("title").getAsString());
            s.state.put("gift-order:" + orderId, order);
            JsonObject answer = new JsonObject();
            answer.addProperty("orderId", orderId);
            return StubResponse.ok(answer);
        }
        if ((m = r.match("PUT", "/services/ecommerce/order/v1.0/payment/serial/{id}/wallet")) != null) {
            JsonObject order = (JsonObject) s.state.get("gift-order:" + m[0]);
            if (order == null || !order.get("userId").getAsString().equals(user)) return StubResponse.error(404, 6004, "no such order");
            if (order.get("status").getAsString().equals("COMPLETED")) return StubResponse.error(400, 6005, "this order is paid already");
            // No balances are named: the wallet's, main first (WalletRoutes.pay).
            StubResponse refused = ServicePayments.pay(s, user, order.get("payableAmount").getAsLong(), new JsonArray(), "GIFT_CARD",
                    order.get("title").getAsString(), m[0]);
            if (refused != null) return refused;
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject line = e.getAsJsonObject();
                // One serial and one code a card bought, comma separated.
                StringBuilder serials = new StringBuilder(), codes = new StringBuilder();
                for (int i = 0; i < line.get("count").getAsInt(); i++) {
                    String seed = line.get("id").getAsString() + line.get("productItemId").getAsString() + (i == 0 ? "" : "-" + i);
                    serials.append(i == 0 ? "" : ",").append(String.format("%016d", ServicePayments.derive(seed, 10_000_000_000_000_000L)));
                    codes.append(i == 0 ? "" : ",").append(Long.toString(ServicePayments.derive("code" + seed, Long.MAX_VALUE), 36).toUpperCase());
                }
                line.addProperty("serialnumber", serials.toString());
                line.addProperty("barcode", codes.toString());
            }
            order.addProperty("status", "COMPLETED");
            order.addProperty("updatedts", ServicePayments.now());
            // The receipt of the payment carries the cards (their codes), which the user can open.
            JsonObject details = new JsonObject();
            details.addProperty("title", order.get("title").getAsString());
            details.addProperty("description", order.get("title").getAsString());
            JsonArray cards = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject card = new JsonObject();
                card.addProperty("barcode", line.get("barcode").getAsString()); // one code a card, comma separated
                card.addProperty("title", line.get("title").getAsString());
                card.add("attributes", line.get("attributes"));
                cards.add(card);
            }
            details.add("items", cards);
            JsonObject extra = new JsonObject();
            extra.addProperty("redeem", true);
            details.add("extraDetails", extra);
            ((JsonObject) s.state.get("tx:" + m[0])).add("details", details);
            return StubResponse.ok(order);
        }
        if (r.match("GET", "/services/ecommerce/order/v1.0/orders/me") != null) {
            JsonArray result = new JsonArray();
            JsonObject order = (JsonObject) s.state.get("gift-order:" + r.query.getOrDefault("id", ""));
            if (order != null && order.get("userId").getAsString().equals(user)) result.add(order);
            JsonObject list = new JsonObject();
            list.addProperty("count", result.size());
            list.add("result", result);
            return StubResponse.ok(list);
        }
        return null;
    }

    /** The item (denomination) i of a product; its id names the product and the face value. */
    private static JsonObject item(String[] p, int i) {
        int face = FACE_VALUES[i];
        String id = p[1] + "-" + face;
        long amount = face * (60_000L + ServicePayments.derive(p[1], 20) * 1_000L);
        JsonObject attributes = new JsonObject();
        attributes.addProperty("pricingTitle", face + " " + (p[3].equals("EU") ? "EUR" : p[3].equals("UK") ? "GBP" : "USD"));
        attributes.addProperty("usageTitle", "Redeem in the " + p[2].replace(" card", "") + " store");
        attributes.addProperty("usageInfo", "Enter the code in your account's redeem page.");
        attributes.addProperty("expiryTitle", "12 months");
        attributes.addProperty("optionTitle", face + "");
        attributes.addProperty("countryTitle", p[3]);
        attributes.addProperty("countryImageUrl", "");
        attributes.addProperty("maxCount", 5);
        attributes.addProperty("modelTitle", p[2]);
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("categoryId", p[0]);
        item.addProperty("productId", p[1]);
        item.addProperty("title", p[2] + " " + attributes.get("pricingTitle").getAsString());
        item.addProperty("description", p[2]);
        item.add("attributes", attributes);
        JsonArray images = new JsonArray();
        images.add(""); // the item screen shows its first image (none is served)
        item.add("images", images);
        item.addProperty("stock", 100);
        item.addProperty("status", "ACTIVE");
        JsonObject price = new JsonObject();
        price.addProperty("id", "price-" + id);
        price.addProperty("amount", (double) amount);
        price.addProperty("displayAmount", (double) amount);
        price.addProperty("productItemId", id);
        price.addProperty("productId", p[1]);
        price.addProperty("categoryId", p[0]);
        price.addProperty("taxIncluded", true);
        price.addProperty("status", "ACTIVE");
        item.add("price", price);
        return item;
    }

    private static JsonObject price(JsonObject item) {
        return item.getAsJsonObject("price");
    }

    private static JsonObject findItem(String id) {
        for (String[] p : PRODUCTS) for (int i = 0; i < FACE_VALUES.length; i++) if ((p[1] + "-" + FACE_VALUES[i]).equals(id)) return item(p, i);
        return null;
    }
}
