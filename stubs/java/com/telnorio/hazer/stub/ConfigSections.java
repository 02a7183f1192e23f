// Stand-in backend (see StubServer): the sections of the config file (config.json) that
// the app's config mapping (NewConfigRemoteResponse.toNewConfigEntity) needs and no part has put yet,
// so that the whole file maps: the pages (home's value propositions and shortcuts, the services
// catalogue with a folder of car services) and banners (empty), the web and browser services (none),
// and the coreServices sections of card transfer and card info (a provider for each configured
// bank), card management (the card expiry years offered), the QR and online shops (no shops listed)
// and the credit services (active). Runs after the parts' own sections; keys already there stay.
// The content file (content.json) likewise: the information dialogs (a help text for each service's
// page and each balance's info), the intro pages, the FAQ and the about text.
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
        if (!file.has("informationDialogs")) file.add("informationDialogs", dialogs(new String[][]{
                {"topup", "Mobile top-up", "Buy airtime for a mobile number", "Enter or pick a number.", "Choose an amount and pay."},
                {"packages", "Data packages", "Buy a data package for a mobile number", "Enter the number and tap Continue.", "Pick a package and pay."},
                {"operatorBill", "Phone bills", "Pay a mobile or landline bill", "Enter the phone number and tap Inquiry.", "Choose the mid-term or final bill and pay.", "Numbers you paid are listed below."},
                {"serviceBill", "Bills", "Pay water, power, gas and other bills", "Type the bill ID or scan the bill's barcode.", "Check the amount and pay.", "Bills you paid are listed below."},
                {"charity", "Charity", "Give to a charity", "Pick a charity from the list.", "Enter an amount and pay."},
                {"redeemCard", "Gift cards", "Buy a gift card", "Pick a category and a card.", "Choose how many and pay."},
                {"walletIncrease", "Top up wallet", "Add money to your wallet", "Enter or pick an amount.", "Pay by bank card or direct debit."},
                {"walletTransfer", "Wallet to wallet", "Send money to another wallet", "Enter the receiver's mobile number and the amount."},
                {"cardRefund", "Cash out", "Move money from your wallet to a bank card", "Enter the amount and the card number.", "The amount is taken from your wallet."},
                {"cardTransfer", "Card to card", "Send money from your card to another card", "Enter the destination card and the amount.", "Confirm with your card's password."},
                {"cardInfo", "Card to IBAN", "Find a bank card's IBAN", "Enter the card number to see its IBAN and owner."},
                {"cardBalance", "Card balance", "See a bank card's balance", "Pick or enter a card and confirm with its password."},
                {"welfareTransfer", "Credit transfer", "Send part of your credit to someone else", "Enter the receiver's mobile number or national code and the amount."},
                {"ddebit", "Direct debit", "Pay from your bank account without a card", "Each contract lets the app take payments up to its limit.", "Edit, renew or end a contract here."},
                {"ddebitActivation", "Direct debit contract", "Set up a contract with your bank", "Choose the bank, the limit and the end date.", "Confirm the contract on the bank's page."},
                {"shop", "Shops", "Pay in shops with your wallet", "Scan a shop's QR code or pick an online shop."},
                {"carViolation", "Car violations", "Check and pay a car's fines", "Pick a plate to see its fines.", "Pay them one by one or all together."},
                {"carToll", "Freeway tolls", "Pay a car's freeway tolls", "Pick a plate to see its unpaid tolls."},
                {"carPrice", "Vehicle price", "See a vehicle's market price", "Choose the make, model and year."},
                {"activePlates", "Active plates", "See the plates in your name", "Enter your national code and mobile number."},
                {"drivingLicense", "Driving licence", "Check your driving licences", "Enter your national code and mobile number."},
                {"drivingNegativeScore", "Negative points", "See your driving licence's negative points", "Enter your national code, mobile number and licence number."},
                {"passport", "Passport", "Check your passport's status", "Enter your national code and mobile number."},
                {"mciCredit", "Credit", "Your credit balance", "Spend it in the app and repay it by its due date."},
                {"orgCredit", "Organisation credit", "Credit from your employer", "Spend it in the app's services and shops."},
                {"SCNY1403D", "Campaign gift", "A gift balance from a campaign", "Spend it on the app's services before it ends."},
                {"SCNY1403T", "Telecom gift", "A gift balance for your phone", "Spend it on mobile top-ups and data packages."},
                {"CC", "Close credit", "Credit for shopping", "Buy now and repay in instalments."}}));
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

    /** A content file's information dialogs, each {service code, title, subtitle, body lines...}. */
    static JsonArray dialogs(String[][] codesTitlesAndLines) {
        JsonArray dialogs = new JsonArray();
        for (String[] d : codesTitlesAndLines) {
            JsonObject dialog = new JsonObject();
            dialog.addProperty("serviceCode", d[0]);
            dialog.addProperty("title", d[1]);
            dialog.addProperty("subTitle", d[2]);
            dialog.addProperty("footer", "");
            JsonArray body = new JsonArray();
            for (int i = 3; i < d.length; i++) body.add(d[i]);
            dialog.add("body", body);
            dialogs.add(dialog);
        }
        return dialogs;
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
