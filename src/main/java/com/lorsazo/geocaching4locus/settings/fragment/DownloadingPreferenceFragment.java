/*
 * Shows the downloading preferences and makes the logs_count list display its chosen entry as its
 * summary.
 */
package com.lorsazo.geocaching4locus.settings.fragment;

import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.lorsazo.geocaching4locus.R;

public final class DownloadingPreferenceFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_downloading, rootKey);
        ListPreference it = findPreference("logs_count");
        it.setOnPreferenceChangeListener(new DownloadingPreferenceListener(it));
    }

    /** Shows the chosen entry as the summary. */
    static boolean handleListPreferenceChange(ListPreference listPreference, Preference preference, Object newValue) {
        // Maps the stored value to its display entry: with values 10 and 20, picking 20 finds
        // index 1 and shows entries[1]. A value not in the list gives index -1, which throws.
        listPreference.setSummary(listPreference.getEntries()[listPreference.findIndexOfValue((String) newValue)]);
        return true;
    }
}
