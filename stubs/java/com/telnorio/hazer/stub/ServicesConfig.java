// Stand-in backend (see StubServer): the config file's (config.json, served by StartRoutes)
// configuration.coreServices sections of top-up, packages, bills, charity, gift cards and car
// services, as the app reads them: the operators with their prefixes, charge types and amounts,
// each operator's SIM types and package types, the package filters, the bill id digits, the
// charity amounts and the fee of each car inquiry (the same fees CarRoutes takes). Each packages
// operator's image is served by TopUpRoutes (/operator/{mno}/logo).
package com.telnorio.hazer.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.telnorio.hazer.stub.ConfigSections.section;

final class ServicesConfig {
    /** mno, title, valid prefixes (without the leading 0), postpaid prefixes, default. */
    private static final String[][] OPERATORS = {
            {"MCI", "Hamrah-e Aval", "910,911,912,913,914,915,916,917,918,919,990,991,992,993,994", "912,913", "true"},
            {"MTN", "Irancell", "901,902,903,904,905,930,933,935,936,937,938,939,941", "", "false"},
            {"RTL", "Rightel", "920,921,922", "", "false"},
    };

    /** Charity donations: least, most, multiple of (the config's charity section). */
    static final long[] CHARITY_AMOUNTS = {10_000, 50_000_000, 10_000};
    /** Any top-up: least and most of all charge types. */
    static final long[] TOP_UP_AMOUNTS = {10_000, 5_000_000};

    private ServicesConfig() {
    }

    /** Adds the sections of these parts to coreServices; root is the stand-in server's (the packages' operator images). */
    static void addTo(JsonObject coreServices, String root) {
        coreServices.add("topup", topUp(root));
        coreServices.add("packages", packages(root));
        coreServices.add("serviceBill", section("Bills", config("inputDigits", digits(6, 18))));
        coreServices.add("operatorBill", section("Phone bills", config("inputDigits", digits(11, 11))));
        coreServices.add("charity", charity());
        coreServices.add("redeemCard", section("Gift cards", config("status", "ACTIVE")));
        JsonObject violationInfo = new JsonObject();
        violationInfo.addProperty("commission", "Each inquiry costs " + CarRoutes.DOC_FEE + " rials.");
        JsonObject violationDigits = new JsonObject();
        violationDigits.addProperty("minBillId", 6);
        violationDigits.addProperty("maxBillId", 18);
        violationDigits.addProperty("minPaymentId", 6);
        violationDigits.addProperty("maxPaymentId", 18);
        JsonObject violation = fee(CarRoutes.DOC_FEE);
        violation.addProperty("plateSubmitOtp", "true");
        violation.addProperty("paymentInfo", "Violations are paid one by one from your balance.");
        violation.add("carViolationInfo", violationInfo);
        violation.add("inputDigits", violationDigits);
        coreServices.add("carViolation", section("Car violations", violation));
        coreServices.add("carToll", section("Freeway tolls", fee(0)));
        coreServices.add("drivingLicense", section("Driving licence", fee(CarRoutes.DOC_FEE)));
        coreServices.add("passport", section("Passport", fee(CarRoutes.DOC_FEE)));
        JsonObject carPrice = fee(CarRoutes.CAR_PRICE_FEE);
        carPrice.addProperty("introCaption", "Price your car from its model, year, kilometres and body condition.");
        coreServices.add("carPrice", section("Vehicle price", carPrice));
        coreServices.add("drivingNegativeScore", section("Negative points", fee(CarRoutes.DOC_FEE)));
        coreServices.add("activePlates", section("Active plates", fee(CarRoutes.DOC_FEE)));
    }

    private static JsonObject topUp(String root) {
        JsonArray mnoBased = new JsonArray();
        for (String[] o : OPERATORS) {
            JsonArray rechargeTypes = new JsonArray();
            rechargeTypes.add(rechargeType("NORMAL", "Normal top-up", TOP_UP_AMOUNTS[0], 2_000_000, 10_000));
            if (o[0].equals("MCI")) rechargeTypes.add(rechargeType("DYNAMIC", "Any amount", TOP_UP_AMOUNTS[0], TOP_UP_AMOUNTS[1], 1_000));
            else rechargeTypes.add(rechargeType("AMAZING", "Amazing top-up", 50_000, 2_000_000, 50_000));
            JsonObject mno = new JsonObject();
            mno.addProperty("title", o[1]);
            mno.addProperty("mno", o[0]);
            mno.addProperty("status", "ACTIVE");
            mno.addProperty("imageUrl", root + "operator/" + o[0] + "/logo");
            mno.addProperty("thumbnail", "");
            mno.addProperty("isDefault", Boolean.parseBoolean(o[4]));
            mno.add("rechargeTypes", rechargeTypes);
            mno.add("validPrefixes", list(o[2]));
            mno.add("postPaidPrefixes", list(o[3]));
            mnoBased.add(mno);
        }
        JsonObject config = new JsonObject();
        config.add("mnoBased", mnoBased);
        return section("Mobile top-up", config);
    }

