// Stand-in for Crashlytics' logger.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public final class Logger {
    private static final Logger DEFAULT_LOGGER = new Logger();

    public static Logger getLogger() {
        return DEFAULT_LOGGER;
    }

    /**
     * Always logs, unlike Crashlytics' Logger, which first checks that the debug level is
     * loggable.
     */
    public void d(String text, Throwable throwable) {
        Log.d("FirebaseCrashlytics", text, throwable);
    }
}
