// Stand-in backend (see StubServer): the config file's configuration.basic in the shape
// the app decodes it (BasicRemoteResponse): the maintenance window (off), the update versions of
// each platform (the running version is current, no forced or soft update), support contacts and
// the client id. Keys a part has already put are left as they are.
package com.telnorio.hazer.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class BasicConfig {
    private BasicConfig() {
    }

    static void addTo(JsonObject basic) {
        if (!basic.has("maintenanceMode") || !basic.get("maintenanceMode").isJsonObject()) {
            JsonObject maintenance = new JsonObject();
            maintenance.addProperty("enable", false);
            maintenance.addProperty("startTime", "2020-01-01T00:00:00"); // a past window: not in maintenance
            maintenance.addProperty("endTime", "2020-01-01T01:00:00");
            maintenance.addProperty("content", "");
            basic.add("maintenanceMode", maintenance);
        }
        if (!basic.has("appUpdateVersion")) {
            JsonObject versions = new JsonObject();
            for (String platform : new String[]{"android", "ios", "pwa"}) versions.add(platform, version());
            basic.add("appUpdateVersion", versions);
        }
        if (!basic.has("support")) {
            JsonObject support = new JsonObject();
            support.addProperty("tell", "02100000000");
            support.addProperty("email", "support@service.example");
            basic.add("support", support);
        }
        if (!basic.has("clientId")) basic.addProperty("clientId", "android");
        if (!basic.has("cardManagement")) basic.addProperty("cardManagement", "");
        if (!basic.has("walletIncreaseType")) basic.addProperty("walletIncreaseType", "IPG");
        if (!basic.has("showLogout")) basic.addProperty("showLogout", true);
        if (!basic.has("t&c")) basic.addProperty("t&c", "");
    }

    private static JsonObject version() {
        JsonObject v = new JsonObject();
        v.addProperty("currentVersion", "1.0.0");
        v.addProperty("minVersion", "1.0.0");
        v.add("softUpdateVersions", new JsonArray());
        v.addProperty("downloadUrl", "");
        v.addProperty("shouldDownloadFromLink", false);
        v.add("softUpdateNote", new JsonArray());
        v.add("forceUpdateNote", new JsonArray());
        return v;
    }
}
