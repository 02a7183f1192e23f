// Stand-in backend (see StubServer), credit's part: the credit line and its bank card, which the
// real credit provider serves. Sign-up (rules, contract, registration, identify, activation),
// the cities list, bills, mid-cycle bill and instalments, credit transactions, SIM status, quit,
// the card (styles, issuance/reissue fees and purchase, reprint, dynamic password, block/loss,
// PIN reset, organisation page), and the close credit account (entrance,
// summary, bills and their status, repayment day, FAQ, terms and contract pages, activation, exit,
// paying bills, instalment summary, its transactions). Every amount, number and date is derived
// from the user's number, the request or what this user did before; the user's state is kept under
// "credit:<number>" (the credit line and card) and "cc:<number>" (the close credit account).
package com.telnorio.hazer.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

public final class CreditRoutes implements StubRoute {
    static final String CLOSE_CREDIT_PREFIX = "cc-";
    private static final String[][] STYLES = {{"1", "Classic"}, {"2", "Night"}, {"3", "Ocean"}};
    /** Provinces and their cities: id, title (a province's cities have ids that start with its own). */
    private static final String[][] PROVINCES = {
            {"10", "Tehran", "101:Tehran", "102:Shahriar", "103:Varamin"},
            {"20", "Isfahan", "201:Isfahan", "202:Kashan"},
            {"30", "Fars", "301:Shiraz", "302:Marvdasht"},
    };

    @Override
    public StubResponse handle(StubRequest r, StubServer s) throws Exception {
        String[] m;
        // The provinces and cities list: the config's hampaCities names this file (no token).
        if (r.match("GET", "/(?:config|services)/cities\\.json") != null) return StubResponse.ok(cities());
        // The organisation credit page the card's pwa URL points at.
        if ((m = r.match("GET", "/org-credit/{user}")) != null) {
            return html("<h1>Organisation credit</h1><p>Account " + m[0] + "</p>");
        }
        if (!r.path.startsWith("/services/")) return null;
        String p = r.path.substring("/services/".length());
        boolean mine = p.startsWith("account/credit/") || p.startsWith("account/hampa/") || p.startsWith("credit/v1.0/")
                || p.startsWith("account/v1.0/walletcard/")
                || (r.match("GET", "/services/account/v1.0/transactions/user") != null && isCloseCreditQuery(r))
                || r.match("GET", "/services/account/v1.3/transaction/{id}") != null;
        if (!mine) return null;
        String user = s.userOf(r);
        if (user == null) return StubResponse.error(401, 401, "token is not valid");
        if ((m = r.match("GET", "/services/account/v1.3/transaction/{id}")) != null) {
            // A close credit account's transaction (the wallet's own are WalletRoutes').
            for (JsonElement e : closeCredit(s, user).getAsJsonArray("transactions")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(m[0])) return StubResponse.ok(closeCreditTransactionDetails(e.getAsJsonObject()));
            }
            return null;
        }
        JsonObject c = credit(s, user);

        // ---- The credit line: state, rules, contract, registration, activation.
        if (r.match("GET", "/services/account/credit/v1.0") != null) return StubResponse.ok(creditInfo(c, user));
        if (r.match("POST", "/services/account/credit/v1.0") != null) {
            // Activation follows the contract's acceptance (the app shows the rules as a link only).
            if (!c.get("contract").getAsBoolean()) return StubResponse.error(400, 2101, "accept the contract first");
            if (!c.has("nationalCode")) return StubResponse.error(400, 2102, "register your identity first");
            c.addProperty("status", "AWAITING_CARD");
            c.addProperty("activated", now(0));
            addTransaction(c, "CREDIT_ALLOCATION", "Credit granted", c.get("amount").getAsLong());
            JsonObject active = new JsonObject();
            active.addProperty("requestCode", "RQ" + digits(user, 8));
            active.addProperty("trackingCode", "TR" + Long.toString(System.currentTimeMillis() % 100000000L));
            return StubResponse.ok(active);
        }
        if ((m = r.match("GET", "/services/account/credit/v1.0/(terms|contract)/{doc}")) != null) {
            JsonObject text = new JsonObject();
            text.addProperty("text", m[0].equals("terms")
                    ? "Credit rules for " + user + ": a limit of " + c.get("amount").getAsLong()
                    + " rials, repaid monthly; late payments carry a fine."
                    : "Credit contract between the provider and " + name(s, user) + " (" + user + "), document " + m[1]
                    + ", for a limit of " + c.get("amount").getAsLong() + " rials.");
            return StubResponse.ok(text);
        }
        if ((m = r.match("POST", "/services/account/credit/v1.0/(terms|contract)/verify")) != null) {
            c.addProperty(m[0].equals("terms") ? "rules" : "contract", true);
            return StubResponse.ok(new JsonObject());
        }
        if (r.match("POST", "/services/account/credit/v1.0/user/registration") != null) {
            JsonObject b = r.jsonBody();
            String nationalCode = str(b, "nationalCode");
            if (!nationalCode.matches("\\d{10}")) return StubResponse.error(400, 2103, "national code must be 10 digits");
            if (str(b, "birthDate").isEmpty()) return StubResponse.error(400, 2104, "birth date is required");
            c.addProperty("nationalCode", nationalCode);
            c.addProperty("birthDate", str(b, "birthDate"));
            c.addProperty("ssn", str(b, "ssn"));
            JsonObject attributes = attributes(s, user);
            if (attributes != null) {
                attributes.addProperty("nationalCode", nationalCode);
                attributes.addProperty("birthDate", str(b, "birthDate"));
                if (!str(b, "ssn").isEmpty()) attributes.addProperty("ssn", str(b, "ssn"));
            }
            return StubResponse.ok(new JsonObject());
        }
        if (r.match("POST", "/services/credit/v1.0/user/identify") != null) {
            JsonObject b = r.jsonBody();
            String nationalCode = str(b, "nationalCode");
            if (!nationalCode.matches("\\d{10}")) return StubResponse.error(400, 2103, "national code must be 10 digits");
            String[] first = {"Sara", "Reza", "Mina", "Ali", "Neda"};
            String[] last = {"Karimi", "Ahmadi", "Rostami", "Moradi", "Sadeghi"};
            int n = digitSum(nationalCode);
            JsonObject attributes = new JsonObject();
            attributes.addProperty("nationalCode", nationalCode);
            attributes.addProperty("fathername", first[(n + 1) % first.length]);
            attributes.addProperty("gender", n % 2 == 0 ? "FEMALE" : "MALE");
            attributes.addProperty("birthDate", str(b, "birthDate"));
            attributes.addProperty("ssn", nationalCode.substring(4));
            attributes.addProperty("sss1", str(b, "sss1"));
            JsonObject identity = new JsonObject();
            identity.addProperty("firstname", first[n % first.length]);
            identity.addProperty("lastname", last[(n / 3) % last.length]);
            identity.add("attributes", attributes);
            c.add("identity", identity);
            return StubResponse.ok(identity);
        }
        if (r.match("GET", "/services/account/credit/v1.0/sim/status") != null) {
            JsonObject sim = new JsonObject();
            sim.addProperty("status", simStatus(user));
            return StubResponse.ok(sim);
        }
        // Quit credit: PUT (exit from the card screen) and DELETE (cancel from the details screen).
        if (r.match("PUT", "/services/account/credit/v1.0/cancel") != null
                || r.match("DELETE", "/services/account/credit/v1.0/cancel") != null) {
            if (!isActive(c)) return StubResponse.error(400, 2105, "there is no active credit to quit");
            if (c.get("used").getAsLong() > 0) return StubResponse.error(400, 2106, "pay your credit debt before quitting");
            c.addProperty("status", "AVAILABLE");
            c.addProperty("rules", false);
            c.addProperty("contract", false);
            c.remove("card");
            addTransaction(c, "CLOSE_CREDIT", "Credit closed", -c.get("amount").getAsLong());
            return StubResponse.ok(new JsonObject());
        }

