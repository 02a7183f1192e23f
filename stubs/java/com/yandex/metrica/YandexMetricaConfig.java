// Stand-in for Yandex AppMetrica's configuration (com.yandex.metrica): the served SDK refuses the app's
// placeholder API key and reports to Yandex's servers, which can't be had here. Only what App calls.
package com.yandex.metrica;

public final class YandexMetricaConfig {
    public final String apiKey;
    public final boolean locationTracking;
    public final boolean nativeCrashReporting;
    public final String appVersion;

    private YandexMetricaConfig(Builder builder) {
        apiKey = builder.apiKey;
        locationTracking = builder.locationTracking;
        nativeCrashReporting = builder.nativeCrashReporting;
        appVersion = builder.appVersion;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;
        private boolean locationTracking = true;
        private boolean nativeCrashReporting = true;
        private String appVersion;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withLocationTracking(boolean enabled) {
            locationTracking = enabled;
            return this;
        }

        public Builder withNativeCrashReporting(boolean enabled) {
            nativeCrashReporting = enabled;
            return this;
        }

        public Builder withAppVersion(String version) {
            appVersion = version;
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(this);
        }
    }
}
