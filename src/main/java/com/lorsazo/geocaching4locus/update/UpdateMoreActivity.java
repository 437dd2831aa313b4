/*
 * On creation, launches sign-in when no account is stored; handleActivityResult passes the outcome
 * to handleSignInResult, which finishes as cancelled on false.
 */
package com.lorsazo.geocaching4locus.update;

import android.os.Bundle;

import com.lorsazo.geocaching4locus.base.BaseActivity;
import com.lorsazo.geocaching4locus.settings.fragment.UpdatePreferenceListener;

public final class UpdateMoreActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireSignIn(new UpdatePreferenceListener(this));
    }

    public static void handleActivityResult(UpdateMoreActivity activity, Boolean signedIn) {
        activity.handleSignInResult(signedIn);
    }
}
