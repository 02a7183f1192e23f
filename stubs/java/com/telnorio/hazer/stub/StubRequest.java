// Stand-in backend (see StubServer): a request as the routes see it.
package com.telnorio.hazer.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubRequest {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final Map<String, String> headers;
    public final String body;

    StubRequest(String method, String path, Map<String, String> query, Map<String, String> headers, String body) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.body = body;
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    public JsonObject jsonBody() {
        return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    /** Matches METHOD and a path pattern ({x} is one segment); returns the segments or null. */
    public String[] match(String method, String pattern) {
        if (!this.method.equals(method)) return null;
        Matcher m = Pattern.compile(pattern.replaceAll("\\{[^/]+\\}", "([^/]+)")).matcher(path);
        if (!m.matches()) return null;
        String[] groups = new String[m.groupCount()];
        for (int i = 0; i < groups.length; i++) groups[i] = m.group(i + 1);
        return groups;
    }
}
