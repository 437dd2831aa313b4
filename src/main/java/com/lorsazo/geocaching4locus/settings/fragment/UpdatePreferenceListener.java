/*
 * Forwards three callbacks to the object in target, cast at call time. A deferred-provider handler
 * goes to AnalyticsDeferredProxy.onLoggerAvailable, an activity result goes as a Boolean to
 * UpdateMoreActivity.handleActivityResult, and a preference click goes to
 * AccountsPreferenceFragment.onMembershipPreferenceClick.
 */
package com.lorsazo.geocaching4locus.settings.fragment;

import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import com.lorsazo.geocaching4locus.update.UpdateMoreActivity;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class UpdatePreferenceListener implements Preference.OnPreferenceClickListener, ActivityResultCallback, Deferred.DeferredHandler {
    public final Object target;

    public UpdatePreferenceListener(Object target) {
        this.target = target;
    }

    @Override
    public final void handle(Provider provider) {
        AnalyticsDeferredProxy.onLoggerAvailable((AnalyticsDeferredProxy) this.target, provider);
    }

    @Override
    public final void onActivityResult(Object result) {
        // A null result passes the Boolean cast unchanged and reaches the handler as null.
        UpdateMoreActivity.handleActivityResult((UpdateMoreActivity) this.target, (Boolean) result);
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        return AccountsPreferenceFragment.onMembershipPreferenceClick((AccountsPreferenceFragment) this.target, preference);
    }
}
