// Stand-in for Crashlytics' analytics proxy: events are dropped until a logger is provided.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.inject.Provider;

public final class AnalyticsDeferredProxy {
    public volatile AnalyticsEventLogger analyticsEventLogger = bundle -> { };

    public static void onLoggerAvailable(AnalyticsDeferredProxy proxy, Provider<AnalyticsEventLogger> provider) {
        proxy.analyticsEventLogger = provider.get();
    }
}