        // ---- Bills, mid-cycle bill and instalments of the credit line.
        if (r.match("GET", "/services/account/credit/v1.0/bill") != null) return StubResponse.ok(bills(c));
        // The checkout has confirmed the payment of a bill or an instalment (BillDetailsFragments,
        // InstallmentDetailsFragments): its total is paid from the wallet and repays the credit line.
        if (r.match("POST", "/services/account/credit/v1.0/bill") != null) {
            String billId = str(r.jsonBody(), "billId");
            JsonObject bill = null;
            for (JsonElement e : bills(c)) if (str(e.getAsJsonObject(), "id").equals(billId)) bill = e.getAsJsonObject();
            for (JsonElement e : installments(c)) if (str(e.getAsJsonObject(), "id").equals(billId)) bill = e.getAsJsonObject();
            if (bill == null) return StubResponse.error(404, 2107, "no bill " + billId);
            if (str(bill, "status").equals("COMPLETED")) return StubResponse.error(400, 2112, "the bill " + billId + " is paid");
            String reference = ServicePayments.newReference();
            JsonArray main = new JsonArray();
            main.add(WalletRoutes.MAIN);
            StubResponse refused = ServicePayments.pay(s, user, bill.get("totalAmount").getAsLong(), main,
                    "HAMPA_CREDIT_BILL", "Credit bill", reference);
            if (refused != null) return refused;
            repay(s, user, bill.get("amount").getAsLong());
            if (bill.has("installmentNumber")) c.getAsJsonObject("paid").addProperty(billId, true);
            JsonObject status = new JsonObject();
            status.addProperty("referenceId", reference);
            return StubResponse.ok(status);
        }
        if (r.match("GET", "/services/account/credit/v1.0/bill/mid") != null) {
            long used = c.get("used").getAsLong();
            long interest = used * 2 / 100;
            JsonObject mid = new JsonObject();
            mid.addProperty("amount", String.valueOf(used));
            mid.addProperty("from", monthStart(0));
            mid.addProperty("to", now(0));
            mid.addProperty("interest", interest);
            mid.addProperty("totalAmount", used + interest);
            mid.addProperty("debt", used);
            return StubResponse.ok(mid);
        }
        if (r.match("GET", "/services/account/credit/v1.0/installment") != null) return StubResponse.ok(installments(c));
        if (r.match("GET", "/services/account/credit/v1.0/transactions") != null) {
            int start = intQuery(r, "start", 0);
            int size = intQuery(r, "size", 10);
            // Newest first, within from..to when given, then the page start..start+size.
            String from = r.query.getOrDefault("from", "");
            String to = r.query.getOrDefault("to", "");
            JsonArray all = c.getAsJsonArray("transactions");
            JsonArray page = new JsonArray();
            int skipped = 0;
            for (int i = all.size() - 1; i >= 0 && page.size() < size; i--) {
                JsonObject t = all.get(i).getAsJsonObject();
                String ts = str(t, "createdts");
                if (!from.isEmpty() && ts.compareTo(from) < 0) continue;
                if (!to.isEmpty() && ts.substring(0, Math.min(ts.length(), to.length())).compareTo(to) > 0) continue;
                if (skipped++ < start) continue;
                page.add(t);
            }
            return StubResponse.ok(page);
        }

