// Stand-in backend (see StubServer): what start and sign-in call first. The
// config files (config/sha/content/error messages/shops), server time, device, OTP, login, token
// refresh, sessions, banners, wallet balance and profile.
package com.telnorio.hazer.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import javax.crypto.KeyAgreement;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPublicKeySpec;

public final class StartRoutes implements StubRoute {
    static final int OTP_DIGITS = 5;
    private final SecureRandom random = new SecureRandom();

    @Override
    public StubResponse handle(StubRequest r, StubServer s) throws Exception {
        String[] m;
        // Config files: served under the config base URL and the API base URL alike.
        if ((m = r.match("GET", "/(?:config|services)/(config|content|error-messages|shops|sha)\\.json")) != null) {
            if (m[0].equals("sha")) {
                JsonObject sha = new JsonObject();
                sha.addProperty("ewano-config", sha256(configFile("config", s)));
                sha.addProperty("ewano-content", sha256(configFile("content", s)));
                sha.addProperty("ewano-shops", sha256(configFile("shops", s)));
                sha.addProperty("ewano-error-messages", sha256(configFile("error-messages", s)));
                return StubResponse.raw(sha);
            }
            JsonElement file = configFile(m[0], s);
            return m[0].equals("shops") ? StubResponse.raw(file) : StubResponse.ok(file);
        }
        if (r.match("GET", "/services/global/v1.0/time") != null) {
            Date now = new Date();
            JsonObject time = new JsonObject();
            time.addProperty("offset", "+03:30");
            time.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(now));
            time.addProperty("time", new SimpleDateFormat("HH:mm:ss").format(now));
            time.addProperty("ts", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(now)); // the form the app parses
            time.addProperty("epoch", now.getTime() / 1000);
            return StubResponse.ok(time);
        }
        if (r.match("POST", "/services/user/device/v1.0") != null) {
            JsonObject device = new JsonObject();
            String id = r.jsonBody().has("deviceId") ? r.jsonBody().get("deviceId").getAsString() : UUID.randomUUID().toString();
            s.state.put("device:" + id, r.body);
            device.addProperty("id", id);
            return StubResponse.ok(device);
        }
        if ((m = r.match("PUT", "/services/user/device/v1.0/{id}")) != null) {
            s.state.put("device:" + m[0], r.body);
            JsonObject device = new JsonObject();
            device.addProperty("id", m[0]);
            return StubResponse.ok(device);
        }
        if (r.match("POST", "/services/auth/v1.0/otp") != null) {
            // Signed in and sent without the app signature: another flow's code (CarRoutes: a plate owner's).
            if (!r.jsonBody().has("appcode") && s.userOf(r) != null) return null;
            String msisdn = r.jsonBody().has("msisdn") ? r.jsonBody().get("msisdn").getAsString() : "";
            if (msisdn.isEmpty()) return StubResponse.error(400, 1001, "mobile number is required");
            // Not 09 and nine more digits (the app drops the 0): no text, the app shows the error-messages file's.
            if (!msisdn.matches("0?9[0-9]{9}")) return StubResponse.error(400, 1005, "");
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < OTP_DIGITS; i++) code.append(random.nextInt(10));
            s.state.put("otp:" + msisdn, code.toString());
            JsonObject otp = new JsonObject();
            otp.addProperty("digits", OTP_DIGITS);
            return StubResponse.ok(otp);
        }
        if ((m = r.match("GET", "/services/auth/v1.0/user/login/otp/{code}")) != null) {
            String msisdn = r.header("username");
            Object sent = msisdn == null ? null : s.state.get("otp:" + msisdn);
            if (sent == null || !sent.equals(m[0])) return StubResponse.error(400, 1002, "wrong verification code");
            s.state.remove("otp:" + msisdn);
            boolean signup = !s.state.containsKey("profile:" + msisdn);
            if (signup) s.state.put("profile:" + msisdn, newProfile(msisdn));
            String sessionId = UUID.randomUUID().toString();
            s.state.put("session:" + sessionId, msisdn);
            if (r.header("deviceId") != null) s.state.put("session-device:" + sessionId, r.header("deviceId"));
            return StubResponse.ok(issueTokens(s, msisdn, sessionId, signup, true));
        }
        if ((m = r.match("GET", "/services/auth/v1.0/token/refresh/{refreshToken}")) != null) {
            Object user = s.state.remove("refresh:" + m[0]);
            if (user == null) return StubResponse.error(401, 401, "refresh token is not valid");
            Object sessionId = s.state.remove("refresh-session:" + m[0]);
            JsonObject tokens = issueTokens(s, user.toString(), sessionId == null ? null : sessionId.toString(), false);
            // Read both as the login's answer (session object) and as RefreshTokenResp (flat sessionId, ecmProviderId).
            tokens.addProperty("sessionId", sessionId == null ? "" : sessionId.toString());
            tokens.addProperty("ecmProviderId", user.toString());
            return StubResponse.ok(tokens);
        }

        // Everything below needs a token issued here.
        if (!r.path.startsWith("/services/")) return null;
        boolean mine = r.match("PUT", "/services/session/v1.0/(?:extend/)?{id}") != null
                || r.match("GET", "/services/session/v1.0") != null
                || r.match("GET", "/services/banner/v1.0") != null
                || r.match("GET", "/services/account/wallet/v1.3/balance") != null
                || r.path.startsWith("/services/user/v1.0/profile");
        if (!mine) return null;
        String user = s.userOf(r);
        if (user == null) return StubResponse.error(401, 401, "token is not valid");

        if ((m = r.match("PUT", "/services/session/v1.0/(?:extend/)?{id}")) != null) {
            if (!user.equals(s.state.get("session:" + m[0]))) return StubResponse.error(404, 1003, "no such session");
            if (r.jsonBody().has("deviceId")) s.state.put("session-device:" + m[0], r.jsonBody().get("deviceId").getAsString());
            // Activation carries the app's Diffie-Hellman public key: the session's shared secret (CardRoutes reads it).
            String shared = sharedSecret(s, m[0], CardRoutes.str(r.jsonBody(), "key"));
            if (shared != null) s.state.put("dh:" + user, shared);
            JsonObject session = new JsonObject();
            session.addProperty("id", m[0]);
            return StubResponse.ok(session);
        }
        if (r.match("GET", "/services/session/v1.0") != null) {
            JsonArray sessions = new JsonArray();
            for (Map.Entry<String, Object> e : s.state.entrySet()) {
                if (e.getKey().startsWith("session:") && user.equals(e.getValue())) {
                    sessions.add(ProfileRoutes.session(s, r, e.getKey().substring(8)));
                }
            }
            return StubResponse.ok(sessions);
        }
        if (r.match("GET", "/services/banner/v1.0") != null) {
            // The banners put for the page ("banners:HOME" in the state, a JsonArray), else none.
            Object put = s.state.get("banners:" + r.query.getOrDefault("page", ""));
            JsonArray result = put instanceof JsonArray ? (JsonArray) put : new JsonArray();
            JsonObject banners = new JsonObject();
            banners.addProperty("count", result.size());
            banners.add("result", result);
            return StubResponse.ok(banners);
        }
        if (r.match("GET", "/services/account/wallet/v1.3/balance") != null) {
            JsonObject wallet = WalletRoutes.wallet(s, user, r.query); // main balance ("balance:" + user) and welfare credit
            JsonArray balances = wallet.getAsJsonArray("balances");
            CreditRoutes.decorateBalances(s, user, balances.get(0).getAsJsonObject(), balances);
            return StubResponse.ok(wallet);
        }
        JsonObject profile = (JsonObject) s.state.get("profile:" + user);
        if (r.match("GET", "/services/user/v1.0/profile") != null) return StubResponse.ok(profile);
        if (r.match("PUT", "/services/user/v1.0/profile") != null) {
            for (Map.Entry<String, JsonElement> e : r.jsonBody().entrySet()) {
                if (!e.getKey().equals("attributes")) profile.add(e.getKey(), e.getValue());
            }
            return StubResponse.ok(profile);
        }
        if (r.match("PUT", "/services/user/v1.0/profile/attribute") != null) {
            // A national code that another account holds ("national-code:<code>" names its user) is refused.
            JsonElement nationalCode = r.jsonBody().get("nationalCode");
            Object holder = nationalCode == null ? null : s.state.get("national-code:" + nationalCode.getAsString());
            if (holder != null && !holder.equals(user)) return StubResponse.error(400, 1041, "This national code belongs to another account");
            JsonObject attributes = profile.getAsJsonObject("attributes");
            for (Map.Entry<String, JsonElement> e : r.jsonBody().entrySet()) attributes.add(e.getKey(), e.getValue());
            return StubResponse.ok(profile);
        }
        return null;
    }

    private static JsonObject newProfile(String msisdn) {
        JsonObject attributes = new JsonObject();
        attributes.addProperty("msisdn", msisdn);
        JsonObject profile = new JsonObject();
        profile.add("attributes", attributes);
        profile.addProperty("creator", UUID.nameUUIDFromBytes(msisdn.getBytes(StandardCharsets.UTF_8)).toString()); // the user's id
        return profile;
    }

    private JsonObject issueTokens(StubServer s, String user, String sessionId, boolean signup) {
        return issueTokens(s, user, sessionId, signup, false);
    }

    private JsonObject issueTokens(StubServer s, String user, String sessionId, boolean signup, boolean signIn) {
        String token = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        s.state.put("token:" + token, user);
        s.state.put("refresh:" + refresh, user);
        JsonObject tokens = new JsonObject();
        tokens.addProperty("id", user);
        tokens.addProperty("expiresIn", "3600");
        tokens.addProperty("token", token);
        tokens.addProperty("refreshToken", refresh);
        tokens.addProperty("type", "Bearer");
        tokens.addProperty("signup", signup);
        if (sessionId != null) {
            s.state.put("refresh-session:" + refresh, sessionId);
            s.state.put("token-session:" + token, sessionId);
            s.state.putIfAbsent("session-ts:" + sessionId, new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
            JsonObject session = new JsonObject();
            session.addProperty("id", sessionId);
            if (signIn) keyExchange(s, sessionId, session);
            tokens.add("session", session);
        }
        return tokens;
    }

    /** The RFC 3526 2048-bit MODP group's prime; the app's generator is 2. */
    private static final BigInteger PRIME = new BigInteger(
            "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DD"
            + "EF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7ED"
            + "EE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F"
            + "83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3B"
            + "E39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA0510"
            + "15728E5A8AACAA68FFFFFFFFFFFFFFFF", 16);

    /** The server's half of the key exchange: its public key and the prime go to the app, its key pair is kept. */
    private static void keyExchange(StubServer s, String sessionId, JsonObject session) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("DiffieHellman");
            generator.initialize(new DHParameterSpec(PRIME, BigInteger.TWO));
            KeyPair pair = generator.generateKeyPair();
            s.state.put("dh-pair:" + sessionId, pair);
            session.addProperty("key", Base64.getEncoder().encodeToString(((DHPublicKey) pair.getPublic()).getY().toByteArray()));
            session.addProperty("prime", Base64.getEncoder().encodeToString(PRIME.toByteArray()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The secret both sides derive, as the app encodes it (Base64), or null without a key pair or key. */
    private static String sharedSecret(StubServer s, String sessionId, String appKey) {
        Object pair = s.state.get("dh-pair:" + sessionId);
        if (pair == null || appKey.isEmpty()) return null;
        try {
            BigInteger y = new BigInteger(1, Base64.getDecoder().decode(appKey));
            KeyAgreement agreement = KeyAgreement.getInstance("DiffieHellman");
            agreement.init(((KeyPair) pair).getPrivate());
            agreement.doPhase(KeyFactory.getInstance("DiffieHellman")
                    .generatePublic(new DHPublicKeySpec(y, PRIME, BigInteger.TWO)), true);
            return Base64.getEncoder().encodeToString(agreement.generateSecret());
        } catch (Exception e) {
            return null;
        }
    }

    /** The config files; a test may replace one by putting "config-file:NAME" in the state. */
    static JsonElement configFile(String name, StubServer s) {
        Object given = s.state.get("config-file:" + name);
        if (given != null) return (JsonElement) given;
        JsonObject file = new JsonObject();
        switch (name) {
            case "config": {
                JsonObject basic = new JsonObject();
                basic.addProperty("baseUrl", s.baseUrl());
                basic.addProperty("hampaCities", s.configBaseUrl() + "cities.json");
                BasicConfig.addTo(basic); // maintenance window, update versions, support
                JsonObject configuration = new JsonObject();
                configuration.add("basic", basic);
                JsonObject coreServices = new JsonObject();
                ServicesConfig.addTo(coreServices, s.root()); // top-up, packages, bills, charity, gift cards, car services
                configuration.add("coreServices", coreServices);
                file.add("configuration", configuration);
                file.add("banks", new JsonArray());
                WalletRoutes.config(configuration); // wallet, checkout and card keys, where absent
                CreditRoutes.addConfig(file, s);
                ConfigSections.addTo(file); // what the config mapping needs and no part has put
                ProfileRoutes.addConfig(file, s); // a web mini-app in the services catalogue
                ShopRoutes.config(file, s.root()); // the shop tab's banners and the QR and online shops
                break;
            }
            case "content":
                ConfigSections.content(file); // intro pages, FAQ, about
                DirectDebitRoutes.addContent(file); // the direct debit intro pages
                break;
            case "error-messages": {
                JsonArray errors = new JsonArray();
                String[][] texts = {{"1001", "mobile number is required"}, {"1002", "wrong verification code"},
                        {"1003", "no such session"}, {"1005", "mobile number is not valid"}};
                for (String[] t : texts) {
                    JsonObject e = new JsonObject();
                    e.addProperty("code", t[0]);
                    e.addProperty("message", t[1]);
                    errors.add(e);
                }
                file.add("errors", errors);
                break;
            }
            default:
                break;
        }
        return file;
    }

    static String sha256(JsonElement body) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(body.toString().getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