    private static JsonObject rechargeType(String type, String title, long min, long max, long step) {
        JsonObject t = new JsonObject();
        t.addProperty("type", type);
        t.addProperty("title", title);
        t.addProperty("description", title + " from " + min + " to " + max + " rials");
        t.addProperty("minAmount", min);
        t.addProperty("maxAmount", max);
        t.addProperty("stepAmount", step);
        t.addProperty("minAmountError", "The amount is less than " + min);
        t.addProperty("maxAmountError", "The amount is more than " + max);
        t.addProperty("stepAmountError", "The amount must be a multiple of " + step);
        t.addProperty("status", "ACTIVE");
        JsonArray amounts = new JsonArray();
        for (long a : new long[]{min * 2, min * 5, min * 10, min * 20}) if (a <= max) amounts.add(a);
        t.add("amounts", amounts);
        return t;
    }

    private static JsonObject packages(String root) {
        JsonArray mnoBased = new JsonArray();
        for (String[] o : OPERATORS) {
            JsonArray simTypes = new JsonArray();
            String[][] sims = {{"PREPAID", "Prepaid"}, {"POSTPAID", "Postpaid"}};
            for (String[] sim : sims) {
                JsonObject packageType = new JsonObject();
                packageType.addProperty("title", "Internet");
                packageType.addProperty("status", "ACTIVE");
                packageType.addProperty("type", "DATA");
                packageType.addProperty("isDefault", true);
                JsonArray packageTypes = new JsonArray();
                packageTypes.add(packageType);
                JsonObject simType = new JsonObject();
                simType.addProperty("type", sim[0]);
                simType.addProperty("title", sim[1]);
                simType.addProperty("status", "ACTIVE");
                simType.addProperty("isDefault", sim[0].equals("PREPAID"));
                simType.add("packageTypes", packageTypes);
                simType.add("prefixes", list(sim[0].equals("POSTPAID") ? o[3] : o[2]));
                simTypes.add(simType);
            }
            JsonObject mno = new JsonObject();
            mno.addProperty("title", o[1]);
            mno.addProperty("mno", o[0]);
            mno.addProperty("status", "ACTIVE");
            mno.addProperty("imageUrl", root + "operator/" + o[0] + "/logo");
            mno.addProperty("isDefault", Boolean.parseBoolean(o[4]));
            mno.add("simTypes", simTypes);
            mno.add("prefixes", list(o[2]));
            mnoBased.add(mno);
        }
        JsonObject config = new JsonObject();
        config.add("mnoBased", mnoBased);
        JsonObject packages = section("Internet packages", config);
        JsonArray filters = new JsonArray();
        String[][] durations = {{"1", "Daily"}, {"7", "Weekly"}, {"30", "Monthly"}, {"90", "Three months"}};
        for (String[] d : durations) {
            JsonObject filter = new JsonObject();
            filter.addProperty("title", d[1]);
            filter.addProperty("duration", d[0]);
            filter.addProperty("durationType", "DAY");
            filters.add(filter);
        }
        packages.add("categoryFilters", list("Daily,Weekly,Monthly,Three months"));
        packages.add("filters", filters);
        return packages;
    }

    private static JsonObject charity() {
        JsonObject config = new JsonObject();
        config.addProperty("minAmount", CHARITY_AMOUNTS[0]);
        config.addProperty("maxAmount", CHARITY_AMOUNTS[1]);
        config.addProperty("stepAmount", CHARITY_AMOUNTS[2]);
        config.addProperty("multipleAmount", CHARITY_AMOUNTS[2]);
        config.addProperty("predefinedAmount", 100_000);
        JsonArray amounts = new JsonArray();
        for (long a : new long[]{50_000, 100_000, 200_000, 500_000}) amounts.add(a);
        config.add("amounts", amounts);
        config.addProperty("minAmountError", "The least donation is 10,000 rials");
        config.addProperty("maxAmountError", "The most a donation takes is 50,000,000 rials");
        config.addProperty("multipleAmountError", "The amount must be a multiple of 10,000 rials");
        return section("Charity", config);
    }

    private static JsonObject config(String key, Object value) {
        JsonObject config = new JsonObject();
        if (value instanceof JsonObject) config.add(key, (JsonObject) value);
        else config.addProperty(key, String.valueOf(value));
        return config;
    }

    private static JsonObject digits(int min, int max) {
        JsonObject digits = new JsonObject();
        digits.addProperty("min", min);
        digits.addProperty("max", max);
        return digits;
    }

    private static JsonObject fee(long wage) {
        JsonObject config = new JsonObject();
        config.addProperty("wage", wage);
        config.addProperty("commission", wage == 0 ? "No fee" : "Fee: " + wage + " rials");
        return config;
    }

    private static JsonArray list(String commaSeparated) {
        JsonArray array = new JsonArray();
        for (String v : commaSeparated.split(",")) if (!v.isEmpty()) array.add(v);
        return array;
    }
}
