/*
 * Shows the difficulty filter preferences and makes both difficulty_min and difficulty_max display
 * the newly chosen value as their summary.
 */
package com.lorsazo.geocaching4locus.settings.fragment.filter;

import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.lorsazo.geocaching4locus.R;

public final class DifficultyFilterPreferenceFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_difficulty, rootKey);
        for (String key : new String[] {"difficulty_min", "difficulty_max"}) {
            ListPreference it = findPreference(key);
            it.setOnPreferenceChangeListener(new DifficultyFilterListener(it, this));
        }
    }

    /** Shows the chosen value as the summary. */
    static boolean handleListPreferenceChange(ListPreference listPreference, DifficultyFilterPreferenceFragment fragment, Preference preference, Object newValue) {
        // The raw value is shown, not its entry label; returning true lets the preference store
        // the new value.
        listPreference.setSummary((String) newValue);
        return true;
    }
}
