// Stand-in for the app's backend (config files and API), which can't be had: a small HTTP server on
// loopback (the JDK's HttpServer). Each part adds its endpoints as a StubRoute in a file of its own
// and one line in ROUTES below.
package com.telnorio.hazer.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {
    /** Every part's routes; the first that answers a request wins. */
    public static final List<StubRoute> ROUTES = new ArrayList<>(List.of(
            new ShopRoutes(), // first: it hands shops.json to StartRoutes, which serves it with its hash
            new StartRoutes(),
            new InTrackRoutes(),
            new PushDeliveryRoutes(),
            new WalletRoutes(),
            new CardRoutes(),
            new QrRoutes(),
            new TopUpRoutes(),
            new BillRoutes(),
            new CharityRoutes(),
            new GiftRoutes(),
            new CarRoutes(),
            new CreditRoutes(),
            new DirectDebitRoutes(),
            new ProfileRoutes()
    ));

    public static final Gson GSON = new Gson();

    private final HttpServer server;
    /** What a flow needs to remember between requests (OTPs sent, tokens issued, profiles...). */
    public final Map<String, Object> state = new ConcurrentHashMap<>();
    /** "METHOD path -> code" for each request, in order. */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private StubServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free loopback port and points the app's base URLs (system properties) at it. */
    public static StubServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        StubServer stub = new StubServer(http);
        http.createContext("/", stub::handle);
        http.start();
        System.setProperty("hazer.baseUrl", stub.baseUrl());
        System.setProperty("hazer.configBaseUrl", stub.configBaseUrl());
        return stub;
    }

    public String root() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String baseUrl() {
        return root() + "services/";
    }

    public String configBaseUrl() {
        return root() + "config/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        StubResponse response = null;
        try {
            StubRequest request = read(exchange);
            for (StubRoute route : ROUTES) {
                response = route.handle(request, this);
                if (response != null) break;
            }
            if (response == null) response = StubResponse.error(404, 404, "no stand-in for " + request.path);
        } catch (Exception e) {
            response = StubResponse.error(500, 500, String.valueOf(e));
        }
        log.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + response.code);
        byte[] bytes = response.body.getBytes(StandardCharsets.UTF_8);
        // Pages (terms, contracts, the banks' stand-in pages) go out as HTML, everything else as JSON.
        if (!response.headers.containsKey("Content-Type"))
            exchange.getResponseHeaders().add("Content-Type", response.body.startsWith("<html")
                    ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        response.headers.forEach(exchange.getResponseHeaders()::add);
        exchange.sendResponseHeaders(response.code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static StubRequest read(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(buffer);
        }
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.put(key, value);
            }
        }
        return new StubRequest(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), query, headers,
                buffer.toString(StandardCharsets.UTF_8));
    }

    /** The bearer token's user, or null when the token is missing or not issued here. */
    public String userOf(StubRequest request) {
        String auth = request.header("authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        Object user = state.get("token:" + auth.substring(7));
        return user == null ? null : user.toString();
    }

    public static JsonElement json(Object value) {
        return GSON.toJsonTree(value);
    }
}
