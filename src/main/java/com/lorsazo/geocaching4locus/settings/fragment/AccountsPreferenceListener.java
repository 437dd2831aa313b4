/*
 * Routes three callback interfaces to the object held in target. Preference clicks go to
 * AccountsPreferenceFragment.onAccountPreferenceClick, and analytics events go to the proxy's
 * logger. Task continuations go to SessionReportingCoordinator.onReportSendComplete, whose return
 * value becomes the continuation's result. Each method casts target when called, so only the
 * interface matching target's real type can be used.
 */
package com.lorsazo.geocaching4locus.settings.fragment;

import android.os.Bundle;

import androidx.preference.Preference;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

public final class AccountsPreferenceListener implements Preference.OnPreferenceClickListener, AnalyticsEventLogger, Continuation {
    public final Object target;

    public AccountsPreferenceListener(Object target) {
        this.target = target;
    }

    /**
     * Passes the bundle on unchanged through the proxy's field analyticsEventLogger.
     */
    @Override
    public final void logEvent(Bundle bundle) {
        ((AnalyticsDeferredProxy) this.target).analyticsEventLogger.logEvent(bundle);
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The returned boolean is the fragment handler's answer to whether the click was handled.
        return AccountsPreferenceFragment.onAccountPreferenceClick((AccountsPreferenceFragment) this.target, preference);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The task outcome is handed entirely to SessionReportingCoordinator.onReportSendComplete.
        return SessionReportingCoordinator.onReportSendComplete((SessionReportingCoordinator) this.target, task);
    }
}