        // ---- The card: styles, fees, purchase, reprint, dynamic password, status, PIN reset.
        if (r.match("GET", "/services/account/hampa/v1.0/card") != null) {
            JsonArray styles = new JsonArray();
            for (String[] st : STYLES) {
                JsonObject style = new JsonObject();
                style.addProperty("id", Integer.parseInt(st[0]));
                style.addProperty("title", st[1]);
                style.addProperty("image", "");
                styles.add(style);
            }
            return StubResponse.ok(styles);
        }
        if ((m = r.match("GET", "/services/account/hampa/v1.0/card/(issuance|reissue)/fee")) != null) {
            boolean issuance = m[0].equals("issuance");
            long fee = issuance ? 1_200_000L : 900_000L;
            long delivery = deliveryFee(s, user);
            JsonObject fees = new JsonObject();
            fees.addProperty(issuance ? "issuance" : "reissue", fee);
            fees.addProperty(issuance ? "delivery" : "redelivery", delivery);
            fees.addProperty("total", fee + delivery);
            return StubResponse.ok(fees);
        }
        if ((m = r.match("POST", "/services/account/hampa/v1.0/card/(issuance|reissue)/fee/perform")) != null) {
            boolean issuance = m[0].equals("issuance");
            JsonObject balances = r.jsonBody();
            if (balances.size() == 0) return StubResponse.error(400, 2108, "choose a balance to pay the fee from");
            long total = (issuance ? 1_200_000L : 900_000L) + deliveryFee(s, user);
            long wallet = ((Number) s.state.getOrDefault("balance:" + user, 0L)).longValue();
            boolean fromWallet = balances.toString().contains(WalletRoutes.MAIN);
            if (fromWallet) {
                if (wallet < total) return StubResponse.error(400, 2109, "your balance is not enough");
                s.state.put("balance:" + user, wallet - total);
            } else {
                long remain = c.get("amount").getAsLong() - c.get("used").getAsLong();
                if (!isActive(c) || remain < total) return StubResponse.error(400, 2109, "your credit is not enough");
                c.addProperty("used", c.get("used").getAsLong() + total);
            }
            JsonObject card = c.has("card") ? c.getAsJsonObject("card") : new JsonObject();
            card.addProperty("id", "card-" + user + "-" + (issuance ? 1 : c.get("reissues").getAsInt() + 2));
            card.addProperty("pan", pan(user, issuance ? 0 : c.get("reissues").getAsInt() + 1));
            card.addProperty("status", "ACTIVE");
            card.addProperty("cardStatus", "ACTIVE");
            if (!card.has("otp")) card.addProperty("otp", "INACTIVE");
            c.add("card", card);
            if (!issuance) c.addProperty("reissues", c.get("reissues").getAsInt() + 1);
            if (c.get("status").getAsString().equals("AWAITING_CARD")) c.addProperty("status", "ACTIVE");
            String id = UUID.randomUUID().toString();
            addTransaction(c, "BUY", issuance ? "Card issuance fee" : "Card reissue fee", -total);
            JsonObject uuid = new JsonObject();
            uuid.addProperty("id", id);
            return StubResponse.ok(uuid);
        }
        if (r.match("POST", "/services/account/hampa/v1.0/card/reprint") != null) {
            if (!c.has("card")) return StubResponse.error(400, 2110, "there is no card to reprint");
            c.getAsJsonObject("card").addProperty("reprint", now(0));
            JsonObject status = new JsonObject();
            status.addProperty("status", "PENDING");
            return StubResponse.ok(status);
        }
        if ((m = r.match("PUT", "/services/account/v1.0/walletcard/otp/status/{status}")) != null) {
            if (!c.has("card")) return StubResponse.error(400, 2111, "you have no card");
            String status = m[0].toUpperCase(Locale.ROOT);
            c.getAsJsonObject("card").addProperty("otp", status);
            JsonObject attributes = attributes(s, user);
            if (attributes != null) {
                JsonObject otp = new JsonObject();
                otp.addProperty("status", status);
                creditInfoAttribute(attributes).add("otp", otp);
                attributes.add("otp", otp);
            }
            return StubResponse.ok(new JsonObject());
        }
        if ((m = r.match("PUT", "/services/account/v1.0/walletcard/status/{status}")) != null) {
            if (!c.has("card")) return StubResponse.error(400, 2111, "you have no card");
            String status = m[0].toUpperCase(Locale.ROOT);
            c.getAsJsonObject("card").addProperty("status", status);
            c.getAsJsonObject("card").addProperty("cardStatus", status);
            return StubResponse.ok(new JsonObject());
        }
        if (r.match("PUT", "/services/account/v1.0/walletcard/password/reset") != null) {
            if (!c.has("card")) return StubResponse.error(400, 2111, "you have no card");
            c.getAsJsonObject("card").addProperty("pinReset", now(0));
            return StubResponse.ok(new JsonObject());
        }
        if (r.match("GET", "/services/account/v1.0/walletcard/pwa") != null) {
            JsonObject url = new JsonObject();
            url.addProperty("url", s.root() + "org-credit/" + user);
            return StubResponse.ok(url);
        }
        // ---- Close credit: one account per user, "cc-" + number.
        if (r.match("GET", "/services/account/v1.0/transactions/user") != null) {
            JsonObject cc = closeCredit(s, user);
            int start = intQuery(r, "start", 0);
            int size = intQuery(r, "size", 10);
            JsonArray all = cc.getAsJsonArray("transactions");
            JsonArray page = new JsonArray();
            for (int i = all.size() - 1 - start, n = 0; i >= 0 && n < size; i--, n++) page.add(all.get(i));
            return StubResponse.ok(page);
        }
        String[] cm = r.path.startsWith("/services/credit/v1.0/account/")
                ? r.path.substring("/services/credit/v1.0/account/".length()).split("/", 2) : null;
        if (cm != null) {
            String accountId = cm[0];
            String rest = cm.length > 1 ? cm[1].trim() : "";
            if (!accountId.equals(CLOSE_CREDIT_PREFIX + user)) return StubResponse.error(404, 2201, "no credit account " + accountId);
            JsonObject cc = closeCredit(s, user);
            return closeCreditRoute(r, s, user, cc, accountId, rest);
        }
        return null;
    }

    // ---------------------------------------------------------------- close credit

    private StubResponse closeCreditRoute(StubRequest r, StubServer s, String user, JsonObject cc, String accountId, String rest) {
        boolean active = cc.get("status").getAsString().equals("ACTIVE");
        switch (r.method + " " + rest) {
            case "GET entrance": {
                JsonObject entrance = new JsonObject();
                entrance.addProperty("permitted", true);
                entrance.addProperty("org", false);
                entrance.addProperty("balanceId", accountId);
                entrance.addProperty("scoreAmount", cc.get("budget").getAsLong());
                entrance.addProperty("actionCode", active ? "CC_ENTRANCE" : "CC_AUTHORIZED");
                JsonArray intro = new JsonArray();
                String[][] steps = {{"Buy now", "Spend up to " + cc.get("budget").getAsLong() + " rials in shops."},
                        {"Pay later", "Repay on the day of the month you choose."}};
                for (String[] st : steps) {
                    JsonObject item = new JsonObject();
                    item.addProperty("imageUrl", "");
                    item.addProperty("title", st[0]);
                    item.addProperty("description", st[1]);
                    intro.add(item);
                }
                entrance.add("intro", intro);
                entrance.add("credit", closeCreditDefinition(cc, accountId));
                return StubResponse.ok(entrance);
            }
            case "GET bill/duration": {
                String dom = r.query.get("dom");
                if (dom != null) {
                    int day = Integer.parseInt(dom);
                    if (day < 1 || day > 28) return StubResponse.error(400, 2202, "choose a day from 1 to 28");
                    cc.addProperty("dom", day);
                }
                int current = cc.get("dom").getAsInt();
                Calendar cal = Calendar.getInstance();
                int today = cal.get(Calendar.DAY_OF_MONTH);
                JsonObject duration = new JsonObject();
                duration.addProperty("remainDays", current >= today ? current - today : current + 30 - today);
                duration.addProperty("suggested", suggestedDay(user));
                duration.addProperty("current", current);
                return StubResponse.ok(duration);
            }
            case "GET user/terms":
                return html("<h2>Terms</h2><p>Credit account " + accountId + " of " + user + ": a budget of "
                        + cc.get("budget").getAsLong() + " rials, repaid on day " + cc.get("dom").getAsInt() + " of each month.</p>");
            case "GET user/contract":
                return html("<h2>Contract</h2><p>Between the credit provider and " + name(s, user) + " (" + user
                        + ") for account " + accountId + ", budget " + cc.get("budget").getAsLong() + " rials.</p>");
            case "POST user": {
                if (active) return StubResponse.error(400, 2203, "the credit is already active");
                activateCloseCredit(s, user);
                return StubResponse.ok(new JsonObject());
            }
            case "DELETE user": {
                if (!active) return StubResponse.error(400, 2204, "the credit is not active");
                for (JsonElement e : cc.getAsJsonArray("bills")) {
                    if (!e.getAsJsonObject().get("status").getAsString().equals("COMPLETED")) {
                        return StubResponse.error(400, 2205, "pay your bills before leaving the credit");
                    }
                }
                cc.addProperty("status", "AVAILABLE");
                cc.add("bills", new JsonArray());
                return StubResponse.ok(new JsonObject());
            }
            case "GET user/faq": {
                JsonArray faq = ConfigSections.faq("Payments", new String[][]{
                        {"When do I pay?", "On day " + cc.get("dom").getAsInt() + " of each month."},
                        {"Can I pay early?", "Yes, pay any open bill from the debts screen."}});
                faq.addAll(ConfigSections.faq("Budget", new String[][]{
                        {"How much can I spend?", "Up to " + cc.get("budget").getAsLong() + " rials."}}));
                return StubResponse.ok(faq);
            }
            case "GET summary": {
                long used = 0;
                for (JsonElement e : cc.getAsJsonArray("bills")) {
                    JsonObject b = e.getAsJsonObject();
                    if (!b.get("status").getAsString().equals("COMPLETED")) used += b.get("debt").getAsLong();
                }
                long total = cc.get("budget").getAsLong();
                JsonObject credit = new JsonObject();
                credit.addProperty("totalAmount", total);
                credit.addProperty("usedAmount", used);
                credit.addProperty("remainAmount", total - used);
                int usedPercent = total == 0 ? 0 : (int) (used * 100 / total);
                credit.addProperty("usedPercent", usedPercent);
                credit.addProperty("remainPercent", 100 - usedPercent);
                credit.addProperty("status", cc.get("status").getAsString());
                JsonArray captions = new JsonArray();
                JsonObject caption = new JsonObject();
                caption.addProperty("no", 1);
                caption.addProperty("message", used > 0 ? "Open debt: " + used + " rials" : "No open debt");
                caption.addProperty("fgColor", used > 0 ? "#D32F2F" : "#388E3C");
                captions.add(caption);
                JsonObject button = new JsonObject();
                button.addProperty("status", used > 0 ? "ACTIVE" : "INACTIVE");
                button.add("captions", captions);
                JsonArray transactions = new JsonArray();
                JsonArray all = cc.getAsJsonArray("transactions");
                for (int i = all.size() - 1; i >= 0 && transactions.size() < 3; i--) transactions.add(all.get(i));
                JsonObject cycle = new JsonObject();
                cycle.addProperty("cycleTitle", "Cycle of " + monthStart(0).substring(0, 7));
                cycle.addProperty("org", false);
                cycle.addProperty("userCancelSupported", true);
                cycle.add("credit", credit);
                cycle.add("paymentButton", button);
                cycle.add("transactions", transactions);
                return StubResponse.ok(cycle);
            }
            case "GET bill": {
                // order=datestatus: open bills first, each group by due date; order=billtype: by type.
                java.util.List<JsonObject> list = new java.util.ArrayList<>();
                for (JsonElement e : cc.getAsJsonArray("bills")) list.add(e.getAsJsonObject());
                String order = r.query.getOrDefault("order", "datestatus");
                java.util.Comparator<JsonObject> byDue = java.util.Comparator.comparing(b -> str(b, "dueDate"));
                list.sort(order.equals("billtype")
                        ? java.util.Comparator.<JsonObject, String>comparing(b -> str(b, "type")).thenComparing(byDue)
                        : java.util.Comparator.<JsonObject, Boolean>comparing(b -> str(b, "status").equals("COMPLETED")).thenComparing(byDue));
                JsonArray sorted = new JsonArray();
                for (JsonObject b : list) sorted.add(b);
                return StubResponse.ok(sorted);
            }
            case "POST perform": {
                JsonObject b = r.jsonBody();
                boolean hot = b.has("hotbill") && b.get("hotbill").getAsBoolean();
                JsonArray ids = b.has("bills") ? b.getAsJsonArray("bills") : new JsonArray();
                java.util.List<JsonObject> chosen = new java.util.ArrayList<>();
                long paid = 0;
                for (JsonElement e : cc.getAsJsonArray("bills")) {
                    JsonObject bill = e.getAsJsonObject();
                    boolean picked = ids.contains(bill.get("id")) || (hot && bill.get("current").getAsBoolean());
                    if (picked && !bill.get("status").getAsString().equals("COMPLETED")) {
                        paid += bill.getAsJsonObject("amounts").get("total").getAsLong();
                        chosen.add(bill);
                    }
                }
                if (chosen.isEmpty()) return StubResponse.error(400, 2206, "choose an open bill to pay");
                // The checkout has put the money in the wallet (or it was there): the bills are paid from it,
                // and the receipt (account transaction) is the wallet ledger's.
                JsonArray used = WalletRoutes.pay(s, user, paid, java.util.List.of(WalletRoutes.MAIN));
                if (used == null) return StubResponse.error(400, 2208, "your wallet balance is less than " + paid + " rials");
                JsonObject receipt = WalletRoutes.record(s, user, "Close credit bills", paid, "WALLET", "CLOSE_CREDIT", "WITHDRAW", false);
                receipt.add("used", used);
                for (JsonObject bill : chosen) {
                    settle(bill);
                    WalletRoutes.row(receipt, str(bill, "title"), "STRING", bill.getAsJsonObject("amounts").get("total").getAsString());
                }
                String id = receipt.get("id").getAsString();
                addCloseCreditTransaction(cc, user, id, "BILL_PAYMENT", chosen.size() + " bill(s) paid", -paid);
                JsonObject result = new JsonObject();
                result.addProperty("id", id);
                return StubResponse.ok(result);
            }
            default:
                break;
        }
        String[] m;
        if (r.method.equals("GET") && (m = matchRest(rest, "bill/([^/]+)/installment/summary")) != null) {
            JsonObject bill = null;
            for (JsonElement e : cc.getAsJsonArray("bills")) if (str(e.getAsJsonObject(), "id").equals(m[0])) bill = e.getAsJsonObject();
            JsonObject tx = null;
            for (JsonElement e : cc.getAsJsonArray("transactions")) if (str(e.getAsJsonObject(), "id").equals(m[0])) tx = e.getAsJsonObject();
            if (bill == null && tx == null) return StubResponse.error(404, 2207, "no bill or transaction " + m[0]);
            JsonObject summary = new JsonObject();
            JsonArray details = new JsonArray();
            if (bill != null) {
                JsonObject a = bill.getAsJsonObject("amounts");
                summary.addProperty("title", str(bill, "title"));
                details.add(kv("Debt", a.get("debt").getAsString()));
                details.add(kv("Interest", a.get("interest").getAsString()));
                details.add(kv("Wage", a.get("wage").getAsString()));
                details.add(kv("Fine", a.get("fine").getAsString()));
                details.add(kv("Total", a.get("total").getAsString()));
                details.add(kv("Due date", str(bill, "dueDate")));
            } else {
                long value = Math.abs(tx.get("value").getAsLong());
                int count = 3;
                summary.addProperty("title", str(tx, "title"));
                details.add(kv("Amount", String.valueOf(value)));
                details.add(kv("Instalments", String.valueOf(count)));
                details.add(kv("Each instalment", String.valueOf((value + count - 1) / count)));
                details.add(kv("Date", str(tx, "createdts")));
            }
            summary.add("details", details);
            return StubResponse.ok(summary);
        }
        return StubResponse.error(404, 404, "no stand-in for " + r.path);
    }

    private static JsonObject closeCreditDefinition(JsonObject cc, String accountId) {
        JsonObject initials = new JsonObject();
        initials.addProperty("discount", 0);
        initials.addProperty("fine", 1);
        initials.addProperty("interest", 2);
        initials.addProperty("wage", 1);
        JsonObject initialsX = new JsonObject();
        initialsX.addProperty("discount", 0);
        initialsX.addProperty("interest", 2);
        initialsX.addProperty("wage", 1);
        JsonObject bill = new JsonObject();
        bill.addProperty("cycle", 1);
        bill.addProperty("cycleCalcType", "MONTHLY");
        bill.addProperty("cycleType", "MONTH");
        bill.addProperty("cyclesCount", 3);
        bill.addProperty("dayOfMonth", cc.get("dom").getAsInt());
        bill.addProperty("divisionDuration", 30);
        bill.addProperty("due", 10);
        bill.add("initials", initials);
        bill.addProperty("maxDivisionCount", 3);
        bill.addProperty("minAmount", 100_000);
        bill.addProperty("suggestedDayOfMonth", cc.get("suggested").getAsInt());
        JsonObject hotbill = new JsonObject();
        hotbill.add("initials", initialsX);
        JsonObject installment = new JsonObject();
        installment.addProperty("count", 3);
        installment.addProperty("due", 10);
        installment.addProperty("enforceSerializedPayment", true);
        installment.add("initials", initials);
        installment.addProperty("orgDayOfMonth", cc.get("dom").getAsInt());
        installment.addProperty("orgDue", 10);
        installment.addProperty("overdueSuspend", false);
        JsonObject billing = new JsonObject();
        billing.add("bill", bill);
        billing.add("hotbill", hotbill);
        billing.add("installment", installment);
        JsonObject credit = new JsonObject();
        credit.addProperty("balanceId", accountId);
        credit.add("billing", billing);
        credit.addProperty("budgetAmount", cc.get("budget").getAsLong());
        credit.addProperty("clientId", "stub");
        credit.addProperty("contractDocId", "contract-" + accountId);
        credit.addProperty("description", "Buy now, pay monthly");
        credit.addProperty("faqId", "faq-" + accountId);
        credit.addProperty("introId", "intro-" + accountId);
        credit.addProperty("org", false);
        credit.addProperty("status", cc.get("status").getAsString());
        credit.addProperty("termsDocId", "terms-" + accountId);
        credit.addProperty("title", "Close credit");
        credit.addProperty("userCancelSupported", true);
        return credit;
    }

    /** Three monthly bills whose amounts come from the number; the first is the current one. */
    private static JsonArray newBills(JsonObject cc, String user) {
        JsonArray bills = new JsonArray();
        long budget = cc.get("budget").getAsLong();
        int dom = cc.get("dom").getAsInt();
        for (int i = 0; i < 3; i++) {
            long debt = budget / 10 * (i + 1) / 3 + (digitSum(user) * 1000L);
            long interest = debt * 2 / 100;
            long wage = debt / 100;
            long fine = i == 0 && digitSum(user) % 2 == 1 ? debt / 50 : 0;
            long total = debt + interest + wage + fine;
            JsonObject amounts = amounts(debt, interest, wage, fine, total);
            JsonObject parent = new JsonObject();
            parent.addProperty("debt", debt);
            parent.addProperty("divisionDate", day(dom, i - 1));
            parent.addProperty("id", "cc-parent-" + user + "-" + i);
            JsonObject old = new JsonObject();
            old.addProperty("debt", debt);
            old.addProperty("no", i + 1);
            old.add("parent", parent);
            JsonArray detailsOld = new JsonArray();
            detailsOld.add(old);
            JsonArray badges = new JsonArray();
            JsonObject badge = new JsonObject();
            badge.addProperty("title", i == 0 ? "Due" : "Upcoming");
            badge.addProperty("fgColor", "#FFFFFF");
            badge.addProperty("bgColor", i == 0 ? "#D32F2F" : "#1976D2");
            badge.addProperty("priority", i + 1);
            badges.add(badge);
            JsonObject paymentStatus = new JsonObject();
            paymentStatus.addProperty("active", true);
            paymentStatus.addProperty("enabled", i == 0);
            JsonObject bill = new JsonObject();
            String id = "cc-bill-" + user + "-" + (i + 1);
            bill.addProperty("id", id);
            bill.addProperty("alertDate", day(dom, i - 1));
            bill.addProperty("class", "BILL");
            bill.addProperty("clientId", "stub");
            bill.addProperty("createdts", now(0));
            bill.addProperty("creator", user);
            bill.addProperty("creditAccountId", CLOSE_CREDIT_PREFIX + user);
            bill.addProperty("accountBalanceId", CLOSE_CREDIT_PREFIX + user);
            bill.addProperty("creditId", "credit-" + user);
            bill.addProperty("current", i == 0);
            bill.addProperty("debt", debt);
            bill.add("detailsOld", detailsOld);
            bill.addProperty("dueDate", day(dom, i));
            bill.addProperty("effDate", day(dom, i - 1));
            bill.addProperty("expDate", day(dom, i + 1));
            bill.addProperty("msisdn", user);
            bill.addProperty("no", i + 1);
            bill.add("amounts", amounts);
            bill.add("orgAmounts", amounts(0, 0, 0, 0, 0));
            bill.addProperty("orgDueDate", day(dom, i));
            bill.addProperty("orgReferralDate", day(dom, i));
            bill.addProperty("parentId", "cc-parent-" + user + "-" + i);
            bill.add("paymentStatus", paymentStatus);
            bill.addProperty("status", "ACTIVE");
            bill.addProperty("title", "Instalment " + (i + 1));
            bill.addProperty("type", i == 0 ? "HOTBILL" : "INSTALLMENT");
            bill.addProperty("userId", user);
            bill.addProperty("userPaymentOrgPermit", false);
            bill.add("badges", badges);
            bills.add(bill);
        }
        return bills;
    }

    private static void settle(JsonObject bill) {
        JsonObject a = bill.getAsJsonObject("amounts");
        JsonObject info = new JsonObject();
        info.addProperty("debt", a.get("debt").getAsLong());
        info.addProperty("discount", a.get("discount").getAsLong());
        info.addProperty("fine", a.get("fine").getAsLong());
        info.addProperty("interest", a.get("interest").getAsLong());
        info.addProperty("wage", a.get("wage").getAsLong());
        info.addProperty("ts", now(0));
        info.addProperty("total", a.get("total").getAsLong());
        bill.add("paymentInfo", info);
        bill.addProperty("status", "COMPLETED");
        JsonObject paymentStatus = new JsonObject();
        paymentStatus.addProperty("active", false);
        paymentStatus.addProperty("enabled", false);
        bill.add("paymentStatus", paymentStatus);
        JsonArray badges = new JsonArray();
        JsonObject badge = new JsonObject();
        badge.addProperty("title", "Paid");
        badge.addProperty("fgColor", "#FFFFFF");
        badge.addProperty("bgColor", "#388E3C");
        badge.addProperty("priority", 1);
        badges.add(badge);
        bill.add("badges", badges);
    }

    private static JsonObject amounts(long debt, long interest, long wage, long fine, long total) {
        JsonObject a = new JsonObject();
        a.addProperty("debt", debt);
        a.addProperty("discount", 0);
        a.addProperty("fine", fine);
        a.addProperty("interest", interest);
        a.addProperty("total", total);
        a.addProperty("wage", wage);
        return a;
    }

    private static String addCloseCreditTransaction(JsonObject cc, String user, String type, String title, long value) {
        return addCloseCreditTransaction(cc, user, UUID.randomUUID().toString(), type, title, value);
    }

    private static String addCloseCreditTransaction(JsonObject cc, String user, String id, String type, String title, long value) {
        JsonObject t = new JsonObject();
        t.addProperty("class", "TRANSACTION");
        t.addProperty("id", id);
        t.addProperty("accountId", CLOSE_CREDIT_PREFIX + user);
        t.addProperty("requestId", id);
        t.addProperty("clientId", "stub");
        t.addProperty("type", type);
        t.addProperty("balanceId", CLOSE_CREDIT_PREFIX + user);
        t.addProperty("value", value);
        t.addProperty("imageUrl", "");
        t.addProperty("title", title);
        t.addProperty("status", "COMPLETED");
        t.addProperty("creator", user);
        t.addProperty("createdts", now(0));
        t.addProperty("updater", user);
        t.addProperty("updatedts", now(0));
        t.addProperty("visibleReceipt", true);
        cc.getAsJsonArray("transactions").add(t);
        return id;
    }

    private static JsonObject closeCreditTransactionDetails(JsonObject t) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"id", "status", "title", "type", "createdts", "updatedts", "value"}) d.add(k, t.get(k));
        d.addProperty("class", t.get("type").getAsString());
        d.addProperty("clientTitle", "Close credit");
        JsonArray data = new JsonArray();
        String[][] rows = {{"Amount", "PRICE", String.valueOf(t.get("value").getAsLong())}, {"Type", "STRING", t.get("type").getAsString()},
                {"Reference number", "STRING", t.get("requestId").getAsString()}};
        for (String[] row : rows) {
            JsonObject item = new JsonObject();
            item.addProperty("title", row[0]);
            item.addProperty("type", row[1]);
            item.addProperty("value", row[2]);
            data.add(item);
        }
        d.add("data", data);
        d.add("balanceTransactions", new JsonArray());
        d.add("banner", new JsonArray());
        return d;
    }

    /** What signing the close credit contract leaves: the account active, its bills, the budget deposited. */
    public static void activateCloseCredit(StubServer s, String user) {
        JsonObject cc = closeCredit(s, user);
        cc.addProperty("status", "ACTIVE");
        cc.addProperty("activated", now(0));
        cc.add("bills", newBills(cc, user));
        addCloseCreditTransaction(cc, user, "DEPOSIT", "Credit budget", cc.get("budget").getAsLong());
    }

    static JsonObject closeCredit(StubServer s, String user) {
        return (JsonObject) s.state.computeIfAbsent("cc:" + user, k -> {
            JsonObject cc = new JsonObject();
            cc.addProperty("status", "AVAILABLE");
            cc.addProperty("budget", limit(user) * 2);
            cc.addProperty("suggested", suggestedDay(user));
            cc.addProperty("dom", suggestedDay(user));
            cc.add("bills", new JsonArray());
            cc.add("transactions", new JsonArray());
            return cc;
        });
    }

    static boolean isCloseCreditQuery(StubRequest r) {
        return r.query.getOrDefault("balanceId", "").startsWith(CLOSE_CREDIT_PREFIX)
                || r.query.getOrDefault("accountBalanceId", "").startsWith(CLOSE_CREDIT_PREFIX);
    }

    // ---------------------------------------------------------------- the credit line

    static JsonObject credit(StubServer s, String user) {
        return (JsonObject) s.state.computeIfAbsent("credit:" + user, k -> {
            JsonObject c = new JsonObject();
            c.addProperty("status", "AVAILABLE");
            c.addProperty("amount", limit(user));
            c.addProperty("used", 0L);
            c.addProperty("rules", false);
            c.addProperty("contract", false);
            c.addProperty("reissues", 0);
            c.addProperty("repaid", 0L);
            c.add("divided", new JsonObject());
            c.add("paid", new JsonObject());
            c.add("transactions", new JsonArray());
            return c;
        });
    }

    private static boolean isActive(JsonObject c) {
        String status = c.get("status").getAsString();
        return status.equals("ACTIVE") || status.equals("AWAITING_CARD");
    }

    private JsonObject creditInfo(JsonObject c, String user) {
        long amount = c.get("amount").getAsLong();
        long used = c.get("used").getAsLong();
        String status = c.get("status").getAsString();
        JsonObject info = new JsonObject();
        info.addProperty("status", status);
        info.addProperty("amount", amount);
        info.addProperty("remain", amount - used);
        info.addProperty("invoiceDate", monthStart(1));
        info.addProperty("buttonStatus", used > 0 ? "ACTIVE" : "INACTIVE");
        info.addProperty("paymentDueDate", day(10, 1));
        info.addProperty("pageUrl", "");
        info.addProperty("simStatus", simStatus(user));
        info.addProperty("cardManageable", c.has("card"));
        return info;
    }

    /** The bills of the credit line: last month's (from what was used) and, once divided, its state. */
    private static JsonArray bills(JsonObject c) {
        JsonArray bills = new JsonArray();
        if (!isActive(c)) return bills;
        long amount = c.get("used").getAsLong() + c.get("repaid").getAsLong();
        long interest = amount * 2 / 100;
        long wage = amount / 100;
        String id = "bill-" + monthStart(0).substring(0, 7);
        boolean divided = c.getAsJsonObject("divided").has(id);
        JsonObject details = new JsonObject();
        details.addProperty("walletId", "credit");
        details.addProperty("amount", amount);
        details.addProperty("fine", 0);
        details.addProperty("wage", wage);
        details.addProperty("interest", interest);
        details.addProperty("createdts", now(0));
        JsonObject bill = new JsonObject();
        bill.addProperty("id", id);
        bill.addProperty("amount", amount);
        bill.addProperty("fine", 0);
        bill.addProperty("from", monthStart(-1));
        bill.addProperty("to", monthStart(0));
        bill.addProperty("paymentDueDate", day(10, 0));
        bill.addProperty("interest", interest);
        bill.addProperty("wage", wage);
        bill.addProperty("status", c.get("used").getAsLong() == 0 ? "COMPLETED" : divided ? "DIVIDED" : "ACTIVE");
        bill.addProperty("totalAmount", amount + interest + wage);
        bill.add("details", details);
        bills.add(bill);
        return bills;
    }

    /** Each divided bill in three monthly instalments; the paid ones ("paid": their ids) COMPLETED. */
    private static JsonArray installments(JsonObject c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : bills(c)) {
            JsonObject bill = e.getAsJsonObject();
            if (!bill.get("status").getAsString().equals("DIVIDED")) continue;
            long total = bill.get("totalAmount").getAsLong();
            for (int i = 1; i <= 3; i++) {
                long part = total / 3 + (i == 3 ? total % 3 : 0);
                long interest = part * 2 / 100;
                boolean paid = c.getAsJsonObject("paid").has(bill.get("id").getAsString() + "-" + i);
                JsonObject detail = new JsonObject();
                detail.addProperty("fine", 0);
                detail.addProperty("wage", 0);
                detail.addProperty("interest", interest);
                detail.addProperty("amount", part);
                detail.addProperty("discount", 0);
                detail.addProperty("createdts", now(0));
                JsonObject inst = new JsonObject();
                inst.addProperty("id", bill.get("id").getAsString() + "-" + i);
                inst.addProperty("amount", part);
                inst.addProperty("interest", interest);
                inst.addProperty("wage", 0);
                inst.addProperty("fine", 0);
                inst.addProperty("discount", 0);
                inst.addProperty("totalAmount", part + interest);
                inst.addProperty("repaidAmount", paid ? part + interest : 0);
                inst.addProperty("createdts", now(0));
                inst.addProperty("paymentDueDate", day(10, i));
                inst.addProperty("from", monthStart(i - 1));
                inst.addProperty("to", monthStart(i));
                inst.addProperty("type", "INSTALLMENT");
                inst.addProperty("periodType", "MONTHLY");
                inst.addProperty("installmentParentBillId", bill.get("id").getAsString());
                inst.addProperty("installmentNumber", i);
                inst.addProperty("creditPlanName", "Three months");
                inst.addProperty("caspianRepaymentStatus", "");
                inst.addProperty("status", paid ? "COMPLETED" : "ACTIVE");
                inst.addProperty("fineStatus", "NONE");
                inst.addProperty("simStatus", "ACTIVE");
                inst.add("details", detail);
                list.add(inst);
            }
        }
        return list;
    }

    private static void addTransaction(JsonObject c, String type, String title, long amount) {
        JsonObject t = new JsonObject();
        t.addProperty("amount", amount);
        t.addProperty("createdts", now(0));
        t.addProperty("description", title + " (" + amount + " rials)");
        t.addProperty("referenceId", Long.toString(System.nanoTime() % 1_000_000_000L));
        t.addProperty("type", type);
        t.addProperty("title", title);
        t.addProperty("status", "SUCCESS");
        c.getAsJsonArray("transactions").add(t);
    }

    /**
     * For the checkout's stand-in: a payment of the credit bill (or an instalment) repays the credit
     * line, and the bill shows COMPLETED once nothing is left. Returns what is still owed.
     */
    public static long repay(StubServer s, String user, long amount) {
        JsonObject c = credit(s, user);
        long used = c.get("used").getAsLong();
        long paid = Math.min(used, Math.max(0, amount));
        c.addProperty("used", used - paid);
        c.addProperty("repaid", c.get("repaid").getAsLong() + paid);
        addTransaction(c, "RECHARGE", "Credit bill paid", paid);
        return used - paid;
    }

    /**
     * Called by the wallet balance answer: the card ordered here rides on the main balance
     * (linkedCard), and the close credit account and the campaign gift are two more balances.
     */
    static void decorateBalances(StubServer s, String user, JsonObject main, JsonArray balances) {
        JsonObject c = (JsonObject) s.state.get("credit:" + user);
        if (c != null && c.has("card")) {
            JsonObject card = c.getAsJsonObject("card");
            JsonObject linked = new JsonObject();
            linked.addProperty("pan", card.get("pan").getAsString());
            linked.addProperty("id", card.get("id").getAsString());
            linked.addProperty("provider", "CREDIT");
            linked.addProperty("status", card.get("status").getAsString());
            linked.addProperty("cardStatus", card.get("cardStatus").getAsString());
            main.add("linkedCard", linked);
        }
        JsonObject cc = closeCredit(s, user);
        long used = 0;
        for (JsonElement e : cc.getAsJsonArray("bills")) {
            JsonObject b = e.getAsJsonObject();
            if (!b.get("status").getAsString().equals("COMPLETED")) used += b.get("debt").getAsLong();
        }
        JsonObject balance = new JsonObject();
        balance.addProperty("id", CLOSE_CREDIT_PREFIX + user);
        balance.addProperty("balanceId", CLOSE_CREDIT_PREFIX + user);
        balance.addProperty("balanceType", "CREDIT");
        balance.addProperty("main", false);
        balance.addProperty("credit", true);
        balance.addProperty("status", cc.get("status").getAsString());
        balance.addProperty("title", "Close credit");
        balance.addProperty("value", cc.get("budget").getAsLong() - used);
        balance.addProperty("priority", 2);
        balance.addProperty("tags", "CC"); // the app takes tags starting with "CC" for close credit
        balance.addProperty("actionCode", cc.get("status").getAsString().equals("ACTIVE") ? "CC_ENTRANCE" : "CC_AUTHORIZED");
        balance.addProperty("badgeCode", cc.get("status").getAsString());
        balance.addProperty("creditAccountId", CLOSE_CREDIT_PREFIX + user);
        balance.addProperty("creditId", "credit-" + user);
        balances.add(balance);
        ProfileRoutes.addGiftBalance(s, user, balances);
    }

    /** Banks that sign direct debit contracts here: code, title, card number prefix. */
    static final String[][] BANKS = {{"017", "Melli", "603799"}, {"012", "Mellat", "610433"}, {"055", "Eghtesad Novin", "627412"}};

    /**
     * Called by the config file's answer: adds what these jobs read from it where the file does not
     * say it yet (the banks that sign direct debit contracts, the close credit home buttons, the
     * credit, close credit and campaign gift home tags, and, when the file has coreServices, their ddebit and
     * closecredit entries).
     */
    static void addConfig(JsonObject file, StubServer s) {
        if (!file.has("banks") || !file.get("banks").isJsonArray()) file.add("banks", new JsonArray());
        JsonArray banks = file.getAsJsonArray("banks");
        JsonArray providers = file.has("directDebitProviders") ? file.getAsJsonArray("directDebitProviders") : new JsonArray();
        for (String[] bank : BANKS) {
            if (!banks.toString().contains("\"bankCode\":\"" + bank[0] + "\"")) {
                JsonObject b = new JsonObject();
                b.addProperty("bankCode", bank[0]);
                b.addProperty("imageUrl", s.root() + "bank/" + bank[0] + "/logo");
                JsonArray pans = new JsonArray();
                pans.add(bank[2]);
                b.add("panlist", pans);
                b.addProperty("title", bank[1]);
                b.addProperty("url", "");
                banks.add(b);
            }
            if (!providers.toString().contains("\"bankId\":\"" + bank[0] + "\"")) {
                JsonObject provider = new JsonObject();
                provider.addProperty("bankId", bank[0]);
                provider.addProperty("setValues", true);
                provider.addProperty("status", "ACTIVE");
                providers.add(provider);
            }
        }
        file.add("directDebitProviders", providers);
        if (!file.has("closeCredit")) {
            JsonArray buttons = new JsonArray();
            String[][] rows = {{"AVAILABLE", "Activate close credit", "Pick your repayment day and sign the contract"},
                    {"ACTIVE", "Close credit", "See your debts and pay them"}};
            for (String[] row : rows) {
                JsonObject button = new JsonObject();
                button.addProperty("badge", row[0]);
                button.addProperty("badgeCode", row[0]);
                button.addProperty("code", "closecredit");
                button.addProperty("description", row[2]);
                button.addProperty("enabled", true);
                button.addProperty("title", row[1]);
                buttons.add(button);
            }
            JsonObject closeCredit = new JsonObject();
            closeCredit.add("homeButtons", buttons);
            file.add("closeCredit", closeCredit);
        }
        JsonObject configuration = file.has("configuration") ? file.getAsJsonObject("configuration") : null;
        JsonObject basic = configuration != null && configuration.has("basic") ? configuration.getAsJsonObject("basic") : null;
        if (basic != null && basic.has("walletTags") && basic.getAsJsonObject("walletTags").has("home")) {
            JsonArray home = basic.getAsJsonObject("walletTags").getAsJsonArray("home");
            String[][] tags = {{"MCI", "Credit", "#5E35B1"}, {"CC", "Close credit", "#00897B"}, {"DIGITAL", "Campaign gift", "#F4511E"}};
            for (String[] tag : tags) {
                if (home.toString().contains("\"key\":\"" + tag[0] + "\"")) continue;
                JsonObject h = new JsonObject();
                h.addProperty("key", tag[0]);
                h.addProperty("title", tag[1]);
                h.addProperty("color", tag[2]);
                home.add(h);
            }
        }
        if (basic != null && basic.has("baseUrl")) {
            // The close credit's web pages (its PWA entrance), one for each action code of its balance.
            if (!configuration.has("webviewServices")) configuration.add("webviewServices", new JsonArray());
            String root = basic.get("baseUrl").getAsString().replaceFirst("services/$", "");
            for (String code : new String[]{"CC_ENTRANCE", "CC_AUTHORIZED"}) {
                JsonObject action = new JsonObject();
                action.addProperty("url", root + "credit/close?entrance=" + code);
                action.addProperty("shippingUrl", root + "credit/close/");
                JsonObject web = new JsonObject();
                web.addProperty("code", code);
                web.addProperty("title", "Close credit");
                web.addProperty("name", code);
                web.addProperty("status", "ACTIVE");
                web.addProperty("clientId", "closecredit");
                web.addProperty("scope", "credit");
                web.add("action", action);
                configuration.getAsJsonArray("webviewServices").add(web);
            }
        }
        JsonObject core = configuration != null && configuration.has("coreServices") ? configuration.getAsJsonObject("coreServices") : null;
        if (core != null && !core.has("ddebit")) {
            JsonArray data = new JsonArray();
            for (String[] bank : BANKS) {
                JsonArray expiry = new JsonArray();
                for (int days : new int[]{30, 90, 180, 365}) {
                    JsonObject e = new JsonObject();
                    e.addProperty("days", days);
                    e.addProperty("title", days + " days");
                    expiry.add(e);
                }
                JsonArray amounts = new JsonArray();
                for (String a : new String[]{"5000000", "10000000", "20000000"}) amounts.add(a);
                JsonObject d = new JsonObject();
                d.addProperty("bankCode", bank[0]);
                d.add("expiryDates", expiry);
                d.add("amounts", amounts);
                data.add(d);
            }
            JsonObject ddebit = new JsonObject();
            ddebit.addProperty("title", "Direct debit");
            ddebit.addProperty("status", "ACTIVE");
            ddebit.add("data", data);
            ddebit.addProperty("minAmount", 10_000L);
            core.add("ddebit", ddebit);
        }
        if (core != null && !core.has("closecredit")) {
            JsonObject platform = new JsonObject();
            platform.addProperty("entranceType", "native");
            platform.addProperty("minVersion", "1.0.0");
            JsonObject config = new JsonObject();
            config.add("android", platform);
            config.add("ios", platform.deepCopy());
            JsonObject closecredit = new JsonObject();
            closecredit.addProperty("code", "closecredit");
            closecredit.add("config", config);
            closecredit.addProperty("status", "ACTIVE");
            core.add("closecredit", closecredit);
        }
    }

    /** The content file's credit intro: the three pages the credit intro screen shows. */
    static JsonArray creditIntro() {
        return ConfigSections.pages(new String[][]{{"Buy now, pay later", "Spend your credit in shops and with the credit card."},
                {"One bill a month", "Pay the month's bill in one go or in instalments."},
                {"Sign up in minutes", "Give your national code and birth date, accept the rules and the contract."}});
    }

    /** The content file's credit FAQ (the credit support screen's questions). */
    static JsonArray creditFaq() {
        return ConfigSections.faq("Credit", new String[][]{
                {"How is my credit limit set?", "From your operator account and payment history."},
                {"What if I pay late?", "A fine is added to the next bill."}});
    }

    private static JsonArray cities() {
        JsonArray list = new JsonArray();
        for (String[] province : PROVINCES) {
            list.add(place(province[0], "PROVINCE", "", province[1]));
            for (int i = 2; i < province.length; i++) {
                String[] city = province[i].split(":");
                list.add(place(city[0], "CITY", province[0], city[1]));
            }
        }
        return list;
    }

    private static JsonObject place(String id, String type, String provinceId, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", type);
        o.addProperty("provinceId", provinceId);
        o.addProperty("title", title);
        o.addProperty("code", id);
        return o;
    }

    /** Delivery costs more the farther the delivery city's province is (from the profile's credit info). */
    private static long deliveryFee(StubServer s, String user) {
        JsonObject attributes = attributes(s, user);
        String city = attributes == null ? "" : str(creditInfoAttribute(attributes), "creditDeliveryCityId");
        int province = city.isEmpty() ? 1 : Character.getNumericValue(city.charAt(0));
        return 150_000L + Math.max(0, province) * 50_000L;
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject attributes(StubServer s, String user) {
        Object profile = s.state.get("profile:" + user);
        if (!(profile instanceof JsonObject)) return null;
        JsonObject p = (JsonObject) profile;
        if (!p.has("attributes")) p.add("attributes", new JsonObject());
        return p.getAsJsonObject("attributes");
    }

    private static JsonObject creditInfoAttribute(JsonObject attributes) {
        if (!attributes.has("creditInfo") || !attributes.get("creditInfo").isJsonObject()) attributes.add("creditInfo", new JsonObject());
        return attributes.getAsJsonObject("creditInfo");
    }

    static String name(StubServer s, String user) {
        Object profile = s.state.get("profile:" + user);
        if (profile instanceof JsonObject) {
            String name = (str((JsonObject) profile, "firstname") + " " + str((JsonObject) profile, "lastname")).trim();
            if (!name.isEmpty()) return name;
        }
        return "the customer";
    }

    static long limit(String user) {
        return (digitSum(user) % 5 + 1) * 5_000_000L;
    }

    private static int suggestedDay(String user) {
        return digitSum(user) % 28 + 1;
    }

    private static String simStatus(String user) {
        char last = user.isEmpty() ? '0' : user.charAt(user.length() - 1);
        return last == '8' ? "OWB" : last == '9' ? "TWB" : "ACTIVE";
    }

    /** A 16-digit card number from the user's number (and which issue of the card it is). */
    static String pan(String user, int issue) {
        String d = digits(user, 10);
        String body = "603799" + d.substring(0, 9) + issue % 10;
        return body.substring(0, 16);
    }

    static String digits(String value, int length) {
        StringBuilder d = new StringBuilder();
        for (char ch : value.toCharArray()) if (Character.isDigit(ch)) d.append(ch);
        while (d.length() < length) d.insert(0, '0');
        return d.substring(d.length() - length);
    }

    static int digitSum(String value) {
        int sum = 0;
        for (char ch : value.toCharArray()) if (Character.isDigit(ch)) sum += ch - '0';
        return sum;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    private static int intQuery(StubRequest r, String key, int fallback) {
        try {
            return Integer.parseInt(r.query.getOrDefault(key, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject kv(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("value", value);
        return o;
    }

    private static String[] matchRest(String rest, String regex) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(regex).matcher(rest);
        if (!m.matches()) return null;
        String[] g = new String[m.groupCount()];
        for (int i = 0; i < g.length; i++) g[i] = m.group(i + 1);
        return g;
    }

    static String now(int days) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(cal.getTime());
    }

    /** The first of the month, months from now. */
    private static String monthStart(int months) {
        return day(1, months);
    }

    /** The given day of the month, months from now, at midnight. */
    private static String day(int dayOfMonth, int months) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.MONTH, months);
        cal.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, 28));
        return new SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.ROOT).format(cal.getTime());
    }

    static StubResponse html(String body) {
        return new StubResponse(200, "<html><body>" + body + "</body></html>");
    }
}
