// Stand-in backend (see StubServer), data part: the sections of the config file (config.json) that
// the app's config mapping (NewConfigRemoteResponse.toNewConfigEntity) needs and no part has put yet,
// so that the whole file maps: the pages (home's value propositions and shortcuts, the services
// catalogue with a folder of car services) and banners (empty), the web and browser services (none),
// and the coreServices sections of card transfer and card info (a provider for each configured
// bank), card management (the card expiry years offered), the QR and online shops (no shops listed)
// and the credit services (active). Runs after the parts' own sections; keys already there stay.
// The content file (content.json) likewise: the intro pages, the FAQ and the about text.
package com.telnorio.hazer.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ConfigSections {
    private ConfigSections() {
    }

    static void addTo(JsonObject file) {
        if (!file.has("pages")) {
            JsonObject home = new JsonObject();
            home.add("valueProposition", items("walletIncrease:Top up wallet", "topup:Mobile top-up"));
            home.add("shortcuts", items("cardTransfer:Card to card", "serviceBill:Bills", "packages:Data packages",
                    "ewanoCardIssuance:Credit card", "topup:Mobile top-up"));
            home.add("shop", new JsonArray());
            JsonArray services = new JsonArray();
            services.add(category("Wallet and cards", items("walletIncrease:Top up wallet", "cardRefund:Cash out",
                    "cardTransfer:Card to card", "cardBalance:Card balance", "cardInfo:Card to IBAN", "qrScanner:Scan QR")));
            JsonArray car = items("carViolation:Car violations", "carToll:Freeway tolls", "carPrice:Vehicle price",
                    "drivingLicense:Driving licence", "passport:Passport", "drivingNegativeScore:Negative points",
                    "activePlates:Active plates");
            JsonObject carFolder = items("GROUP:Car services").get(0).getAsJsonObject();
            carFolder.add("groups", car);
            JsonArray payments = items("topup:Mobile top-up", "packages:Data packages", "serviceBill:Bills",
                    "operatorBill:Phone bills", "charity:Charity", "redeemCard:Gift cards");
            payments.add(carFolder);
            services.add(category("Payments", payments));
            JsonObject pages = new JsonObject();
            pages.add("services", services);
            pages.add("home", home);
            pages.add("shop", new JsonArray());
            file.add("pages", pages);
        }
        if (!file.has("banners")) {
            JsonObject banners = new JsonObject();
            banners.add("home", new JsonArray());
            file.add("banners", banners);
        }
        JsonObject configuration = file.getAsJsonObject("configuration");
        if (!configuration.has("webviewServices")) configuration.add("webviewServices", new JsonArray());
        if (!configuration.has("browserServices")) configuration.add("browserServices", new JsonArray());
        if (!configuration.has("coreServices")) configuration.add("coreServices", new JsonObject());
        JsonObject core = configuration.getAsJsonObject("coreServices");

        JsonArray banks = file.has("banks") ? file.getAsJsonArray("banks") : new JsonArray();
        if (!core.has("cardTransfer")) {
            JsonArray providers = new JsonArray();
            for (JsonElement bank : banks) {
                JsonObject p = new JsonObject();
                p.addProperty("bankId", bank.getAsJsonObject().get("bankCode").getAsString());
                p.addProperty("minAmount", 10_000);
                p.addProperty("maxAmount", 50_000_000);
                providers.add(p);
            }
            JsonObject c = new JsonObject();
            c.addProperty("cardOtpTime", 120);
            c.add("providers", providers);
            core.add("cardTransfer", section("Card to card", c));
        }
        if (!core.has("cardInfo")) {
            JsonArray providers = new JsonArray();
            for (JsonElement bank : banks) {
                JsonObject p = new JsonObject();
                p.addProperty("bankId", bank.getAsJsonObject().get("bankCode").getAsString());
                providers.add(p);
            }
            JsonObject c = new JsonObject();
            c.addProperty("wage", 0);
            c.addProperty("commissionCaption", "");
            c.add("providers", providers);
            core.add("cardInfo", section("Card to IBAN", c));
        }
        if (!core.has("cardManagement")) {
            JsonObject range = new JsonObject();
            range.addProperty("from", "1403");
            range.addProperty("to", "1415");
            JsonObject c = new JsonObject();
            c.add("expiryDateRange", range);
            core.add("cardManagement", section("Bank cards", c));
        }
        for (String[] shop : new String[][]{{"qrShop", "QR shops"}, {"onlineShop", "Online shops"}}) {
            if (core.has(shop[0])) continue;
            JsonObject s = new JsonObject();
            s.addProperty("title", shop[1]);
            s.addProperty("status", "ACTIVE");
            s.add("shops", new JsonArray());
            core.add(shop[0], s);
        }
        String[][] credits = {{"mciCreditActivation", "Credit activation"}, {"ewanoCardIssuance", "Credit card"},
                {"mciCreditManagement", "Credit"}, {"ewanoCardManagement", "Credit card management"}};
        for (String[] credit : credits) {
            if (core.has(credit[0])) continue;
            JsonObject s = new JsonObject();
            s.addProperty("title", credit[1]);
            s.addProperty("status", "ACTIVE");
            core.add(credit[0], s);
        }
    }

    /** The content file, in the shape ConfigContentRemoteResponse.toConfigEntity reads. */
    static void content(JsonObject file) {
        if (!file.has("informationDialogs")) file.add("informationDialogs", new JsonArray());
        if (!file.has("intro")) {
            file.add("intro", pages(new String[][]{{"Your wallet", "Top up, pay and transfer from one balance."},
                    {"Pay anything", "Bills, top-ups, packages and shops in a few taps."}}));
        }
        if (!file.has("mciCreditIntro")) file.add("mciCreditIntro", CreditRoutes.creditIntro());
        if (!file.has("serviceHelper")) file.add("serviceHelper", new JsonArray());
        if (!file.has("faq")) {
            file.add("faq", faq("Wallet", new String[][]{
                    {"How do I top up my wallet?", "Open the wallet, enter an amount and pay by card."},
                    {"Is there a fee for card to card?", "No, transfers between cards are free."}}));
        }
        if (!file.has("mciCreditFaq")) file.add("mciCreditFaq", CreditRoutes.creditFaq());
        if (!file.has("aboutUS")) {
            JsonObject about = new JsonObject();
            about.addProperty("description", "A wallet for payments, top-ups, bills and shops.");
            about.addProperty("location", "");
            about.addProperty("website", "");
            about.addProperty("instagram", "");
            about.addProperty("linkedin", "");
            file.add("aboutUS", about);
        }
    }

    /** A content file's intro pages, each a title and a description. */
    static JsonArray pages(String[][] titlesAndDescriptions) {
        JsonArray pages = new JsonArray();
        for (String[] p : titlesAndDescriptions) {
            JsonObject page = new JsonObject();
            page.addProperty("title", p[0]);
            page.addProperty("description", p[1]);
            page.addProperty("imageUrl", "");
            pages.add(page);
        }
        return pages;
    }

    /** A content file FAQ: one group [title] of questions and answers. */
    static JsonArray faq(String title, String[][] questionsAndAnswers) {
        JsonArray items = new JsonArray();
        for (String[] q : questionsAndAnswers) {
            JsonObject item = new JsonObject();
            item.addProperty("Q", q[0]);
            item.addProperty("A", q[1]);
            items.add(item);
        }
        JsonObject group = new JsonObject();
        group.addProperty("title", title);
        group.add("faq", items);
        JsonArray faq = new JsonArray();
        faq.add(group);
        return faq;
    }

    /** Home and catalogue entries, each "code:title". */
    static JsonArray items(String... codesAndTitles) {
        JsonArray list = new JsonArray();
        for (String item : codesAndTitles) {
            JsonObject entry = new JsonObject();
            entry.addProperty("code", item.substring(0, item.indexOf(':')));
            entry.addProperty("title", item.substring(item.indexOf(':') + 1));
            entry.addProperty("activeImageUrl", "");
            entry.addProperty("inactiveImageUrl", "");
            list.add(entry);
        }
        return list;
    }

    static JsonObject category(String title, JsonArray services) {
        JsonObject category = new JsonObject();
        category.addProperty("category", title);
        category.addProperty("categoryCode", title.toLowerCase().replace(' ', '_'));
        category.add("serviceCodes", services);
        return category;
    }

    /** A coreServices section: its title, active, and its config. */
    static JsonObject section(String title, JsonObject config) {
        JsonObject s = new JsonObject();
        s.addProperty("title", title);
        s.addProperty("status", "ACTIVE");
        s.add("config", config);
        return s;
    }
}
