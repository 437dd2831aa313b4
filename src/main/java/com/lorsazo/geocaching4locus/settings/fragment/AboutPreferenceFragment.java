/*
 * Shows the about preferences and opens the website URL resource in a browser through an
 * ACTION_VIEW intent.
 */
package com.lorsazo.geocaching4locus.settings.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.lorsazo.geocaching4locus.R;
import com.lorsazo.geocaching4locus.import_bookmarks.ImportBookmarkListener;

public final class AboutPreferenceFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_about, rootKey);
        findPreference("website").setOnPreferenceClickListener(new ImportBookmarkListener(this));
    }

    /**
     * Returning true tells the preference framework that the click was handled.
     */
    public static boolean handlePreferenceClick(AboutPreferenceFragment fragment, Preference preference) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.website_url))));
        return true;
    }
}
