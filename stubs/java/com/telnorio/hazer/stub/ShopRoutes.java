// Stand-in backend (see StubServer), shop's part: the shop config file (shops.json: home sections,
// categories, shops, tags, labels, info) and each shop's branches (shop-{id}.json), both read
// without a token from the config base URL. shops.json is handed to StartRoutes, which serves the
// config files and their hashes, through its "config-file:shops" state entry, so that the hash it
// gives matches the file; it is made again on each request while it is the one made here (a test
// that puts its own file keeps it). A shop's balances are the kinds it accepts, by the wallet's
// balance ids (WalletRoutes.MAIN, WELFARE), so they match any user's. The shop orders list (ecommerce/order/v1.0/orders/ewano)
// is the user's paid merchant orders from the wallet's ledger. config.json gets the shop tab's banners (their
// pictures served here, made from their codes) and the QR and online shops from here (config(...), called by StartRoutes).
package com.telnorio.hazer.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ShopRoutes implements StubRoute {
    static final String FILE = "config-file:shops";
    private static final String MADE = "shops:made";

    /** id, title, types (comma separated), categories (comma separated), online code or null, takes the welfare credit too. */
    private static final String[][] SHOPS = {
            {"1", "Digital Store", "ONLINE", "1,3", "SHOP_DIGITAL", "welfare"},
            {"2", "Corner Bakery", "QR", "2", null, "welfare"},
            {"3", "City Market", "QR,ONLINE", "1,2", "SHOP_MARKET", ""},
            {"4", "Book House", "QR", "3", null, ""},
    };
    private static final String[][] CATEGORIES = {{"1", "Supermarket"}, {"2", "Food"}, {"3", "Digital"}};

    @Override
    public StubResponse handle(StubRequest r, StubServer s) {
        Object current = s.state.get(FILE);
        if (current == null || current == s.state.get(MADE)) {
            JsonObject made = shopsFile(s);
            s.state.put(FILE, made);
            s.state.put(MADE, made);
        }
        if (r.match("GET", "/services/ecommerce/order/v1.0/orders/ewano") != null) return orders(r, s);
        String[] m = r.match("GET", "/shop/banner/{code}/image");
        if (m != null) { // a banner's picture: a plain image from its code
            StubResponse image = new StubResponse(200, CarRoutes.bitmap(m[0]));
            image.headers.put("Content-Type", "image/bmp");
            return image;
        }
        m = r.match("GET", "/(?:config|services)/shop-{id}\\.json");
        if (m == null) return null;
        String[] shop = null;
        for (String[] row : SHOPS) if (row[0].equals(m[0])) shop = row;
        if (shop == null) return StubResponse.error(404, 404, "no shop " + m[0]);
        return StubResponse.raw(branches(shop));
    }

    /** A QR shop's branches (an online-only shop has none): as many as its id mod 3, plus one. */
    private static JsonArray branches(String[] shop) {
        JsonArray branches = new JsonArray();
        if (!shop[2].contains("QR")) return branches;
        int n = Integer.parseInt(shop[0]);
        for (int i = 1; i <= n % 3 + 1; i++) {
            JsonObject geo = new JsonObject();
            geo.addProperty("lat", String.format(Locale.ROOT, "%.4f", 35.70 + n * 0.01 + i * 0.001));
            geo.addProperty("lon", String.format(Locale.ROOT, "%.4f", 51.40 + n * 0.01 - i * 0.001));
            JsonObject branch = new JsonObject();
            branch.addProperty("title", shop[1] + " " + i);
            branch.addProperty("address", "Street " + n + ", No. " + i);
            branch.addProperty("fixedline", String.format(Locale.ROOT, "021%04d%04d", n, i));
            branch.add("geo", geo);
            branch.addProperty("status", "ACTIVE");
            branches.add(branch);
        }
        return branches;
    }

    /**
     * The user's shop orders: the merchants' orders paid from the wallet (the ledger's THIRD_PARTY_QR
     * transactions, which QrRoutes records), newest first, paged by start and size, filtered by status
     * when asked. An order's id is its transaction's, so its receipt is that transaction's.
     */
    @SuppressWarnings("unchecked")
    private static StubResponse orders(StubRequest r, StubServer s) {
        String user = s.userOf(r);
        if (user == null) return StubResponse.error(401, 401, "token is not valid");
        Object ledger = s.state.get("ledger:" + user);
        List<JsonObject> all = new ArrayList<>();
        if (ledger instanceof List) {
            for (Object o : (List<Object>) ledger) {
                JsonObject t = (JsonObject) o;
                if (!"THIRD_PARTY_QR".equals(t.get("orderType").getAsString())) continue;
                String status = t.get("status").getAsString();
                String wanted = r.query.get("status");
                if (wanted != null && !wanted.isEmpty() && !wanted.equalsIgnoreCase(status)) continue;
                long amount = t.get("value").getAsLong();
                JsonObject item = new JsonObject();
                item.addProperty("title", t.get("title").getAsString());
                item.addProperty("count", "1");
                item.addProperty("amount", String.valueOf(amount));
                JsonArray items = new JsonArray();
                items.add(item);
                JsonObject shipment = new JsonObject();
                shipment.addProperty("address", "");
                shipment.addProperty("packingAmount", 0);
                shipment.addProperty("amount", 0);
                shipment.addProperty("deliveryTime", t.get("createdts").getAsString());
                shipment.addProperty("phoneNumber", "");
                shipment.addProperty("fname", "");
                shipment.addProperty("lname", "");
                JsonObject order = new JsonObject();
                order.addProperty("id", t.get("id").getAsString());
                order.addProperty("clientTitle", t.has("clientTitle") ? t.get("clientTitle").getAsString() : t.get("title").getAsString());
                order.addProperty("clientImageUrl", "");
                order.addProperty("payableAmount", amount);
                order.addProperty("totalAmount", amount);
                order.addProperty("createdts", t.get("createdts").getAsString());
                order.addProperty("code", t.has("orderId") ? t.get("orderId").getAsString() : t.get("referenceId").getAsString());
                order.addProperty("status", status);
                order.add("shipment", shipment);
                order.add("items", items);
                all.add(order);
            }
        }
        int start = Integer.parseInt(r.query.getOrDefault("start", "0"));
        int size = Integer.parseInt(r.query.getOrDefault("size", "20"));
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(all.size(), start + size); i++) page.add(all.get(i));
        JsonObject answer = new JsonObject();
        answer.addProperty("count", all.size());
        answer.add("result", page);
        return StubResponse.ok(answer);
    }

    /**
     * config.json's shop parts, where still empty: the shop tab's banners (pages.shop: one opening the
     * QR shops, one the online shops) and the shops of coreServices' qrShop (with branches) and
     * onlineShop, from the same shops as shops.json.
     */
    static void config(JsonObject file, String root) {
        JsonObject pages = file.getAsJsonObject("pages");
        if (pages.getAsJsonArray("shop").size() == 0) {
            for (String code : new String[]{"qrShop", "onlineShop"}) {
                JsonObject item = new JsonObject();
                item.addProperty("code", code);
                item.addProperty("imageUrl", root + "shop/banner/" + code + "/image");
                JsonArray items = new JsonArray();
                items.add(item);
                JsonObject banner = new JsonObject();
                banner.addProperty("type", "SIMPLE_BANNER");
                banner.add("items", items);
                pages.getAsJsonArray("shop").add(banner);
            }
        }
        JsonObject core = file.getAsJsonObject("configuration").getAsJsonObject("coreServices");
        JsonArray qrShops = core.getAsJsonObject("qrShop").getAsJsonArray("shops");
        JsonArray onlineShops = core.getAsJsonObject("onlineShop").getAsJsonArray("shops");
        boolean addQr = qrShops.size() == 0;
        boolean addOnline = onlineShops.size() == 0;
        for (String[] row : SHOPS) {
            JsonObject shop = new JsonObject();
            shop.addProperty("status", "ACTIVE");
            shop.addProperty("imageUrl", "");
            shop.addProperty("description", "About " + row[1]);
            shop.addProperty("title", row[1]);
            shop.add("tags", new JsonArray());
            shop.add("balanceIds", new JsonArray());
            shop.addProperty("onlyShowFromWelfareCard", false);
            if (addQr && row[2].contains("QR")) {
                JsonArray branches = new JsonArray();
                for (JsonElement b : branches(row)) {
                    JsonObject from = b.getAsJsonObject();
                    JsonObject branch = new JsonObject();
                    branch.addProperty("name", from.get("title").getAsString());
                    branch.addProperty("address", from.get("address").getAsString());
                    branch.addProperty("tel", from.get("fixedline").getAsString());
                    branch.addProperty("lat", from.getAsJsonObject("geo").get("lat").getAsString());
                    branch.addProperty("lng", from.getAsJsonObject("geo").get("lon").getAsString());
                    branches.add(branch);
                }
                shop.add("branches", branches);
                qrShops.add(shop);
            }
            if (addOnline && row[2].contains("ONLINE")) {
                JsonObject online = shop.deepCopy();
                online.addProperty("code", row[4]);
                onlineShops.add(online);
            }
        }
    }

    private static JsonObject shopsFile(StubServer s) {
        JsonArray categories = new JsonArray();
        for (String[] c : CATEGORIES) {
            JsonObject category = new JsonObject();
            category.addProperty("id", c[0]);
            category.addProperty("title", c[1]);
            category.addProperty("iconUrl", "");
            category.addProperty("status", "ACTIVE");
            categories.add(category);
        }

        JsonArray shops = new JsonArray();
        List<String> online = new ArrayList<>();
        List<String> qr = new ArrayList<>();
        for (String[] row : SHOPS) {
            JsonObject shop = new JsonObject();
            shop.addProperty("id", row[0]);
            shop.addProperty("title", row[1]);
            shop.addProperty("iconUrl", "");
            shop.add("labels", strings(row[0].equals("1") ? "1" : ""));
            shop.add("tags", strings(row[2].contains("ONLINE") ? "1" : ""));
            JsonArray balances = new JsonArray();
            for (String id : row[5].isEmpty() ? List.of(WalletRoutes.MAIN) : List.of(WalletRoutes.MAIN, WalletRoutes.WELFARE)) {
                JsonObject balance = new JsonObject();
                balance.addProperty("id", id);
                balances.add(balance);
            }
            shop.add("balances", balances);
            shop.add("categories", strings(row[3]));
            JsonObject about = new JsonObject();
            about.addProperty("title", row[1]);
            about.addProperty("description", "About " + row[1]);
            shop.add("about", about);
            shop.add("type", strings(row[2]));
            if (row[4] != null) shop.addProperty("code", row[4]);
            shop.addProperty("status", "ACTIVE");
            shops.add(shop);
            if (row[2].contains("ONLINE")) online.add(row[0]);
            if (row[2].contains("QR")) qr.add(row[0]);
        }

        JsonArray sections = new JsonArray();
        sections.add(section("Categories", "CATEGORY", null, "1,2,3"));
        sections.add(section("Online shops", "SHOP", "ONLINE", String.join(",", online)));
        sections.add(section("Pay by QR", "SHOP", "QR", String.join(",", qr)));
        JsonArray faqSections = new JsonArray();
        faqSections.add(faqSection("How do I pay in a shop?", "Scan the shop's QR code and pay from your balance."));
        faqSections.add(faqSection("Which balances can I use?", "Each shop lists the balances it accepts."));
        JsonObject faq = new JsonObject();
        faq.addProperty("id", "1");
        faq.addProperty("title", "Shop guide");
        faq.add("sections", faqSections);
        JsonObject home = new JsonObject();
        home.addProperty("search", true);
        home.add("faq", faq);
        home.add("sections", sections);

        JsonArray info = new JsonArray();
        JsonObject header = new JsonObject();
        header.addProperty("title", "Shopping with the wallet");
        header.addProperty("description", "Buy in online and in-store shops with your balances.");
        info.add(header);
        JsonObject questions = new JsonObject();
        questions.addProperty("title", "Paying");
        questions.add("sections", faqSections);
        info.add(questions);

        JsonObject file = new JsonObject();
        file.add("home", home);
        file.add("categories", categories);
        file.add("shops", shops);
        file.add("tags", idTitles("1", "Free delivery"));
        file.add("labels", idTitles("1", "New"));
        file.add("info", info);
        return file;
    }

    private static JsonArray strings(String commaSeparated) {
        JsonArray array = new JsonArray();
        for (String v : commaSeparated.split(",")) if (!v.isEmpty()) array.add(v);
        return array;
    }

    private static JsonObject section(String title, String type, String subType, String ids) {
        JsonObject section = new JsonObject();
        section.addProperty("title", title);
        section.addProperty("type", type);
        if (subType != null) section.addProperty("subType", subType);
        section.add("list", strings(ids));
        return section;
    }

    private static JsonObject faqSection(String title, String description) {
        JsonObject section = new JsonObject();
        section.addProperty("title", title);
        section.addProperty("description", description);
        return section;
    }

    private static JsonArray idTitles(String id, String title) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("title", title);
        item.addProperty("iconUrl", "");
        item.addProperty("status", "ACTIVE");
        JsonArray array = new JsonArray();
        array.add(item);
        return array;
    }
}
