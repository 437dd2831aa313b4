/*
 * Shows the account and membership preferences and keeps their summaries in step with the
 * AccountManager. The account row signs out in place or starts LoginActivity, and the membership
 * row opens the membership page. Summaries are rebuilt on each resume, so returning from sign-in
 * shows the new name and membership.
 */
package com.lorsazo.geocaching4locus.settings.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.lorsazo.geocaching4locus.R;
import com.lorsazo.geocaching4locus.authentication.LoginActivity;
import com.lorsazo.geocaching4locus.data.account.Account;
import com.lorsazo.geocaching4locus.data.account.AccountManager;
import com.lorsazo.geocaching4locus.data.api.model.enums.MembershipType;

import org.koin.java.KoinJavaComponent;

public final class AccountsPreferenceFragment extends PreferenceFragmentCompat {
    private final AccountManager accountManager = KoinJavaComponent.get(AccountManager.class);
    private Preference accountPreference;
    private Preference membershipPreference;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_accounts, rootKey);
        // Both preferences are kept as fields because updateSummaries rewrites them after
        // creation.
        accountPreference = findPreference("account");
        accountPreference.setOnPreferenceClickListener(new AccountsPreferenceListener(this));
        membershipPreference = findPreference("membership");
        membershipPreference.setOnPreferenceClickListener(new UpdatePreferenceListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreatePreferences, so both fields are set before summaries are
        // written.
        updateSummaries();
    }

    private void updateSummaries() {
        Account account = accountManager.account;
        // Signed out, this shows the not-signed-in text and UNKNOWN membership; signed in before
        // the profile is fetched, the name is null and membership is still UNKNOWN, as Account
        // defaults it.
        accountPreference.setSummary(account != null ? account.getUserName() : getString(R.string.account_not_signed_in));
        membershipPreference.setSummary(getString(AccountsPreferenceFragmentKt.toLocalizedName(
                account != null ? account.getMembership() : MembershipType.UNKNOWN)));
    }

    /** Signed in, it signs out; signed out, it starts sign-in. */
    static boolean onAccountPreferenceClick(AccountsPreferenceFragment fragment, Preference preference) {
        if (fragment.accountManager.account != null) {
            // Refreshed by hand, since no resume follows a sign-out.
            fragment.accountManager.deleteAccount();
            fragment.updateSummaries();
        } else {
            // Started without a result; the new summaries come from onResume when the user
            // returns.
            fragment.startActivity(new Intent(fragment.requireContext(), LoginActivity.class));
        }
        return true;
    }

    static boolean onMembershipPreferenceClick(AccountsPreferenceFragment fragment, Preference preference) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.membership_url))));
        return true;
    }
}
