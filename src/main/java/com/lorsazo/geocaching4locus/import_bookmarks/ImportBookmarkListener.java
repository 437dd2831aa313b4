/*
 * Adapts one stored target to two callbacks: an activity-result callback that forwards a Boolean
 * result to ImportBookmarkActivity.handleActivityResult, and a preference-click listener that
 * forwards to AboutPreferenceFragment.handlePreferenceClick.
 */
package com.lorsazo.geocaching4locus.import_bookmarks;

import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import com.lorsazo.geocaching4locus.settings.fragment.AboutPreferenceFragment;

public final class ImportBookmarkListener implements ActivityResultCallback, Preference.OnPreferenceClickListener {
    /**
     * Cast only when a callback fires, so a target of the wrong type fails there with
     * ClassCastException.
     */
    public final Object target;

    public ImportBookmarkListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        ImportBookmarkActivity.handleActivityResult((ImportBookmarkActivity) this.target, (Boolean) result);
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        return AboutPreferenceFragment.handlePreferenceClick((AboutPreferenceFragment) this.target, preference);
    }
}
