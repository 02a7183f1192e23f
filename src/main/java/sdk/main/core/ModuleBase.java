/*
 * Base of the feature modules: every hook is empty, so a module overrides only what it needs.
 * CoreInternal calls initFinished once all modules exist and halt on reset, calls
 * onActivityStarted/onActivityStopped from the host's onStart/onStop, and calls the
 * callbackOnActivity hooks from its registered lifecycle callbacks.
 */
package sdk.main.core;

import android.app.Activity;
import android.os.Bundle;

/**
 * A feature module of the core. The core calls these hooks; each module overrides what it needs.
 */
abstract class ModuleBase {
    final CoreInternal _int;

    ModuleBase(CoreInternal cly) {
        _int = cly;
    }

    void initFinished(Config config) {
    }

    void halt() {
    }

    void deviceIdChanged() {
    }

    void onActivityStarted(Activity activity) {
    }

    void onActivityStopped() {
    }

    void callbackOnActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    void callbackOnActivityStarted(Activity activity) {
    }

    void callbackOnActivityResumed(Activity activity) {
    }

    void callbackOnActivityPaused(Activity activity) {
    }

    void callbackOnActivityStopped(Activity activity) {
    }

    void callbackOnActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    void callbackOnActivityDestroyed(Activity activity) {
    }
}
