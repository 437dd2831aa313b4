// Stand-in for Crashlytics' analytics proxy: events are dropped until a logger is provided.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.inject.Provider;

public final class AnalyticsDeferredProxy {
    public volatile AnalyticsEventLogger a = bundle -> { };

    public static void a(AnalyticsDeferredProxy proxy, Provider<AnalyticsEventLogger> provider) {
        proxy.a = provider.get();
    }
}
