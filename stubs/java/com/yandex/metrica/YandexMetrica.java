// Stand-in for Yandex AppMetrica (com.yandex.metrica): the served SDK refuses the app's placeholder API key
// and reports to Yandex's servers, which can't be had here. It keeps the activation and counts the
// activities resumed once auto tracking is on; only what App calls.
package com.yandex.metrica;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class YandexMetrica {
    private static YandexMetricaConfig config;
    private static int activitiesResumed;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
    }

    public static void enableActivityAutoTracking(Application application) {
        if (config == null) throw new IllegalStateException("activate YandexMetrica first");
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) { activitiesResumed++; }
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }
}
