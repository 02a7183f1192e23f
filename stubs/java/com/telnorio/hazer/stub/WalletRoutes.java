// Stand-in backend (see StubServer), wallet's part: the wallet's balances and its ledger (every
// payment made through the stand-in server is one transaction record), the transaction lists, a
// transaction's details/receipt, the checkout's calculation over the balances, the payment gateway
// (IPG: submit, then its page at /ipg/{id} credits the wallet and sends the user back to the app's
// callback), direct debit payment, payment inquiry, wallet-to-wallet and welfare (credit) transfer
// with OTP, the cash-out commission, voucher details and recharge, and the third-party order's used
// balances, and the wallet keys of the config file. Balances: the main one is "balance:<user>" (a
// Long); each user also has a welfare credit balance ("welfare:<user>", first set from the user's
// number). Balance ids are by kind, the same for every user (MAIN, WELFARE), as shops.json names
// the balances a shop accepts; the token says whose balance it is. Other parts' paid flows: a
// submit route calls order(s, user, id, amount, title, type) and the checkout's PUT
// .../wallet/{id}/confirm here pays it from the chosen balances; or a route pays
// itself through pay(...) and record(...). Either way the balance goes down and the transaction's
// details/receipt show what was paid.
package com.telnorio.hazer.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class WalletRoutes implements StubRoute {
    private static final AtomicLong SEQUENCE = new AtomicLong(100000);
    public static final String MAIN = "main-balance";
    public static final String WELFARE = "welfare-credit";

    @Override
    public StubResponse handle(StubRequest r, StubServer s) throws Exception {
        String[] m;
        // The gateway's own page (no token: the user's browser opens it).
        if ((m = r.match("GET", "/ipg/{id}")) != null) return ipgPage(s, m[0]);
        if (!r.path.startsWith("/services/")) return null;
        boolean mine = r.match("GET", "/services/account/v1.0/transactions/user") != null
                || r.match("GET", "/services/payment/v1.1/transactions/user") != null
                || r.match("GET", "/services/account/v1.0/withdraw/calculate") != null
                || r.match("GET", "/services/account/v1.0/receipt/{id}") != null
                || r.match("GET", "/services/account/v1\\.[03]/transaction/{id}") != null
                || r.path.startsWith("/services/account/v1.0/transfer")
                || r.match("GET", "/services/payment/card/v1.0/refund/commission/{amount}") != null
                || r.match("POST", "/services/payment/ipg/v1.0/submit") != null
                || r.match("GET", "/services/payment/card/v1.0/inquiry/{id}") != null
                || r.match("POST", "/services/payment/ddebit/v1.0") != null
                || r.match("PATCH", "/services/ecommerce/order/v1.0/{id}") != null
                || r.path.startsWith("/services/voucher/v1.0/")
                || r.match("PUT", "/services/.+/wallet/{id}/confirm") != null;
        if (!mine) return null;
        String user = s.userOf(r);
        if (user == null) return StubResponse.error(401, 401, "token is not valid");
        adopt(s, user);

        if (r.match("GET", "/services/account/v1.0/transactions/user") != null) {
            // Another balance's transactions (the close credit account's) are the credit routes'.
            for (String key : new String[]{"balanceId", "accountBalanceId"})
                if (r.query.containsKey(key) && !balanceIds(s, user).contains(r.query.get(key))) return null;
            JsonArray list = new JsonArray();
            for (JsonObject t : page(filter(s, user, r.query, false), r.query)) list.add(walletRow(t));
            return StubResponse.ok(list);
        }
        if (r.match("GET", "/services/payment/v1.1/transactions/user") != null) {
            // Bill history and violation bills by ids are the bill routes' (same path).
            if (r.query.containsKey("multi") || "BILL".equals(r.query.get("paymentType"))) return null;
            JsonArray list = new JsonArray();
            for (JsonObject t : page(filter(s, user, r.query, true), r.query)) list.add(cardRow(t));
            return StubResponse.ok(list);
        }
        if (r.match("GET", "/services/account/v1.0/withdraw/calculate") != null) {
            long value = number(r.query.getOrDefault("value", r.query.get("amount")));
            if (value <= 0) return StubResponse.error(400, 2001, "amount is required");
            List<String> ids = r.query.containsKey("balances") && !r.query.get("balances").isEmpty()
                    ? List.of(r.query.get("balances").replace(" ", "").split(",")) : balanceIds(s, user);
            long remain = value;
            JsonArray used = new JsonArray();
            for (String id : ids) {
                long available = balanceValue(s, user, id);
                if (remain <= 0 || available <= 0) continue;
                long take = Math.min(available, remain);
                remain -= take;
                JsonObject u = new JsonObject();
                u.addProperty("balanceId", id);
                u.addProperty("title", balanceTitle(user, id));
                u.addProperty("value", take);
                used.add(u);
            }
            JsonObject calc = new JsonObject();
            calc.add("balances", used);
            calc.addProperty("remain", remain);
            return StubResponse.ok(calc);
        }
        if ((m = r.match("GET", "/services/account/v1.0/receipt/{id}")) != null) {
            JsonObject t = find(s, user, m[0]);
            if (t == null) return null; // not paid here: another part's route may know it
            JsonObject receipt = new JsonObject();
            JsonArray rows = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("used")) {
                JsonObject u = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("title", u.get("title").getAsString());
                row.addProperty("type", u.get("balanceId").getAsString().startsWith("main-") ? "CASH" : "WELFARE");
                row.addProperty("value", u.get("value").getAsLong());
                rows.add(row);
            }
            receipt.add("data", rows);
            receipt.addProperty("value", t.get("value").getAsLong());
            receipt.addProperty("visibleReceipt", true);
            return StubResponse.ok(receipt);
        }
        if ((m = r.match("GET", "/services/account/v1\\.[03]/transaction/{id}")) != null) {
            JsonObject t = find(s, user, m[0]);
            if (t == null) return null; // not paid here: another part's route may know it
            return StubResponse.ok(details(t));
        }
        if (r.match("GET", "/services/account/v1.0/transfer/info") != null) {
            String msisdn = digits(r.header("msisdn"));
            String nationalCode = digits(r.header("nationalCode"));
            if (msisdn.length() < 10) return StubResponse.error(400, 2003, "mobile number is not valid");
            if (nationalCode.length() != 10) return StubResponse.error(400, 2004, "national code is not valid");
            JsonObject info = new JsonObject();
            info.addProperty("firstName", pick(FIRST_NAMES, nationalCode + msisdn));
            info.addProperty("lastName", pick(LAST_NAMES, msisdn + nationalCode));
            return StubResponse.ok(info);
        }
        if (r.match("POST", "/services/account/v1.0/transfer") != null) return transfer(r, s, user);
        if ((m = r.match("GET", "/services/payment/card/v1.0/refund/commission/{amount}")) != null) {
            JsonObject commission = new JsonObject();
            commission.addProperty("commission", commission(number(m[0])));
            return StubResponse.ok(commission);
        }
        if (r.match("POST", "/services/payment/ipg/v1.0/submit") != null) {
            JsonObject body = r.jsonBody();
            long amount = body.has("amount") ? body.get("amount").getAsLong() : 0;
            if (amount <= 0) return StubResponse.error(400, 2001, "amount is required");
            String id = newId();
            JsonObject pending = new JsonObject();
            pending.addProperty("user", user);
            pending.addProperty("amount", amount);
            pending.addProperty("callbackUrl", body.has("callbackUrl") ? body.get("callbackUrl").getAsString() : "");
            pending.addProperty("tags", body.has("tags") && !body.get("tags").isJsonNull() ? body.get("tags").getAsString() : "");
            s.state.put("ipg:" + id, pending);
            JsonObject submit = new JsonObject();
            submit.addProperty("id", id);
            submit.addProperty("url", s.root() + "ipg/" + id);
            return StubResponse.ok(submit);
        }
        if ((m = r.match("GET", "/services/payment/card/v1.0/inquiry/{id}")) != null) {
            JsonObject t = find(s, user, m[0]);
            JsonObject inquiry = new JsonObject();
            if (t == null) {
                JsonObject pending = (JsonObject) s.state.get("ipg:" + m[0]);
                if (pending == null) return null;
                inquiry.addProperty("status", "PENDING");
                inquiry.addProperty("amount", String.valueOf(pending.get("amount").getAsLong()));
                inquiry.addProperty("paymentType", "IPG");
                inquiry.addProperty("orderType", "ADD_BALANCE");
                return StubResponse.ok(inquiry);
            }
            inquiry.addProperty("status", t.get("status").getAsString());
            inquiry.addProperty("amount", String.valueOf(t.get("value").getAsLong()));
            inquiry.addProperty("paymentType", t.get("paymentType").getAsString());
            inquiry.addProperty("orderType", t.get("orderType").getAsString());
            inquiry.addProperty("referenceId", t.get("referenceId").getAsString());
            inquiry.addProperty("createdts", t.get("createdts").getAsString());
            return StubResponse.ok(inquiry);
        }
        if (r.match("POST", "/services/payment/ddebit/v1.0") != null) {
            JsonObject body = r.jsonBody();
            long amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsLong() : 0;
            String contract = body.has("id") && !body.get("id").isJsonNull() ? body.get("id").getAsString() : "";
            if (amount <= 0) return StubResponse.error(400, 2001, "amount is required");
            if (contract.isEmpty()) return StubResponse.error(400, 2005, "no direct debit contract");
            StubResponse refused = DirectDebitRoutes.refusal(s, user, contract, amount); // the contract signed at the bank
            if (refused != null) return refused;
            // The bank pays into the wallet (a checkout then pays its service from the wallet, as
            // PaymentFragment does); the amount holds the commission the balance quoted (amount / 200).
            long topUp = amount * 200 / 201;
            credit(s, user, topUp);
            JsonObject t = record(s, user, "Wallet top-up by direct debit", topUp, "DDEBIT", "ADD_BALANCE", "DEPOSIT", false);
            t.addProperty("contractId", contract);
            JsonObject paid = new JsonObject();
            paid.addProperty("provider", "DDEBIT-" + contract);
            paid.addProperty("referenceId", t.get("referenceId").getAsString());
            paid.addProperty("transactionId", t.get("id").getAsString());
            return StubResponse.ok(paid);
        }
        if ((m = r.match("PATCH", "/services/ecommerce/order/v1.0/{id}")) != null) {
            JsonObject order = new JsonObject();
            order.addProperty("orderId", m[0]);
            order.add("accountBalances", r.jsonBody().has("accountBalances") ? r.jsonBody().get("accountBalances") : new JsonArray());
            s.state.put("order-balances:" + m[0], order);
            return StubResponse.ok(order);
        }
        if (r.match("GET", "/services/voucher/v1.0/qr") != null) {
            String data = r.query.getOrDefault("data", "");
            if (data.isEmpty()) return StubResponse.error(400, 2006, "voucher code is required");
            long amount = voucherAmount(data);
            JsonObject voucher = new JsonObject();
            voucher.addProperty("id", "V" + Math.abs(data.hashCode()));
            voucher.addProperty("title", "Gift voucher of " + amount);
            voucher.addProperty("description", "Voucher " + data + " adds " + amount + " to the wallet");
            voucher.addProperty("type", "RECHARGE");
            voucher.addProperty("color", "#CA9E67");
            voucher.addProperty("limited", false);
            voucher.addProperty("serviceCode", "walletIncrease");
            s.state.put("voucher:V" + Math.abs(data.hashCode()), data);
            return StubResponse.ok(voucher);
        }
        if ((m = r.match("POST", "/services/voucher/v1.0/recharge/{id}")) != null) {
            String serial = r.jsonBody().has("physicalSerialCode") ? r.jsonBody().get("physicalSerialCode").getAsString() : "";
            Object data = s.state.get("voucher:" + m[0]);
            if (data == null && serial.isEmpty()) return StubResponse.error(404, 2007, "no such voucher");
            if (s.state.putIfAbsent("voucher-used:" + m[0] + ":" + serial, user) != null)
                return StubResponse.error(400, 2008, "this voucher has been used");
            long amount = voucherAmount(data != null ? data.toString() : serial);
            credit(s, user, amount);
            JsonObject t = record(s, user, "Voucher " + (serial.isEmpty() ? m[0] : serial), amount, "VOUCHER", "ADD_BALANCE", "DEPOSIT", false);
            return StubResponse.ok(t.get("id"));
        }
        if ((m = r.match("PUT", "/services/.+/wallet/{id}/confirm")) != null) {
            Object o = s.state.get("order:" + m[0]);
            if (!(o instanceof JsonObject) || !user.equals(((JsonObject) o).get("user").getAsString())) return null;
            JsonObject order = (JsonObject) o;
            Object done = s.state.get("tx:" + m[0]);
            JsonObject t = done instanceof JsonObject ? (JsonObject) done : null;
            if (t == null) {
                long amount = order.get("amount").getAsLong();
                JsonArray used = pay(s, user, amount, accountBalances(r.jsonBody()));
                if (used == null) return StubResponse.error(400, 2012, "balance is not enough");
                t = record(s, user, order.get("title").getAsString(), amount, "WALLET",
                        order.get("orderType").getAsString(), "WITHDRAW", false);
                t.add("used", used);
                for (String k : new String[]{"msisdn", "clientTitle", "description"})
                    if (order.has(k)) t.addProperty(k, order.get(k).getAsString());
                if (order.has("data")) t.getAsJsonArray("data").addAll(order.getAsJsonArray("data"));
                alias(s, t, m[0]);
            }
            JsonObject confirmed = new JsonObject();
            confirmed.addProperty("id", t.get("id").getAsString());
            confirmed.addProperty("referenceId", t.get("referenceId").getAsString());
            return StubResponse.ok(confirmed);
        }
        return null;
    }

    /**
     * For another part's submit route (top-up, package, bill...): remembers what the submit id is for,
     * so that the checkout's PUT .../wallet/{id}/confirm pays it from the balances the user chose and
     * the receipt shows it. Add "msisdn", "clientTitle" or receipt rows ("data") to the returned object.
     */
    public static JsonObject order(StubServer s, String user, String id, long amount, String title, String orderType) {
        JsonObject order = new JsonObject();
        order.addProperty("user", user);
        order.addProperty("amount", amount);
        order.addProperty("title", title);
        order.addProperty("orderType", orderType);
        order.add("data", new JsonArray());
        s.state.put("order:" + id, order);
        return order;
    }

    // ---- the config file's wallet keys ----

    /**
     * Adds to the config file (configuration) what the wallet, checkout and card screens read, each
     * key only where the file has none: the balance tags the checkout groups balances by, the gateway
     * minimums and payment order, the transaction filters, and the top-up, cash-out, card balance,
     * wallet transfer and QR amount rules.
     */
    public static void config(JsonObject configuration) {
        JsonObject basic = child(configuration, "basic");
        if (!basic.has("walletTags")) {
            JsonObject tags = new JsonObject();
            tags.add("home", keyTitles("color", "CASH", "Wallet", "WELFARE", "Welfare credit"));
            tags.add("payment", keyTitles(null, "CASH", "Wallet", "WELFARE", "Welfare credit"));
            basic.add("walletTags", tags);
        }
        if (!basic.has("minAmountIpg")) basic.addProperty("minAmountIpg", 10_000);
        if (!basic.has("minAmountMpg")) basic.addProperty("minAmountMpg", 15_000);
        if (!basic.has("paymentPriority")) {
            JsonArray priority = new JsonArray();
            for (String p : new String[]{"IPG", "MPG", "DDEBIT"}) priority.add(p);
            basic.add("paymentPriority", priority);
        }
        if (!basic.has("transactionFilters")) {
            JsonObject statuses = keyValues("Completed", "COMPLETED", "Failed", "FAILED", "Unknown", "UNKNOWN");
            JsonObject wallet = new JsonObject();
            wallet.add("orderTypes", keyValues("Top-up", "ADD_BALANCE", "Transfer", "TRANSFER", "Welfare transfer",
                    "CREDIT_TRANSFER", "Cash-out", "CARD_REFUND", "QR payment", "QR").getAsJsonArray("list"));
            wallet.add("statuses", statuses.getAsJsonArray("list"));
            JsonObject card = new JsonObject();
            card.add("statuses", statuses.getAsJsonArray("list"));
            JsonObject filters = new JsonObject();
            filters.add("wallet", wallet);
            filters.add("cardTransfer", card);
            basic.add("transactionFilters", filters);
        }
        JsonObject core = child(configuration, "coreServices");
        if (!core.has("walletIncrease")) {
            JsonObject c = amounts(10_000, 50_000_000, 10_000, "Top up at least 10,000", "Top up at most 50,000,000");
            JsonArray presets = new JsonArray();
            for (int a : new int[]{50_000, 100_000, 200_000}) presets.add(a);
            c.add("amounts", presets);
            core.add("walletIncrease", ConfigSections.section("Top up the wallet", c));
        }
        if (!core.has("cardRefund"))
            core.add("cardRefund", ConfigSections.section("Cash-out to card", amounts(10_000, 20_000_000, 1_000, null, "Cash out at most 20,000,000")));
        if (!core.has("cardBalance")) {
            JsonObject c = new JsonObject();
            c.addProperty("wage", 10_000);
            c.addProperty("cardOtpTime", 120);
            c.addProperty("commissionCaption", "Card balance inquiry costs 10,000 rials");
            JsonObject range = new JsonObject();
            range.addProperty("from", "01/01");
            range.addProperty("to", "15/12");
            c.add("expiryDateRange", range);
            core.add("cardBalance", ConfigSections.section("Card balance", c));
        }
        if (!core.has("walletTransfer")) {
            JsonObject c = amounts(1_000, 10_000_000, 1_000, "Transfer at least 1,000", "Transfer at most 10,000,000");
            JsonArray presets = new JsonArray();
            for (int a : new int[]{20_000, 50_000, 100_000}) presets.add(a);
            c.add("amounts", presets);
            c.add("mnoBased", new JsonArray());
            core.add("walletTransfer", ConfigSections.section("Wallet to wallet", c));
        }
        if (!core.has("qrScanner")) {
            JsonObject terminal = amounts(1_000, 50_000_000, 1, "Pay at least 1,000", "Pay at most 50,000,000");
            terminal.addProperty("type", "QR");
            terminal.addProperty("stepAmountError", "");
            JsonArray terminals = new JsonArray();
            terminals.add(terminal);
            JsonObject c = new JsonObject();
            c.add("paymentTerminals", terminals);
            core.add("qrScanner", ConfigSections.section("Scan and pay", c));
        }
    }

    private static JsonObject child(JsonObject parent, String name) {
        if (!parent.has(name) || !parent.get(name).isJsonObject()) parent.add(name, new JsonObject());
        return parent.getAsJsonObject(name);
    }

    private static JsonArray keyTitles(String colour, String... keyTitle) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < keyTitle.length; i += 2) {
            JsonObject tag = new JsonObject();
            tag.addProperty("key", keyTitle[i]);
            tag.addProperty("title", keyTitle[i + 1]);
            if (colour != null) tag.addProperty("color", i == 0 ? "#1E88E5" : "#43A047");
            list.add(tag);
        }
        return list;
    }

    private static JsonObject keyValues(String... keyValue) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < keyValue.length; i += 2) {
            JsonObject kv = new JsonObject();
            kv.addProperty("key", keyValue[i]);
            kv.addProperty("value", keyValue[i + 1]);
            list.add(kv);
        }
        JsonObject holder = new JsonObject();
        holder.add("list", list);
        return holder;
    }

    private static JsonObject amounts(long min, long max, long step, String minError, String maxError) {
        JsonObject c = new JsonObject();
        c.addProperty("minAmount", min);
        c.addProperty("maxAmount", max);
        c.addProperty("stepAmount", step);
        if (minError != null) c.addProperty("minAmountError", minError);
        c.addProperty("maxAmountError", maxError);
        return c;
    }

    // ---- balances ----

    /**
     * The wallet as GET account/wallet/v1.3/balance gives it: the main balance and the welfare credit;
     * asked for a payment's amount (a direct debit top-up, orderType=DDEBIT, or a service's checkout)
     * while the user has an active contract (DirectDebitRoutes'), also its commission on the amount
     * and what is left of today's maximum.
     */
    public static JsonObject wallet(StubServer s, String user, Map<String, String> query) {
        JsonObject wallet = wallet(s, user);
        JsonObject contract = null;
        for (JsonElement e : DirectDebitRoutes.contracts(s, user))
            if (e.getAsJsonObject().has("status") && e.getAsJsonObject().get("status").getAsString().equals("ACTIVE"))
                contract = e.getAsJsonObject();
        if (query.containsKey("amount") && contract != null && contract.has("maxDailyAmount")) {
            long amount = number(query.get("amount"));
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            long used = ((Number) s.state.getOrDefault("ddebit-day:" + contract.get("id").getAsString() + ":" + today, 0L)).longValue();
            JsonObject ddebit = new JsonObject();
            ddebit.addProperty("commissionAmount", amount / 200);
            ddebit.addProperty("remainingAmount", Math.max(0, contract.get("maxDailyAmount").getAsLong() - used));
            wallet.add("ddebit", ddebit);
        }
        return wallet;
    }

    public static JsonObject wallet(StubServer s, String user) {
        long main = mainBalance(s, user);
        long welfare = balanceValue(s, user, WELFARE);
        JsonArray balances = new JsonArray();
        balances.add(balanceJson(user, MAIN, main, true));
        balances.add(balanceJson(user, WELFARE, welfare, false));
        JsonObject wallet = new JsonObject();
        wallet.addProperty("balance", main + welfare);
        wallet.add("balances", balances);
        wallet.addProperty("status", "ACTIVE");
        return wallet;
    }

    private static JsonObject balanceJson(String user, String id, long value, boolean main) {
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        b.addProperty("balanceId", id);
        b.addProperty("balanceType", main ? "CURRENCY" : "WELFARE");
        b.addProperty("title", balanceTitle(user, id));
        b.addProperty("tags", main ? "CASH" : "WELFARE");
        b.addProperty("main", main);
        b.addProperty("credit", !main);
        b.addProperty("status", "ACTIVE");
        b.addProperty("value", value);
        b.addProperty("priority", main ? 1 : 2);
        return b;
    }

    static String balanceTitle(String user, String id) {
        return id.startsWith("welfare-") ? "Welfare credit" : "Wallet";
    }

    static List<String> balanceIds(StubServer s, String user) {
        return List.of(MAIN, WELFARE);
    }

    public static long mainBalance(StubServer s, String user) {
        return ((Number) s.state.getOrDefault("balance:" + user, 0L)).longValue();
    }

    /** A balance's value; the welfare credit starts from the user's number. */
    public static long balanceValue(StubServer s, String user, String balanceId) {
        if (balanceId.equals(MAIN)) return mainBalance(s, user);
        if (!balanceId.equals(WELFARE)) return 0;
        long digitsSum = 0;
        for (char c : user.toCharArray()) if (Character.isDigit(c)) digitsSum += c - '0';
        s.state.putIfAbsent("welfare:" + user, 200_000L + digitsSum * 10_000L);
        return ((Number) s.state.get("welfare:" + user)).longValue();
    }

    private static void setBalance(StubServer s, String user, String balanceId, long value) {
        s.state.put(balanceId.startsWith("welfare-") ? "welfare:" + user : "balance:" + user, value);
    }

    /** Adds to the main balance. */
    public static synchronized void credit(StubServer s, String user, long amount) {
        s.state.put("balance:" + user, mainBalance(s, user) + amount);
    }

    /**
     * Takes amount from the given balances in order (all of the user's when none are given, the main
     * one first); returns the parts taken ({balanceId, title, value}) or null, taking nothing, when
     * they don't hold enough.
     */
    public static synchronized JsonArray pay(StubServer s, String user, long amount, List<String> balanceIds) {
        List<String> ids = balanceIds == null || balanceIds.isEmpty() ? balanceIds(s, user) : balanceIds;
        long total = 0;
        for (String id : ids) total += Math.max(0, balanceValue(s, user, id));
        if (total < amount) return null;
        long remain = amount;
        JsonArray used = new JsonArray();
        for (String id : ids) {
            long available = balanceValue(s, user, id);
            if (remain <= 0 || available <= 0) continue;
            long take = Math.min(available, remain);
            setBalance(s, user, id, available - take);
            remain -= take;
            JsonObject u = new JsonObject();
            u.addProperty("balanceId", id);
            u.addProperty("title", balanceTitle(user, id));
            u.addProperty("value", take);
            used.add(u);
        }
        return used;
    }

    /** The ids in a request's "accountBalances" array (a checkout's chosen balances), or an empty list. */
    public static List<String> accountBalances(JsonObject body) {
        List<String> ids = new ArrayList<>();
        if (body.has("accountBalances") && body.get("accountBalances").isJsonArray())
            for (JsonElement e : body.getAsJsonArray("accountBalances")) ids.add(e.getAsString());
        return ids;
    }

    // ---- the ledger ----

    /**
     * Records a completed transaction of the user and returns it: title, amount, payment type
     * (WALLET, IPG, CARD, DDEBIT...), order type (the service: ADD_BALANCE, TRANSFER, BILL...), type
     * (DEPOSIT or WITHDRAW) and whether it is a bank-card transaction (listed under the card tab).
     * Add "used" (what pay() returned), "destination", "maskedSourcePan", "msisdn" or more "data"
     * rows to it as needed; it is found by its id, referenceId and any alias(...) given.
     */
    public static JsonObject record(StubServer s, String user, String title, long amount, String paymentType,
                                    String orderType, String type, boolean card) {
        String id = newId();
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("user", user);
        t.addProperty("title", title);
        t.addProperty("value", amount);
        t.addProperty("status", "COMPLETED");
        t.addProperty("createdts", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        t.addProperty("paymentType", paymentType);
        t.addProperty("orderType", orderType);
        t.addProperty("type", type);
        t.addProperty("card", card);
        t.addProperty("referenceId", String.valueOf(SEQUENCE.incrementAndGet()) + Math.abs(id.hashCode() % 1000));
        t.addProperty("orderId", id);
        t.add("used", new JsonArray());
        t.add("data", new JsonArray());
        ledger(s, user).add(0, t);
        alias(s, t, id);
        alias(s, t, t.get("referenceId").getAsString());
        return t;
    }

    /**
     * Takes into the ledger the service payments the other parts' routes recorded through
     * ServicePayments ("payment:<reference id>"), so that they are listed and have details and a
     * receipt too.
     */
    private static void adopt(StubServer s, String user) {
        boolean added = false;
        for (Map.Entry<String, Object> e : s.state.entrySet()) {
            if (!e.getKey().startsWith("payment:") || !(e.getValue() instanceof JsonObject)) continue;
            JsonObject p = (JsonObject) e.getValue();
            String ref = e.getKey().substring(8);
            if (!p.has("userId") || !user.equals(p.get("userId").getAsString()) || s.state.containsKey("tx:" + ref)) continue;
            long amount = p.has("amount") ? p.get("amount").getAsLong() : 0;
            JsonArray used = new JsonArray();
            if (p.has("accountBalances") && p.get("accountBalances").isJsonArray())
                for (JsonElement b : p.getAsJsonArray("accountBalances"))
                    if (b.getAsString().equals(MAIN)) {
                        JsonObject u = new JsonObject();
                        u.addProperty("balanceId", MAIN);
                        u.addProperty("title", balanceTitle(user, MAIN));
                        u.addProperty("value", amount);
                        used.add(u);
                    }
            JsonObject t = new JsonObject();
            t.addProperty("id", ref);
            t.addProperty("user", user);
            t.addProperty("title", p.has("title") ? p.get("title").getAsString() : "Payment");
            t.addProperty("value", amount);
            t.addProperty("status", p.has("status") ? p.get("status").getAsString() : "COMPLETED");
            t.addProperty("createdts", p.has("createdts") ? p.get("createdts").getAsString()
                    : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
            t.addProperty("paymentType", used.size() > 0 ? "WALLET" : "IPG");
            t.addProperty("orderType", p.has("paymentType") ? p.get("paymentType").getAsString() : "PAYMENT");
            t.addProperty("type", "WITHDRAW");
            t.addProperty("card", false);
            t.addProperty("referenceId", ref);
            t.addProperty("orderId", ref);
            t.add("used", used);
            t.add("data", new JsonArray());
            ledger(s, user).add(t);
            alias(s, t, ref);
            added = true;
        }
        if (added) ledger(s, user).sort((a, b) -> b.get("createdts").getAsString().compareTo(a.get("createdts").getAsString()));
    }

    /** Makes the transaction findable under another id too (a payment id, a submit id). */
    public static void alias(StubServer s, JsonObject t, String id) {
        s.state.put("tx:" + id, t);
    }

    /** Adds a row {title, type, value} to the receipt of a transaction. */
    public static void row(JsonObject t, String title, String type, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("type", type);
        row.addProperty("value", value);
        t.getAsJsonArray("data").add(row);
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> ledger(StubServer s, String user) {
        return (List<JsonObject>) s.state.computeIfAbsent("ledger:" + user, k -> new CopyOnWriteArrayList<JsonObject>());
    }

    private static JsonObject find(StubServer s, String user, String id) {
        Object t = s.state.get("tx:" + id);
        if (!(t instanceof JsonObject)) return null;
        JsonObject tx = (JsonObject) t;
        return user.equals(tx.get("user").getAsString()) ? tx : null;
    }

    /** The user's transactions matching the query's type/status/date filters. */
    private static List<JsonObject> filter(StubServer s, String user, Map<String, String> q, boolean card) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : ledger(s, user)) {
            if (card && !t.get("card").getAsBoolean()) continue;
            if (!card && t.get("card").getAsBoolean() && t.getAsJsonArray("used").size() == 0
                    && !t.get("orderType").getAsString().equals("ADD_BALANCE")) continue;
            if (!matches(q.get("orderType"), t.get("orderType").getAsString())) continue;
            if (!matches(q.get("paymentType"), t.get("orderType").getAsString())
                    && !matches(q.get("paymentType"), t.get("paymentType").getAsString())) continue;
            if (!matches(q.get("type"), t.get("orderType").getAsString()) && !matches(q.get("type"), t.get("type").getAsString()))
                continue;
            if (!matches(q.get("status"), t.get("status").getAsString())) continue;
            if (q.containsKey("ids") && !List.of(q.get("ids").split(",")).contains(t.get("id").getAsString())) continue;
            String day = t.get("createdts").getAsString().substring(0, 10);
            String from = q.getOrDefault("from", "");
            String to = q.getOrDefault("to", "");
            if (from.length() >= 10 && day.compareTo(from.substring(0, 10)) < 0) continue;
            if (to.length() >= 10 && day.compareTo(to.substring(0, 10)) > 0) continue;
            out.add(t);
        }
        return out;
    }

    /** An empty or absent filter, "ALL", or a comma-separated list holding the value. */
    private static boolean matches(String filter, String value) {
        if (filter == null || filter.isEmpty() || filter.equalsIgnoreCase("ALL")) return true;
        for (String f : filter.split(",")) if (f.trim().equalsIgnoreCase(value)) return true;
        return false;
    }

    private static List<JsonObject> page(List<JsonObject> all, Map<String, String> q) {
        int start = (int) Math.max(0, number(q.getOrDefault("start", "0")));
        int size = (int) number(q.getOrDefault("size", "20"));
        if (size <= 0) size = 20;
        if (start >= all.size()) return Collections.emptyList();
        return all.subList(start, Math.min(all.size(), start + size));
    }

    private static JsonObject info(JsonObject t) {
        JsonObject info = new JsonObject();
        info.addProperty("title", t.get("title").getAsString());
        info.addProperty("msisdn", t.has("msisdn") ? t.get("msisdn").getAsString() : "");
        return info;
    }

    private static JsonObject walletRow(JsonObject t) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"id", "orderId", "orderType", "paymentType", "status", "title", "type", "createdts"})
            row.add(k, t.get(k));
        row.addProperty("accountId", "main-" + t.get("user").getAsString());
        row.addProperty("class", t.get("type").getAsString());
        row.addProperty("value", String.valueOf(t.get("value").getAsLong()));
        row.addProperty("updatedts", t.get("createdts").getAsString());
        row.addProperty("userId", t.get("user").getAsString());
        row.addProperty("destination", t.has("destination") ? t.get("destination").getAsString() : "");
        row.addProperty("maskedSourcePan", t.has("maskedSourcePan") ? t.get("maskedSourcePan").getAsString() : "");
        row.addProperty("description", t.has("description") ? t.get("description").getAsString() : "");
        row.addProperty("visibleReceipt", true);
        row.add("transactionInfo", info(t));
        return row;
    }

    private static JsonObject cardRow(JsonObject t) {
        JsonObject row = walletRow(t);
        row.remove("value");
        row.remove("visibleReceipt");
        row.addProperty("amount", t.get("value").getAsLong());
        row.addProperty("referenceId", t.get("referenceId").getAsString());
        row.addProperty("transactionPaymentType", t.get("paymentType").getAsString());
        row.addProperty("ts", t.get("createdts").getAsString());
        return row;
    }

    private static JsonObject details(JsonObject t) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"orderId", "orderType", "status", "title", "type", "createdts"}) d.add(k, t.get(k));
        long amount = t.get("value").getAsLong();
        d.addProperty("class", t.get("type").getAsString());
        d.addProperty("value", amount);
        d.addProperty("updatedts", t.get("createdts").getAsString());
        d.addProperty("clientTitle", t.has("clientTitle") ? t.get("clientTitle").getAsString() : "");
        JsonArray balanceTransactions = new JsonArray();
        int index = 0;
        for (JsonElement e : t.getAsJsonArray("used")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject b = new JsonObject();
            b.addProperty("accountBalanceId", u.get("balanceId").getAsString());
            b.addProperty("balanceTitle", u.get("title").getAsString());
            b.addProperty("value", u.get("value").getAsLong());
            b.addProperty("indexNo", index++);
            balanceTransactions.add(b);
        }
        d.add("balanceTransactions", balanceTransactions);
        JsonObject order = new JsonObject();
        order.addProperty("id", t.get("id").getAsString());
        order.addProperty("amount", amount);
        order.addProperty("referenceId", t.get("referenceId").getAsString());
        order.addProperty("status", t.get("status").getAsString());
        order.addProperty("createdts", t.get("createdts").getAsString());
        order.addProperty("transactionType", t.get("orderType").getAsString());
        order.addProperty("userId", t.get("user").getAsString());
        if (t.has("msisdn")) order.addProperty("msisdn", t.get("msisdn").getAsString());
        if (t.has("description")) order.addProperty("description", t.get("description").getAsString());
        order.add("transactionInfo", info(t));
        d.add("orderTransaction", order);
        JsonArray data = new JsonArray();
        JsonObject price = new JsonObject();
        price.addProperty("title", "Amount");
        price.addProperty("type", "PRICE");
        price.addProperty("value", String.valueOf(amount));
        data.add(price);
        JsonObject reference = new JsonObject();
        reference.addProperty("title", "Reference number");
        reference.addProperty("type", "STRING");
        reference.addProperty("value", t.get("referenceId").getAsString());
        data.add(reference);
        data.addAll(t.getAsJsonArray("data"));
        d.add("data", data);
        if (t.has("details")) d.add("details", t.get("details")); // a gift card order's cards
        d.add("banner", new JsonArray());
        d.addProperty("shareContent", t.get("title").getAsString() + "<CR>Amount: " + amount
                + "<CR>Reference: " + t.get("referenceId").getAsString() + "<CR>" + t.get("createdts").getAsString());
        return d;
    }

    // ---- flows ----

    /** Wallet-to-wallet (main balance, no code) and welfare credit transfer (needs the user's OTP). */
    private static StubResponse transfer(StubRequest r, StubServer s, String user) {
        JsonObject body = r.jsonBody();
        String msisdn = digits(body.has("msisdn") ? body.get("msisdn").getAsString() : "");
        String nationalCode = digits(body.has("nationalCode") ? body.get("nationalCode").getAsString() : "");
        long amount = body.has("value") ? body.get("value").getAsLong() : 0;
        String balanceId = body.has("balanceId") && !body.get("balanceId").getAsString().isEmpty()
                ? body.get("balanceId").getAsString() : MAIN;
        if (msisdn.length() < 10) return StubResponse.error(400, 2003, "mobile number is not valid");
        if (nationalCode.length() != 10) return StubResponse.error(400, 2004, "national code is not valid");
        if (amount <= 0) return StubResponse.error(400, 2001, "amount is required");
        if (!balanceIds(s, user).contains(balanceId)) return StubResponse.error(404, 2009, "no such balance");
        String receiver = userByNumber(s, msisdn);
        if (receiver.equals(user)) return StubResponse.error(400, 2010, "cannot transfer to yourself");
        boolean welfare = !balanceId.equals(MAIN);
        if (welfare) {
            String otp = r.header("otp");
            if (otp == null || otp.isEmpty()) return StubResponse.error(400, 2011, "verification code is required");
            Object sent = null;
            for (Map.Entry<String, Object> e : s.state.entrySet())
                if (e.getKey().startsWith("otp:") && sameNumber(e.getKey().substring(4), user)) sent = e.getValue();
            if (sent == null || number(sent.toString()) != number(otp)) return StubResponse.error(400, 1002, "wrong verification code");
            s.state.entrySet().removeIf(e -> e.getKey().startsWith("otp:") && sameNumber(e.getKey().substring(4), user));
        }
        JsonArray used = pay(s, user, amount, List.of(balanceId));
        if (used == null) return StubResponse.error(400, 2012, "balance is not enough");
        credit(s, receiver, amount);
        JsonObject t = record(s, user, welfare ? "Welfare credit transfer" : "Wallet to wallet transfer", amount,
                "WALLET", welfare ? "CREDIT_TRANSFER" : "TRANSFER", "WITHDRAW", false);
        t.add("used", used);
        t.addProperty("msisdn", msisdn);
        row(t, "Receiver", "STRING", msisdn);
        JsonObject in = record(s, receiver, "Transfer received from " + user, amount, "WALLET", "TRANSFER", "DEPOSIT", false);
        in.addProperty("msisdn", user);
        JsonObject id = new JsonObject();
        id.addProperty("id", t.get("id").getAsString());
        id.addProperty("msisdn", msisdn);
        return StubResponse.ok(id);
    }

    /** The IPG's page: credits the wallet once and sends the browser back to the app's callback. */
    private static StubResponse ipgPage(StubServer s, String id) {
        JsonObject pending = (JsonObject) s.state.get("ipg:" + id);
        if (pending == null) return StubResponse.error(404, 2002, "no such payment");
        String user = pending.get("user").getAsString();
        long amount = pending.get("amount").getAsLong();
        if (s.state.putIfAbsent("ipg-paid:" + id, true) == null) {
            credit(s, user, amount);
            JsonObject t = record(s, user, "Wallet top-up by bank gateway", amount, "IPG", "ADD_BALANCE", "DEPOSIT", true);
            t.addProperty("paymentId", id);
            alias(s, t, id);
        }
        String callback = pending.get("callbackUrl").getAsString();
        if (callback.startsWith("prefix:")) callback = callback.substring(7);
        String back = callback + (callback.contains("?") ? "&" : "?") + "paymentId=" + id + "&verified=true";
        String html = "<html><body><a href=\"" + back + "\">Return to the app</a></body></html>";
        return StubResponse.redirect(back, html);
    }

    // ---- small helpers ----

    static long commission(long amount) {
        return Math.min(10_000, Math.max(1_000, amount / 100));
    }

    private static long voucherAmount(String data) {
        long amount = QrRoutes.amountIn(data); // the code's own amount=, else one derived from it
        return amount > 0 ? amount : 10_000L * (1 + Math.abs(data.hashCode() % 20));
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }

    public static long number(String text) {
        String d = digits(text);
        if (d.isEmpty()) return 0;
        try {
            return Long.parseLong(d.length() > 18 ? d.substring(0, 18) : d);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String digits(String text) {
        if (text == null) return "";
        StringBuilder b = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c >= '0' && c <= '9') b.append(c);
            else if (c >= '\u06F0' && c <= '\u06F9') b.append((char) ('0' + c - '\u06F0'));
            else if (c >= '\u0660' && c <= '\u0669') b.append((char) ('0' + c - '\u0660'));
        }
        return b.toString();
    }

    /** Two mobile numbers are the same when their last ten digits are. */
    static boolean sameNumber(String a, String b) {
        String x = digits(a), y = digits(b);
        if (x.length() < 10 || y.length() < 10) return x.equals(y);
        return x.substring(x.length() - 10).equals(y.substring(y.length() - 10));
    }

    /** The signed-in user with this number (as StartRoutes keys profiles), else the number itself. */
    static String userByNumber(StubServer s, String msisdn) {
        for (String key : s.state.keySet())
            if (key.startsWith("profile:") && sameNumber(key.substring(8), msisdn)) return key.substring(8);
        return msisdn;
    }

    static final String[] FIRST_NAMES = {"Ali", "Sara", "Reza", "Maryam", "Hamid", "Neda", "Omid", "Leila", "Kaveh", "Mina"};
    static final String[] LAST_NAMES = {"Ahmadi", "Karimi", "Hosseini", "Rahimi", "Moradi", "Jafari", "Sadeghi", "Rostami"};

    static String pick(String[] names, String seed) {
        return names[Math.abs(seed.hashCode() % names.length)];
    }
}
