/*
 * Turns a throwable into its full stack trace text and queues a crash request, with handled
 * exceptions marked nonfatal; both methods rely on the queue that init creates.
 */
package sdk.main.core;

import android.util.Log;

/**
 * Sends the stack traces of exceptions the app reports.
 */
public class ModuleCrashes extends ModuleBase {
    ModuleCrashes(CoreInternal cly) {
        super(cly);
    }

    public void recordHandledException(Throwable exception) {
        _int.connectionQueue_.sendCrashReport(Log.getStackTraceString(exception), true);
    }

    public void recordUnhandledException(Throwable exception) {
        _int.connectionQueue_.sendCrashReport(Log.getStackTraceString(exception), false);
    }
}
