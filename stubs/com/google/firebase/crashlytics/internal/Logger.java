// Stand-in for Crashlytics' logger, under the obfuscated names that the listeners call.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public final class Logger {
    public static final Logger a = new Logger();

    public void d(String text, Throwable throwable) {
        Log.d("FirebaseCrashlytics", text, throwable);
    }
}
